package cn.ixtavel.cashregister.bean.pb;

/**
 * Order detail reply (type 0x80002005) and the order, dish and desk messages other messages reuse.
 */
public final class GetOrderDetailResultRespMsg {
  private GetOrderDetailResultRespMsg() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetOrderDetailResultResp} and its Builder.
   */
  public interface GetOrderDetailResultRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetOrderDetailResultResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    boolean hasOrderInfo();
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    OrderInfo getOrderInfo();

    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    java.util.List<PayWayInfo> 
        getOrderPayWayList();
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    PayWayInfo getOrderPayWay(int index);
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    int getOrderPayWayCount();

    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    java.util.List<OrderPrivilegeInfo> 
        getPrivilegesInfoList();
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    OrderPrivilegeInfo getPrivilegesInfo(int index);
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    int getPrivilegesInfoCount();

  }
  /**
   * The order with its payment ways and privileges.
   */
  public  static final class GetOrderDetailResultResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetOrderDetailResultResp, GetOrderDetailResultResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetOrderDetailResultResp)
      GetOrderDetailResultRespOrBuilder {
    private int bitField0_;
    private GetOrderDetailResultResp() {
      orderPayWay_ = emptyProtobufList();
      privilegesInfo_ = emptyProtobufList();
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    private int returnCode_;
    /**
     * <code>int32 returnCode = 1;</code>
     */
    public int getReturnCode() {
      return returnCode_;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void setReturnCode(int value) {
      
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    public static final int ORDERINFO_FIELD_NUMBER = 2;
    private OrderInfo orderInfo_;
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    public boolean hasOrderInfo() {
      return orderInfo_ != null;
    }
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    public OrderInfo getOrderInfo() {
      return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
    }
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    private void setOrderInfo(OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      orderInfo_ = value;
      
      }
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    private void setOrderInfo(
        OrderInfo.Builder builderForValue) {
      orderInfo_ = builderForValue.build();
      
    }
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    private void mergeOrderInfo(OrderInfo value) {
      if (orderInfo_ != null &&
          orderInfo_ != OrderInfo.getDefaultInstance()) {
        orderInfo_ =
          OrderInfo.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
      } else {
        orderInfo_ = value;
      }
      
    }
    /**
     * <code>.OrderInfo orderInfo = 2;</code>
     */
    private void clearOrderInfo() {  orderInfo_ = null;
      
    }

    public static final int ORDERPAYWAY_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<PayWayInfo> orderPayWay_;
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    public java.util.List<PayWayInfo> getOrderPayWayList() {
      return orderPayWay_;
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    public java.util.List<? extends PayWayInfoOrBuilder> 
        getOrderPayWayOrBuilderList() {
      return orderPayWay_;
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    public int getOrderPayWayCount() {
      return orderPayWay_.size();
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    public PayWayInfo getOrderPayWay(int index) {
      return orderPayWay_.get(index);
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    public PayWayInfoOrBuilder getOrderPayWayOrBuilder(
        int index) {
      return orderPayWay_.get(index);
    }
    private void ensureOrderPayWayIsMutable() {
      if (!orderPayWay_.isModifiable()) {
        orderPayWay_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(orderPayWay_);
       }
    }

    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void setOrderPayWay(
        int index, PayWayInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderPayWayIsMutable();
      orderPayWay_.set(index, value);
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void setOrderPayWay(
        int index, PayWayInfo.Builder builderForValue) {
      ensureOrderPayWayIsMutable();
      orderPayWay_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void addOrderPayWay(PayWayInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderPayWayIsMutable();
      orderPayWay_.add(value);
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void addOrderPayWay(
        int index, PayWayInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderPayWayIsMutable();
      orderPayWay_.add(index, value);
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void addOrderPayWay(
        PayWayInfo.Builder builderForValue) {
      ensureOrderPayWayIsMutable();
      orderPayWay_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void addOrderPayWay(
        int index, PayWayInfo.Builder builderForValue) {
      ensureOrderPayWayIsMutable();
      orderPayWay_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void addAllOrderPayWay(
        java.lang.Iterable<? extends PayWayInfo> values) {
      ensureOrderPayWayIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, orderPayWay_);
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void clearOrderPayWay() {
      orderPayWay_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .PayWayInfo orderPayWay = 3;</code>
     */
    private void removeOrderPayWay(int index) {
      ensureOrderPayWayIsMutable();
      orderPayWay_.remove(index);
    }

    public static final int PRIVILEGESINFO_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<OrderPrivilegeInfo> privilegesInfo_;
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    public java.util.List<OrderPrivilegeInfo> getPrivilegesInfoList() {
      return privilegesInfo_;
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    public java.util.List<? extends OrderPrivilegeInfoOrBuilder> 
        getPrivilegesInfoOrBuilderList() {
      return privilegesInfo_;
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    public int getPrivilegesInfoCount() {
      return privilegesInfo_.size();
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    public OrderPrivilegeInfo getPrivilegesInfo(int index) {
      return privilegesInfo_.get(index);
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    public OrderPrivilegeInfoOrBuilder getPrivilegesInfoOrBuilder(
        int index) {
      return privilegesInfo_.get(index);
    }
    private void ensurePrivilegesInfoIsMutable() {
      if (!privilegesInfo_.isModifiable()) {
        privilegesInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(privilegesInfo_);
       }
    }

    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void setPrivilegesInfo(
        int index, OrderPrivilegeInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.set(index, value);
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void setPrivilegesInfo(
        int index, OrderPrivilegeInfo.Builder builderForValue) {
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void addPrivilegesInfo(OrderPrivilegeInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.add(value);
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void addPrivilegesInfo(
        int index, OrderPrivilegeInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.add(index, value);
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void addPrivilegesInfo(
        OrderPrivilegeInfo.Builder builderForValue) {
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void addPrivilegesInfo(
        int index, OrderPrivilegeInfo.Builder builderForValue) {
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void addAllPrivilegesInfo(
        java.lang.Iterable<? extends OrderPrivilegeInfo> values) {
      ensurePrivilegesInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, privilegesInfo_);
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void clearPrivilegesInfo() {
      privilegesInfo_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
     */
    private void removePrivilegesInfo(int index) {
      ensurePrivilegesInfoIsMutable();
      privilegesInfo_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        output.writeInt32(1, returnCode_);
      }
      if (orderInfo_ != null) {
        output.writeMessage(2, getOrderInfo());
      }
      for (int i = 0; i < orderPayWay_.size(); i++) {
        output.writeMessage(3, orderPayWay_.get(i));
      }
      for (int i = 0; i < privilegesInfo_.size(); i++) {
        output.writeMessage(4, privilegesInfo_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (orderInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getOrderInfo());
      }
      for (int i = 0; i < orderPayWay_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, orderPayWay_.get(i));
      }
      for (int i = 0; i < privilegesInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, privilegesInfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetOrderDetailResultResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetOrderDetailResultResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderDetailResultResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetOrderDetailResultResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderDetailResultResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetOrderDetailResultResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOrderDetailResultResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOrderDetailResultResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOrderDetailResultResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetOrderDetailResultResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetOrderDetailResultResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetOrderDetailResultResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetOrderDetailResultResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetOrderDetailResultResp)
        GetOrderDetailResultRespOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.GetOrderDetailResultResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 returnCode = 1;</code>
       */
      public int getReturnCode() {
        return instance.getReturnCode();
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder setReturnCode(int value) {
        copyOnWrite();
        instance.setReturnCode(value);
        return this;
      }
      /**
       * <code>int32 returnCode = 1;</code>
       */
      public Builder clearReturnCode() {
        copyOnWrite();
        instance.clearReturnCode();
        return this;
      }

      /**
       * <code>.OrderInfo orderInfo = 2;</code>
       */
      public boolean hasOrderInfo() {
        return instance.hasOrderInfo();
      }
      /**
       * <code>.OrderInfo orderInfo = 2;</code>
       */
      public OrderInfo getOrderInfo() {
        return instance.getOrderInfo();
      }
      /**
       * <code>.OrderInfo orderInfo = 2;</code>
       */
      public Builder setOrderInfo(OrderInfo value) {
        copyOnWrite();
        instance.setOrderInfo(value);
        return this;
      }
      /**
       * <code>.OrderInfo orderInfo = 2;</code>
       */
      public Builder setOrderInfo(
          OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOrderInfo(builderForValue);
        return this;
      }
      /**
       * <code>.OrderInfo orderInfo = 2;</code>
       */
      public Builder mergeOrderInfo(OrderInfo value) {
        copyOnWrite();
        instance.mergeOrderInfo(value);
        return this;
      }
      /**
       * <code>.OrderInfo orderInfo = 2;</code>
       */
      public Builder clearOrderInfo() {
        copyOnWrite();
        instance.clearOrderInfo();
        return this;
      }

      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public java.util.List<PayWayInfo> getOrderPayWayList() {
        return java.util.Collections.unmodifiableList(
            instance.getOrderPayWayList());
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public int getOrderPayWayCount() {
        return instance.getOrderPayWayCount();
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public PayWayInfo getOrderPayWay(int index) {
        return instance.getOrderPayWay(index);
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder setOrderPayWay(
          int index, PayWayInfo value) {
        copyOnWrite();
        instance.setOrderPayWay(index, value);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder setOrderPayWay(
          int index, PayWayInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOrderPayWay(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder addOrderPayWay(PayWayInfo value) {
        copyOnWrite();
        instance.addOrderPayWay(value);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder addOrderPayWay(
          int index, PayWayInfo value) {
        copyOnWrite();
        instance.addOrderPayWay(index, value);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder addOrderPayWay(
          PayWayInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderPayWay(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder addOrderPayWay(
          int index, PayWayInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderPayWay(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder addAllOrderPayWay(
          java.lang.Iterable<? extends PayWayInfo> values) {
        copyOnWrite();
        instance.addAllOrderPayWay(values);
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder clearOrderPayWay() {
        copyOnWrite();
        instance.clearOrderPayWay();
        return this;
      }
      /**
       * <code>repeated .PayWayInfo orderPayWay = 3;</code>
       */
      public Builder removeOrderPayWay(int index) {
        copyOnWrite();
        instance.removeOrderPayWay(index);
        return this;
      }

      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public java.util.List<OrderPrivilegeInfo> getPrivilegesInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getPrivilegesInfoList());
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public int getPrivilegesInfoCount() {
        return instance.getPrivilegesInfoCount();
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public OrderPrivilegeInfo getPrivilegesInfo(int index) {
        return instance.getPrivilegesInfo(index);
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder setPrivilegesInfo(
          int index, OrderPrivilegeInfo value) {
        copyOnWrite();
        instance.setPrivilegesInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder setPrivilegesInfo(
          int index, OrderPrivilegeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPrivilegesInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder addPrivilegesInfo(OrderPrivilegeInfo value) {
        copyOnWrite();
        instance.addPrivilegesInfo(value);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder addPrivilegesInfo(
          int index, OrderPrivilegeInfo value) {
        copyOnWrite();
        instance.addPrivilegesInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder addPrivilegesInfo(
          OrderPrivilegeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPrivilegesInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder addPrivilegesInfo(
          int index, OrderPrivilegeInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPrivilegesInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder addAllPrivilegesInfo(
          java.lang.Iterable<? extends OrderPrivilegeInfo> values) {
        copyOnWrite();
        instance.addAllPrivilegesInfo(values);
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder clearPrivilegesInfo() {
        copyOnWrite();
        instance.clearPrivilegesInfo();
        return this;
      }
      /**
       * <code>repeated .OrderPrivilegeInfo privilegesInfo = 4;</code>
       */
      public Builder removePrivilegesInfo(int index) {
        copyOnWrite();
        instance.removePrivilegesInfo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetOrderDetailResultResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetOrderDetailResultResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          orderPayWay_.makeImmutable();
          privilegesInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetOrderDetailResultResp other = (GetOrderDetailResultResp) arg1;
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          orderInfo_ = visitor.visitMessage(orderInfo_, other.orderInfo_);
          orderPayWay_= visitor.visitList(orderPayWay_, other.orderPayWay_);
          privilegesInfo_= visitor.visitList(privilegesInfo_, other.privilegesInfo_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  OrderInfo.Builder subBuilder = null;
                  if (orderInfo_ != null) {
                    subBuilder = orderInfo_.toBuilder();
                  }
                  orderInfo_ = input.readMessage(OrderInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(orderInfo_);
                    orderInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  if (!orderPayWay_.isModifiable()) {
                    orderPayWay_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(orderPayWay_);
                  }
                  orderPayWay_.add(
                      input.readMessage(PayWayInfo.parser(), extensionRegistry));
                  break;
                }
                case 34: {
                  if (!privilegesInfo_.isModifiable()) {
                    privilegesInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(privilegesInfo_);
                  }
                  privilegesInfo_.add(
                      input.readMessage(OrderPrivilegeInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (GetOrderDetailResultResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetOrderDetailResultResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetOrderDetailResultResp)
    private static final GetOrderDetailResultResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetOrderDetailResultResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetOrderDetailResultResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetOrderDetailResultResp> PARSER;

    public static com.google.protobuf.Parser<GetOrderDetailResultResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link OrderInfo} and its Builder.
   */
  public interface OrderInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:OrderInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 summaryPriceByFen = 1;</code>
     */
    int getSummaryPriceByFen();

    /**
     * <code>int32 payAmount = 2;</code>
     */
    int getPayAmount();

    /**
     * <code>int32 isPay = 3;</code>
     */
    int getIsPay();

    /**
     * <code>int32 refundAmount = 4;</code>
     */
    int getRefundAmount();

    /**
     * <code>int32 payDiscount = 5;</code>
     */
    int getPayDiscount();

    /**
     * <code>string userName = 6;</code>
     */
    String getUserName();
    /**
     * <code>string userName = 6;</code>
     */
    com.google.protobuf.ByteString
        getUserNameBytes();

    /**
     * <code>string userPhone = 7;</code>
     */
    String getUserPhone();
    /**
     * <code>string userPhone = 7;</code>
     */
    com.google.protobuf.ByteString
        getUserPhoneBytes();

    /**
     * <code>int32 orderType = 8;</code>
     */
    int getOrderType();

    /**
     * <code>int32 print = 9;</code>
     */
    int getPrint();

    /**
     * <code>string deskId = 10;</code>
     */
    String getDeskId();
    /**
     * <code>string deskId = 10;</code>
     */
    com.google.protobuf.ByteString
        getDeskIdBytes();

    /**
     * <code>string parentOrderId = 11;</code>
     */
    String getParentOrderId();
    /**
     * <code>string parentOrderId = 11;</code>
     */
    com.google.protobuf.ByteString
        getParentOrderIdBytes();

    /**
     * <code>int32 operator = 12;</code>
     */
    int getOperator();

    /**
     * <code>int32 orderSource = 13;</code>
     */
    int getOrderSource();

    /**
     * <code>string deskNo = 14;</code>
     */
    String getDeskNo();
    /**
     * <code>string deskNo = 14;</code>
     */
    com.google.protobuf.ByteString
        getDeskNoBytes();

    /**
     * <code>string orderId = 15;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 15;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>int32 orderNo = 16;</code>
     */
    int getOrderNo();

    /**
     * <code>int32 deskType = 17;</code>
     */
    int getDeskType();

    /**
     * <code>int32 orderStatus = 18;</code>
     */
    int getOrderStatus();

    /**
     * <code>string leaveShopTime = 19;</code>
     */
    String getLeaveShopTime();
    /**
     * <code>string leaveShopTime = 19;</code>
     */
    com.google.protobuf.ByteString
        getLeaveShopTimeBytes();

    /**
     * <code>string arrivedTime = 20;</code>
     */
    String getArrivedTime();
    /**
     * <code>string arrivedTime = 20;</code>
     */
    com.google.protobuf.ByteString
        getArrivedTimeBytes();

    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    String getUserClickSeatedTime();
    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    com.google.protobuf.ByteString
        getUserClickSeatedTimeBytes();

    /**
     * <code>string createTime = 22;</code>
     */
    String getCreateTime();
    /**
     * <code>string createTime = 22;</code>
     */
    com.google.protobuf.ByteString
        getCreateTimeBytes();

    /**
     * <code>string updateTime = 23;</code>
     */
    String getUpdateTime();
    /**
     * <code>string updateTime = 23;</code>
     */
    com.google.protobuf.ByteString
        getUpdateTimeBytes();

    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    String getCancelOrderTime();
    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    com.google.protobuf.ByteString
        getCancelOrderTimeBytes();

    /**
     * <code>string remark = 25;</code>
     */
    String getRemark();
    /**
     * <code>string remark = 25;</code>
     */
    com.google.protobuf.ByteString
        getRemarkBytes();

    /**
     * <code>string cancelReason = 26;</code>
     */
    String getCancelReason();
    /**
     * <code>string cancelReason = 26;</code>
     */
    com.google.protobuf.ByteString
        getCancelReasonBytes();

    /**
     * <code>string note = 27;</code>
     */
    String getNote();
    /**
     * <code>string note = 27;</code>
     */
    com.google.protobuf.ByteString
        getNoteBytes();

    /**
     * <code>string servingInfo = 28;</code>
     */
    String getServingInfo();
    /**
     * <code>string servingInfo = 28;</code>
     */
    com.google.protobuf.ByteString
        getServingInfoBytes();

    /**
     * <code>string servingId = 29;</code>
     */
    String getServingId();
    /**
     * <code>string servingId = 29;</code>
     */
    com.google.protobuf.ByteString
        getServingIdBytes();

    /**
     * <code>string payFlag = 30;</code>
     */
    String getPayFlag();
    /**
     * <code>string payFlag = 30;</code>
     */
    com.google.protobuf.ByteString
        getPayFlagBytes();

    /**
     * <code>int32 unPayAmount = 31;</code>
     */
    int getUnPayAmount();

    /**
     * <code>string payTime = 32;</code>
     */
    String getPayTime();
    /**
     * <code>string payTime = 32;</code>
     */
    com.google.protobuf.ByteString
        getPayTimeBytes();

    /**
     * <code>int32 weighable = 33;</code>
     */
    int getWeighable();

    /**
     * <code>int32 gender = 34;</code>
     */
    int getGender();

    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    String getPlaceOrderDevice();
    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    com.google.protobuf.ByteString
        getPlaceOrderDeviceBytes();

    /**
     * <code>int32 orderCategory = 36;</code>
     */
    int getOrderCategory();

    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    java.util.List<OrderInfo> 
        getSubOrderListList();
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    OrderInfo getSubOrderList(int index);
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    int getSubOrderListCount();

    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    java.util.List<OrderDetailDishList> 
        getReduceDishListList();
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    OrderDetailDishList getReduceDishList(int index);
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    int getReduceDishListCount();

    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    java.util.List<OrderDetailDishList> 
        getDishListList();
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    OrderDetailDishList getDishList(int index);
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    int getDishListCount();

    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    java.util.List<OrderBlock> 
        getBlockList();
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    OrderBlock getBlock(int index);
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    int getBlockCount();

  }
  /**
   * An order; money in fen.
   */
  public  static final class OrderInfo extends
      com.google.protobuf.GeneratedMessageLite<
          OrderInfo, OrderInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:OrderInfo)
      OrderInfoOrBuilder {
    private int bitField0_;
    private OrderInfo() {
      userName_ = "";
      userPhone_ = "";
      deskId_ = "";
      parentOrderId_ = "";
      deskNo_ = "";
      orderId_ = "";
      leaveShopTime_ = "";
      arrivedTime_ = "";
      userClickSeatedTime_ = "";
      createTime_ = "";
      updateTime_ = "";
      cancelOrderTime_ = "";
      remark_ = "";
      cancelReason_ = "";
      note_ = "";
      servingInfo_ = "";
      servingId_ = "";
      payFlag_ = "";
      payTime_ = "";
      placeOrderDevice_ = "";
      subOrderList_ = emptyProtobufList();
      reduceDishList_ = emptyProtobufList();
      dishList_ = emptyProtobufList();
      block_ = emptyProtobufList();
    }
    public static final int SUMMARYPRICEBYFEN_FIELD_NUMBER = 1;
    private int summaryPriceByFen_;
    /**
     * <code>int32 summaryPriceByFen = 1;</code>
     */
    public int getSummaryPriceByFen() {
      return summaryPriceByFen_;
    }
    /**
     * <code>int32 summaryPriceByFen = 1;</code>
     */
    private void setSummaryPriceByFen(int value) {
      
      summaryPriceByFen_ = value;
    }
    /**
     * <code>int32 summaryPriceByFen = 1;</code>
     */
    private void clearSummaryPriceByFen() {
      
      summaryPriceByFen_ = 0;
    }

    public static final int PAYAMOUNT_FIELD_NUMBER = 2;
    private int payAmount_;
    /**
     * <code>int32 payAmount = 2;</code>
     */
    public int getPayAmount() {
      return payAmount_;
    }
    /**
     * <code>int32 payAmount = 2;</code>
     */
    private void setPayAmount(int value) {
      
      payAmount_ = value;
    }
    /**
     * <code>int32 payAmount = 2;</code>
     */
    private void clearPayAmount() {
      
      payAmount_ = 0;
    }

    public static final int ISPAY_FIELD_NUMBER = 3;
    private int isPay_;
    /**
     * <code>int32 isPay = 3;</code>
     */
    public int getIsPay() {
      return isPay_;
    }
    /**
     * <code>int32 isPay = 3;</code>
     */
    private void setIsPay(int value) {
      
      isPay_ = value;
    }
    /**
     * <code>int32 isPay = 3;</code>
     */
    private void clearIsPay() {
      
      isPay_ = 0;
    }

    public static final int REFUNDAMOUNT_FIELD_NUMBER = 4;
    private int refundAmount_;
    /**
     * <code>int32 refundAmount = 4;</code>
     */
    public int getRefundAmount() {
      return refundAmount_;
    }
    /**
     * <code>int32 refundAmount = 4;</code>
     */
    private void setRefundAmount(int value) {
      
      refundAmount_ = value;
    }
    /**
     * <code>int32 refundAmount = 4;</code>
     */
    private void clearRefundAmount() {
      
      refundAmount_ = 0;
    }

    public static final int PAYDISCOUNT_FIELD_NUMBER = 5;
    private int payDiscount_;
    /**
     * <code>int32 payDiscount = 5;</code>
     */
    public int getPayDiscount() {
      return payDiscount_;
    }
    /**
     * <code>int32 payDiscount = 5;</code>
     */
    private void setPayDiscount(int value) {
      
      payDiscount_ = value;
    }
    /**
     * <code>int32 payDiscount = 5;</code>
     */
    private void clearPayDiscount() {
      
      payDiscount_ = 0;
    }

    public static final int USERNAME_FIELD_NUMBER = 6;
    private String userName_;
    /**
     * <code>string userName = 6;</code>
     */
    public String getUserName() {
      return userName_;
    }
    /**
     * <code>string userName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getUserNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>string userName = 6;</code>
     */
    private void setUserName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      userName_ = value;
    }
    /**
     * <code>string userName = 6;</code>
     */
    private void clearUserName() {
      
      userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>string userName = 6;</code>
     */
    private void setUserNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      userName_ = value.toStringUtf8();
    }

    public static final int USERPHONE_FIELD_NUMBER = 7;
    private String userPhone_;
    /**
     * <code>string userPhone = 7;</code>
     */
    public String getUserPhone() {
      return userPhone_;
    }
    /**
     * <code>string userPhone = 7;</code>
     */
    public com.google.protobuf.ByteString
        getUserPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userPhone_);
    }
    /**
     * <code>string userPhone = 7;</code>
     */
    private void setUserPhone(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      userPhone_ = value;
    }
    /**
     * <code>string userPhone = 7;</code>
     */
    private void clearUserPhone() {
      
      userPhone_ = getDefaultInstance().getUserPhone();
    }
    /**
     * <code>string userPhone = 7;</code>
     */
    private void setUserPhoneBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      userPhone_ = value.toStringUtf8();
    }

    public static final int ORDERTYPE_FIELD_NUMBER = 8;
    private int orderType_;
    /**
     * <code>int32 orderType = 8;</code>
     */
    public int getOrderType() {
      return orderType_;
    }
    /**
     * <code>int32 orderType = 8;</code>
     */
    private void setOrderType(int value) {
      
      orderType_ = value;
    }
    /**
     * <code>int32 orderType = 8;</code>
     */
    private void clearOrderType() {
      
      orderType_ = 0;
    }

    public static final int PRINT_FIELD_NUMBER = 9;
    private int print_;
    /**
     * <code>int32 print = 9;</code>
     */
    public int getPrint() {
      return print_;
    }
    /**
     * <code>int32 print = 9;</code>
     */
    private void setPrint(int value) {
      
      print_ = value;
    }
    /**
     * <code>int32 print = 9;</code>
     */
    private void clearPrint() {
      
      print_ = 0;
    }

    public static final int DESKID_FIELD_NUMBER = 10;
    private String deskId_;
    /**
     * <code>string deskId = 10;</code>
     */
    public String getDeskId() {
      return deskId_;
    }
    /**
     * <code>string deskId = 10;</code>
     */
    public com.google.protobuf.ByteString
        getDeskIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deskId_);
    }
    /**
     * <code>string deskId = 10;</code>
     */
    private void setDeskId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      deskId_ = value;
    }
    /**
     * <code>string deskId = 10;</code>
     */
    private void clearDeskId() {
      
      deskId_ = getDefaultInstance().getDeskId();
    }
    /**
     * <code>string deskId = 10;</code>
     */
    private void setDeskIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      deskId_ = value.toStringUtf8();
    }

    public static final int PARENTORDERID_FIELD_NUMBER = 11;
    private String parentOrderId_;
    /**
     * <code>string parentOrderId = 11;</code>
     */
    public String getParentOrderId() {
      return parentOrderId_;
    }
    /**
     * <code>string parentOrderId = 11;</code>
     */
    public com.google.protobuf.ByteString
        getParentOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(parentOrderId_);
    }
    /**
     * <code>string parentOrderId = 11;</code>
     */
    private void setParentOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      parentOrderId_ = value;
    }
    /**
     * <code>string parentOrderId = 11;</code>
     */
    private void clearParentOrderId() {
      
      parentOrderId_ = getDefaultInstance().getParentOrderId();
    }
    /**
     * <code>string parentOrderId = 11;</code>
     */
    private void setParentOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      parentOrderId_ = value.toStringUtf8();
    }

    public static final int OPERATOR_FIELD_NUMBER = 12;
    private int operator_;
    /**
     * <code>int32 operator = 12;</code>
     */
    public int getOperator() {
      return operator_;
    }
    /**
     * <code>int32 operator = 12;</code>
     */
    private void setOperator(int value) {
      
      operator_ = value;
    }
    /**
     * <code>int32 operator = 12;</code>
     */
    private void clearOperator() {
      
      operator_ = 0;
    }

    public static final int ORDERSOURCE_FIELD_NUMBER = 13;
    private int orderSource_;
    /**
     * <code>int32 orderSource = 13;</code>
     */
    public int getOrderSource() {
      return orderSource_;
    }
    /**
     * <code>int32 orderSource = 13;</code>
     */
    private void setOrderSource(int value) {
      
      orderSource_ = value;
    }
    /**
     * <code>int32 orderSource = 13;</code>
     */
    private void clearOrderSource() {
      
      orderSource_ = 0;
    }

    public static final int DESKNO_FIELD_NUMBER = 14;
    private String deskNo_;
    /**
     * <code>string deskNo = 14;</code>
     */
    public String getDeskNo() {
      return deskNo_;
    }
    /**
     * <code>string deskNo = 14;</code>
     */
    public com.google.protobuf.ByteString
        getDeskNoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deskNo_);
    }
    /**
     * <code>string deskNo = 14;</code>
     */
    private void setDeskNo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      deskNo_ = value;
    }
    /**
     * <code>string deskNo = 14;</code>
     */
    private void clearDeskNo() {
      
      deskNo_ = getDefaultInstance().getDeskNo();
    }
    /**
     * <code>string deskNo = 14;</code>
     */
    private void setDeskNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      deskNo_ = value.toStringUtf8();
    }

    public static final int ORDERID_FIELD_NUMBER = 15;
    private String orderId_;
    /**
     * <code>string orderId = 15;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 15;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 15;</code>
     */
    private void setOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 15;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 15;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public static final int ORDERNO_FIELD_NUMBER = 16;
    private int orderNo_;
    /**
     * <code>int32 orderNo = 16;</code>
     */
    public int getOrderNo() {
      return orderNo_;
    }
    /**
     * <code>int32 orderNo = 16;</code>
     */
    private void setOrderNo(int value) {
      
      orderNo_ = value;
    }
    /**
     * <code>int32 orderNo = 16;</code>
     */
    private void clearOrderNo() {
      
      orderNo_ = 0;
    }

    public static final int DESKTYPE_FIELD_NUMBER = 17;
    private int deskType_;
    /**
     * <code>int32 deskType = 17;</code>
     */
    public int getDeskType() {
      return deskType_;
    }
    /**
     * <code>int32 deskType = 17;</code>
     */
    private void setDeskType(int value) {
      
      deskType_ = value;
    }
    /**
     * <code>int32 deskType = 17;</code>
     */
    private void clearDeskType() {
      
      deskType_ = 0;
    }

    public static final int ORDERSTATUS_FIELD_NUMBER = 18;
    private int orderStatus_;
    /**
     * <code>int32 orderStatus = 18;</code>
     */
    public int getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <code>int32 orderStatus = 18;</code>
     */
    private void setOrderStatus(int value) {
      
      orderStatus_ = value;
    }
    /**
     * <code>int32 orderStatus = 18;</code>
     */
    private void clearOrderStatus() {
      
      orderStatus_ = 0;
    }

    public static final int LEAVESHOPTIME_FIELD_NUMBER = 19;
    private String leaveShopTime_;
    /**
     * <code>string leaveShopTime = 19;</code>
     */
    public String getLeaveShopTime() {
      return leaveShopTime_;
    }
    /**
     * <code>string leaveShopTime = 19;</code>
     */
    public com.google.protobuf.ByteString
        getLeaveShopTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(leaveShopTime_);
    }
    /**
     * <code>string leaveShopTime = 19;</code>
     */
    private void setLeaveShopTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      leaveShopTime_ = value;
    }
    /**
     * <code>string leaveShopTime = 19;</code>
     */
    private void clearLeaveShopTime() {
      
      leaveShopTime_ = getDefaultInstance().getLeaveShopTime();
    }
    /**
     * <code>string leaveShopTime = 19;</code>
     */
    private void setLeaveShopTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      leaveShopTime_ = value.toStringUtf8();
    }

    public static final int ARRIVEDTIME_FIELD_NUMBER = 20;
    private String arrivedTime_;
    /**
     * <code>string arrivedTime = 20;</code>
     */
    public String getArrivedTime() {
      return arrivedTime_;
    }
    /**
     * <code>string arrivedTime = 20;</code>
     */
    public com.google.protobuf.ByteString
        getArrivedTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(arrivedTime_);
    }
    /**
     * <code>string arrivedTime = 20;</code>
     */
    private void setArrivedTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      arrivedTime_ = value;
    }
    /**
     * <code>string arrivedTime = 20;</code>
     */
    private void clearArrivedTime() {
      
      arrivedTime_ = getDefaultInstance().getArrivedTime();
    }
    /**
     * <code>string arrivedTime = 20;</code>
     */
    private void setArrivedTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      arrivedTime_ = value.toStringUtf8();
    }

    public static final int USERCLICKSEATEDTIME_FIELD_NUMBER = 21;
    private String userClickSeatedTime_;
    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    public String getUserClickSeatedTime() {
      return userClickSeatedTime_;
    }
    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    public com.google.protobuf.ByteString
        getUserClickSeatedTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userClickSeatedTime_);
    }
    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    private void setUserClickSeatedTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      userClickSeatedTime_ = value;
    }
    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    private void clearUserClickSeatedTime() {
      
      userClickSeatedTime_ = getDefaultInstance().getUserClickSeatedTime();
    }
    /**
     * <code>string userClickSeatedTime = 21;</code>
     */
    private void setUserClickSeatedTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      userClickSeatedTime_ = value.toStringUtf8();
    }

    public static final int CREATETIME_FIELD_NUMBER = 22;
    private String createTime_;
    /**
     * <code>string createTime = 22;</code>
     */
    public String getCreateTime() {
      return createTime_;
    }
    /**
     * <code>string createTime = 22;</code>
     */
    public com.google.protobuf.ByteString
        getCreateTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(createTime_);
    }
    /**
     * <code>string createTime = 22;</code>
     */
    private void setCreateTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      createTime_ = value;
    }
    /**
     * <code>string createTime = 22;</code>
     */
    private void clearCreateTime() {
      
      createTime_ = getDefaultInstance().getCreateTime();
    }
    /**
     * <code>string createTime = 22;</code>
     */
    private void setCreateTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      createTime_ = value.toStringUtf8();
    }

    public static final int UPDATETIME_FIELD_NUMBER = 23;
    private String updateTime_;
    /**
     * <code>string updateTime = 23;</code>
     */
    public String getUpdateTime() {
      return updateTime_;
    }
    /**
     * <code>string updateTime = 23;</code>
     */
    public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(updateTime_);
    }
    /**
     * <code>string updateTime = 23;</code>
     */
    private void setUpdateTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      updateTime_ = value;
    }
    /**
     * <code>string updateTime = 23;</code>
     */
    private void clearUpdateTime() {
      
      updateTime_ = getDefaultInstance().getUpdateTime();
    }
    /**
     * <code>string updateTime = 23;</code>
     */
    private void setUpdateTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      updateTime_ = value.toStringUtf8();
    }

    public static final int CANCELORDERTIME_FIELD_NUMBER = 24;
    private String cancelOrderTime_;
    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    public String getCancelOrderTime() {
      return cancelOrderTime_;
    }
    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    public com.google.protobuf.ByteString
        getCancelOrderTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cancelOrderTime_);
    }
    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    private void setCancelOrderTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      cancelOrderTime_ = value;
    }
    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    private void clearCancelOrderTime() {
      
      cancelOrderTime_ = getDefaultInstance().getCancelOrderTime();
    }
    /**
     * <code>string cancelOrderTime = 24;</code>
     */
    private void setCancelOrderTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      cancelOrderTime_ = value.toStringUtf8();
    }

    public static final int REMARK_FIELD_NUMBER = 25;
    private String remark_;
    /**
     * <code>string remark = 25;</code>
     */
    public String getRemark() {
      return remark_;
    }
    /**
     * <code>string remark = 25;</code>
     */
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    /**
     * <code>string remark = 25;</code>
     */
    private void setRemark(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      remark_ = value;
    }
    /**
     * <code>string remark = 25;</code>
     */
    private void clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <code>string remark = 25;</code>
     */
    private void setRemarkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      remark_ = value.toStringUtf8();
    }

    public static final int CANCELREASON_FIELD_NUMBER = 26;
    private String cancelReason_;
    /**
     * <code>string cancelReason = 26;</code>
     */
    public String getCancelReason() {
      return cancelReason_;
    }
    /**
     * <code>string cancelReason = 26;</code>
     */
    public com.google.protobuf.ByteString
        getCancelReasonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cancelReason_);
    }
    /**
     * <code>string cancelReason = 26;</code>
     */
    private void setCancelReason(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      cancelReason_ = value;
    }
    /**
     * <code>string cancelReason = 26;</code>
     */
    private void clearCancelReason() {
      
      cancelReason_ = getDefaultInstance().getCancelReason();
    }
    /**
     * <code>string cancelReason = 26;</code>
     */
    private void setCancelReasonBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      cancelReason_ = value.toStringUtf8();
    }

    public static final int NOTE_FIELD_NUMBER = 27;
    private String note_;
    /**
     * <code>string note = 27;</code>
     */
    public String getNote() {
      return note_;
    }
    /**
     * <code>string note = 27;</code>
     */
    public com.google.protobuf.ByteString
        getNoteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(note_);
    }
    /**
     * <code>string note = 27;</code>
     */
    private void setNote(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      note_ = value;
    }
    /**
     * <code>string note = 27;</code>
     */
    private void clearNote() {
      
      note_ = getDefaultInstance().getNote();
    }
    /**
     * <code>string note = 27;</code>
     */
    private void setNoteBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      note_ = value.toStringUtf8();
    }

    public static final int SERVINGINFO_FIELD_NUMBER = 28;
    private String servingInfo_;
    /**
     * <code>string servingInfo = 28;</code>
     */
    public String getServingInfo() {
      return servingInfo_;
    }
    /**
     * <code>string servingInfo = 28;</code>
     */
    public com.google.protobuf.ByteString
        getServingInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(servingInfo_);
    }
    /**
     * <code>string servingInfo = 28;</code>
     */
    private void setServingInfo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      servingInfo_ = value;
    }
    /**
     * <code>string servingInfo = 28;</code>
     */
    private void clearServingInfo() {
      
      servingInfo_ = getDefaultInstance().getServingInfo();
    }
    /**
     * <code>string servingInfo = 28;</code>
     */
    private void setServingInfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      servingInfo_ = value.toStringUtf8();
    }

    public static final int SERVINGID_FIELD_NUMBER = 29;
    private String servingId_;
    /**
     * <code>string servingId = 29;</code>
     */
    public String getServingId() {
      return servingId_;
    }
    /**
     * <code>string servingId = 29;</code>
     */
    public com.google.protobuf.ByteString
        getServingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(servingId_);
    }
    /**
     * <code>string servingId = 29;</code>
     */
    private void setServingId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      servingId_ = value;
    }
    /**
     * <code>string servingId = 29;</code>
     */
    private void clearServingId() {
      
      servingId_ = getDefaultInstance().getServingId();
    }
    /**
     * <code>string servingId = 29;</code>
     */
    private void setServingIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      servingId_ = value.toStringUtf8();
    }

    public static final int PAYFLAG_FIELD_NUMBER = 30;
    private String payFlag_;
    /**
     * <code>string payFlag = 30;</code>
     */
    public String getPayFlag() {
      return payFlag_;
    }
    /**
     * <code>string payFlag = 30;</code>
     */
    public com.google.protobuf.ByteString
        getPayFlagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payFlag_);
    }
    /**
     * <code>string payFlag = 30;</code>
     */
    private void setPayFlag(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      payFlag_ = value;
    }
    /**
     * <code>string payFlag = 30;</code>
     */
    private void clearPayFlag() {
      
      payFlag_ = getDefaultInstance().getPayFlag();
    }
    /**
     * <code>string payFlag = 30;</code>
     */
    private void setPayFlagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      payFlag_ = value.toStringUtf8();
    }

    public static final int UNPAYAMOUNT_FIELD_NUMBER = 31;
    private int unPayAmount_;
    /**
     * <code>int32 unPayAmount = 31;</code>
     */
    public int getUnPayAmount() {
      return unPayAmount_;
    }
    /**
     * <code>int32 unPayAmount = 31;</code>
     */
    private void setUnPayAmount(int value) {
      
      unPayAmount_ = value;
    }
    /**
     * <code>int32 unPayAmount = 31;</code>
     */
    private void clearUnPayAmount() {
      
      unPayAmount_ = 0;
    }

    public static final int PAYTIME_FIELD_NUMBER = 32;
    private String payTime_;
    /**
     * <code>string payTime = 32;</code>
     */
    public String getPayTime() {
      return payTime_;
    }
    /**
     * <code>string payTime = 32;</code>
     */
    public com.google.protobuf.ByteString
        getPayTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payTime_);
    }
    /**
     * <code>string payTime = 32;</code>
     */
    private void setPayTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      payTime_ = value;
    }
    /**
     * <code>string payTime = 32;</code>
     */
    private void clearPayTime() {
      
      payTime_ = getDefaultInstance().getPayTime();
    }
    /**
     * <code>string payTime = 32;</code>
     */
    private void setPayTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      payTime_ = value.toStringUtf8();
    }

    public static final int WEIGHABLE_FIELD_NUMBER = 33;
    private int weighable_;
    /**
     * <code>int32 weighable = 33;</code>
     */
    public int getWeighable() {
      return weighable_;
    }
    /**
     * <code>int32 weighable = 33;</code>
     */
    private void setWeighable(int value) {
      
      weighable_ = value;
    }
    /**
     * <code>int32 weighable = 33;</code>
     */
    private void clearWeighable() {
      
      weighable_ = 0;
    }

    public static final int GENDER_FIELD_NUMBER = 34;
    private int gender_;
    /**
     * <code>int32 gender = 34;</code>
     */
    public int getGender() {
      return gender_;
    }
    /**
     * <code>int32 gender = 34;</code>
     */
    private void setGender(int value) {
      
      gender_ = value;
    }
    /**
     * <code>int32 gender = 34;</code>
     */
    private void clearGender() {
      
      gender_ = 0;
    }

    public static final int PLACEORDERDEVICE_FIELD_NUMBER = 35;
    private String placeOrderDevice_;
    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    public String getPlaceOrderDevice() {
      return placeOrderDevice_;
    }
    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    public com.google.protobuf.ByteString
        getPlaceOrderDeviceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(placeOrderDevice_);
    }
    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    private void setPlaceOrderDevice(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      placeOrderDevice_ = value;
    }
    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    private void clearPlaceOrderDevice() {
      
      placeOrderDevice_ = getDefaultInstance().getPlaceOrderDevice();
    }
    /**
     * <code>string placeOrderDevice = 35;</code>
     */
    private void setPlaceOrderDeviceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      placeOrderDevice_ = value.toStringUtf8();
    }

    public static final int ORDERCATEGORY_FIELD_NUMBER = 36;
    private int orderCategory_;
    /**
     * <code>int32 orderCategory = 36;</code>
     */
    public int getOrderCategory() {
      return orderCategory_;
    }
    /**
     * <code>int32 orderCategory = 36;</code>
     */
    private void setOrderCategory(int value) {
      
      orderCategory_ = value;
    }
    /**
     * <code>int32 orderCategory = 36;</code>
     */
    private void clearOrderCategory() {
      
      orderCategory_ = 0;
    }

    public static final int SUBORDERLIST_FIELD_NUMBER = 37;
    private com.google.protobuf.Internal.ProtobufList<OrderInfo> subOrderList_;
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    public java.util.List<OrderInfo> getSubOrderListList() {
      return subOrderList_;
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    public java.util.List<? extends OrderInfoOrBuilder> 
        getSubOrderListOrBuilderList() {
      return subOrderList_;
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    public int getSubOrderListCount() {
      return subOrderList_.size();
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    public OrderInfo getSubOrderList(int index) {
      return subOrderList_.get(index);
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    public OrderInfoOrBuilder getSubOrderListOrBuilder(
        int index) {
      return subOrderList_.get(index);
    }
    private void ensureSubOrderListIsMutable() {
      if (!subOrderList_.isModifiable()) {
        subOrderList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(subOrderList_);
       }
    }

    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void setSubOrderList(
        int index, OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSubOrderListIsMutable();
      subOrderList_.set(index, value);
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void setSubOrderList(
        int index, OrderInfo.Builder builderForValue) {
      ensureSubOrderListIsMutable();
      subOrderList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void addSubOrderList(OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSubOrderListIsMutable();
      subOrderList_.add(value);
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void addSubOrderList(
        int index, OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSubOrderListIsMutable();
      subOrderList_.add(index, value);
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void addSubOrderList(
        OrderInfo.Builder builderForValue) {
      ensureSubOrderListIsMutable();
      subOrderList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void addSubOrderList(
        int index, OrderInfo.Builder builderForValue) {
      ensureSubOrderListIsMutable();
      subOrderList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void addAllSubOrderList(
        java.lang.Iterable<? extends OrderInfo> values) {
      ensureSubOrderListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subOrderList_);
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void clearSubOrderList() {
      subOrderList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderInfo subOrderList = 37;</code>
     */
    private void removeSubOrderList(int index) {
      ensureSubOrderListIsMutable();
      subOrderList_.remove(index);
    }

    public static final int REDUCEDISHLIST_FIELD_NUMBER = 38;
    private com.google.protobuf.Internal.ProtobufList<OrderDetailDishList> reduceDishList_;
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    public java.util.List<OrderDetailDishList> getReduceDishListList() {
      return reduceDishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    public java.util.List<? extends OrderDetailDishListOrBuilder> 
        getReduceDishListOrBuilderList() {
      return reduceDishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    public int getReduceDishListCount() {
      return reduceDishList_.size();
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    public OrderDetailDishList getReduceDishList(int index) {
      return reduceDishList_.get(index);
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    public OrderDetailDishListOrBuilder getReduceDishListOrBuilder(
        int index) {
      return reduceDishList_.get(index);
    }
    private void ensureReduceDishListIsMutable() {
      if (!reduceDishList_.isModifiable()) {
        reduceDishList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(reduceDishList_);
       }
    }

    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void setReduceDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReduceDishListIsMutable();
      reduceDishList_.set(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void setReduceDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureReduceDishListIsMutable();
      reduceDishList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void addReduceDishList(OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReduceDishListIsMutable();
      reduceDishList_.add(value);
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void addReduceDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReduceDishListIsMutable();
      reduceDishList_.add(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void addReduceDishList(
        OrderDetailDishList.Builder builderForValue) {
      ensureReduceDishListIsMutable();
      reduceDishList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void addReduceDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureReduceDishListIsMutable();
      reduceDishList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void addAllReduceDishList(
        java.lang.Iterable<? extends OrderDetailDishList> values) {
      ensureReduceDishListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, reduceDishList_);
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void clearReduceDishList() {
      reduceDishList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
     */
    private void removeReduceDishList(int index) {
      ensureReduceDishListIsMutable();
      reduceDishList_.remove(index);
    }

    public static final int DISHLIST_FIELD_NUMBER = 39;
    private com.google.protobuf.Internal.ProtobufList<OrderDetailDishList> dishList_;
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    public java.util.List<OrderDetailDishList> getDishListList() {
      return dishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    public java.util.List<? extends OrderDetailDishListOrBuilder> 
        getDishListOrBuilderList() {
      return dishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    public int getDishListCount() {
      return dishList_.size();
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    public OrderDetailDishList getDishList(int index) {
      return dishList_.get(index);
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    public OrderDetailDishListOrBuilder getDishListOrBuilder(
        int index) {
      return dishList_.get(index);
    }
    private void ensureDishListIsMutable() {
      if (!dishList_.isModifiable()) {
        dishList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dishList_);
       }
    }

    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void setDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.set(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void setDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void addDishList(OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.add(value);
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void addDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.add(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void addDishList(
        OrderDetailDishList.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void addDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void addAllDishList(
        java.lang.Iterable<? extends OrderDetailDishList> values) {
      ensureDishListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dishList_);
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void clearDishList() {
      dishList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderDetailDishList dishList = 39;</code>
     */
    private void removeDishList(int index) {
      ensureDishListIsMutable();
      dishList_.remove(index);
    }

    public static final int BLOCK_FIELD_NUMBER = 40;
    private com.google.protobuf.Internal.ProtobufList<OrderBlock> block_;
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    public java.util.List<OrderBlock> getBlockList() {
      return block_;
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    public java.util.List<? extends OrderBlockOrBuilder> 
        getBlockOrBuilderList() {
      return block_;
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    public int getBlockCount() {
      return block_.size();
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    public OrderBlock getBlock(int index) {
      return block_.get(index);
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    public OrderBlockOrBuilder getBlockOrBuilder(
        int index) {
      return block_.get(index);
    }
    private void ensureBlockIsMutable() {
      if (!block_.isModifiable()) {
        block_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(block_);
       }
    }

    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void setBlock(
        int index, OrderBlock value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBlockIsMutable();
      block_.set(index, value);
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void setBlock(
        int index, OrderBlock.Builder builderForValue) {
      ensureBlockIsMutable();
      block_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void addBlock(OrderBlock value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBlockIsMutable();
      block_.add(value);
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void addBlock(
        int index, OrderBlock value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBlockIsMutable();
      block_.add(index, value);
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void addBlock(
        OrderBlock.Builder builderForValue) {
      ensureBlockIsMutable();
      block_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void addBlock(
        int index, OrderBlock.Builder builderForValue) {
      ensureBlockIsMutable();
      block_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void addAllBlock(
        java.lang.Iterable<? extends OrderBlock> values) {
      ensureBlockIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, block_);
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void clearBlock() {
      block_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderBlock block = 40;</code>
     */
    private void removeBlock(int index) {
      ensureBlockIsMutable();
      block_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (summaryPriceByFen_ != 0) {
        output.writeInt32(1, summaryPriceByFen_);
      }
      if (payAmount_ != 0) {
        output.writeInt32(2, payAmount_);
      }
      if (isPay_ != 0) {
        output.writeInt32(3, isPay_);
      }
      if (refundAmount_ != 0) {
        output.writeInt32(4, refundAmount_);
      }
      if (payDiscount_ != 0) {
        output.writeInt32(5, payDiscount_);
      }
      if (!userName_.isEmpty()) {
        output.writeString(6, getUserName());
      }
      if (!userPhone_.isEmpty()) {
        output.writeString(7, getUserPhone());
      }
      if (orderType_ != 0) {
        output.writeInt32(8, orderType_);
      }
      if (print_ != 0) {
        output.writeInt32(9, print_);
      }
      if (!deskId_.isEmpty()) {
        output.writeString(10, getDeskId());
      }
      if (!parentOrderId_.isEmpty()) {
        output.writeString(11, getParentOrderId());
      }
      if (operator_ != 0) {
        output.writeInt32(12, operator_);
      }
      if (orderSource_ != 0) {
        output.writeInt32(13, orderSource_);
      }
      if (!deskNo_.isEmpty()) {
        output.writeString(14, getDeskNo());
      }
      if (!orderId_.isEmpty()) {
        output.writeString(15, getOrderId());
      }
      if (orderNo_ != 0) {
        output.writeInt32(16, orderNo_);
      }
      if (deskType_ != 0) {
        output.writeInt32(17, deskType_);
      }
      if (orderStatus_ != 0) {
        output.writeInt32(18, orderStatus_);
      }
      if (!leaveShopTime_.isEmpty()) {
        output.writeString(19, getLeaveShopTime());
      }
      if (!arrivedTime_.isEmpty()) {
        output.writeString(20, getArrivedTime());
      }
      if (!userClickSeatedTime_.isEmpty()) {
        output.writeString(21, getUserClickSeatedTime());
      }
      if (!createTime_.isEmpty()) {
        output.writeString(22, getCreateTime());
      }
      if (!updateTime_.isEmpty()) {
        output.writeString(23, getUpdateTime());
      }
      if (!cancelOrderTime_.isEmpty()) {
        output.writeString(24, getCancelOrderTime());
      }
      if (!remark_.isEmpty()) {
        output.writeString(25, getRemark());
      }
      if (!cancelReason_.isEmpty()) {
        output.writeString(26, getCancelReason());
      }
      if (!note_.isEmpty()) {
        output.writeString(27, getNote());
      }
      if (!servingInfo_.isEmpty()) {
        output.writeString(28, getServingInfo());
      }
      if (!servingId_.isEmpty()) {
        output.writeString(29, getServingId());
      }
      if (!payFlag_.isEmpty()) {
        output.writeString(30, getPayFlag());
      }
      if (unPayAmount_ != 0) {
        output.writeInt32(31, unPayAmount_);
      }
      if (!payTime_.isEmpty()) {
        output.writeString(32, getPayTime());
      }
      if (weighable_ != 0) {
        output.writeInt32(33, weighable_);
      }
      if (gender_ != 0) {
        output.writeInt32(34, gender_);
      }
      if (!placeOrderDevice_.isEmpty()) {
        output.writeString(35, getPlaceOrderDevice());
      }
      if (orderCategory_ != 0) {
        output.writeInt32(36, orderCategory_);
      }
      for (int i = 0; i < subOrderList_.size(); i++) {
        output.writeMessage(37, subOrderList_.get(i));
      }
      for (int i = 0; i < reduceDishList_.size(); i++) {
        output.writeMessage(38, reduceDishList_.get(i));
      }
      for (int i = 0; i < dishList_.size(); i++) {
        output.writeMessage(39, dishList_.get(i));
      }
      for (int i = 0; i < block_.size(); i++) {
        output.writeMessage(40, block_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (summaryPriceByFen_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, summaryPriceByFen_);
      }
      if (payAmount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, payAmount_);
      }
      if (isPay_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, isPay_);
      }
      if (refundAmount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, refundAmount_);
      }
      if (payDiscount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, payDiscount_);
      }
      if (!userName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getUserName());
      }
      if (!userPhone_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getUserPhone());
      }
      if (orderType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, orderType_);
      }
      if (print_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, print_);
      }
      if (!deskId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getDeskId());
      }
      if (!parentOrderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getParentOrderId());
      }
      if (operator_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, operator_);
      }
      if (orderSource_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, orderSource_);
      }
      if (!deskNo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getDeskNo());
      }
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getOrderId());
      }
      if (orderNo_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, orderNo_);
      }
      if (deskType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, deskType_);
      }
      if (orderStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(18, orderStatus_);
      }
      if (!leaveShopTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(19, getLeaveShopTime());
      }
      if (!arrivedTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getArrivedTime());
      }
      if (!userClickSeatedTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(21, getUserClickSeatedTime());
      }
      if (!createTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(22, getCreateTime());
      }
      if (!updateTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(23, getUpdateTime());
      }
      if (!cancelOrderTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(24, getCancelOrderTime());
      }
      if (!remark_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(25, getRemark());
      }
      if (!cancelReason_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(26, getCancelReason());
      }
      if (!note_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(27, getNote());
      }
      if (!servingInfo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(28, getServingInfo());
      }
      if (!servingId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(29, getServingId());
      }
      if (!payFlag_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(30, getPayFlag());
      }
      if (unPayAmount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(31, unPayAmount_);
      }
      if (!payTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(32, getPayTime());
      }
      if (weighable_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(33, weighable_);
      }
      if (gender_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(34, gender_);
      }
      if (!placeOrderDevice_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(35, getPlaceOrderDevice());
      }
      if (orderCategory_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(36, orderCategory_);
      }
      for (int i = 0; i < subOrderList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(37, subOrderList_.get(i));
      }
      for (int i = 0; i < reduceDishList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(38, reduceDishList_.get(i));
      }
      for (int i = 0; i < dishList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(39, dishList_.get(i));
      }
      for (int i = 0; i < block_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(40, block_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:OrderInfo)
        OrderInfoOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.OrderInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 summaryPriceByFen = 1;</code>
       */
      public int getSummaryPriceByFen() {
        return instance.getSummaryPriceByFen();
      }
      /**
       * <code>int32 summaryPriceByFen = 1;</code>
       */
      public Builder setSummaryPriceByFen(int value) {
        copyOnWrite();
        instance.setSummaryPriceByFen(value);
        return this;
      }
      /**
       * <code>int32 summaryPriceByFen = 1;</code>
       */
      public Builder clearSummaryPriceByFen() {
        copyOnWrite();
        instance.clearSummaryPriceByFen();
        return this;
      }

      /**
       * <code>int32 payAmount = 2;</code>
       */
      public int getPayAmount() {
        return instance.getPayAmount();
      }
      /**
       * <code>int32 payAmount = 2;</code>
       */
      public Builder setPayAmount(int value) {
        copyOnWrite();
        instance.setPayAmount(value);
        return this;
      }
      /**
       * <code>int32 payAmount = 2;</code>
       */
      public Builder clearPayAmount() {
        copyOnWrite();
        instance.clearPayAmount();
        return this;
      }

      /**
       * <code>int32 isPay = 3;</code>
       */
      public int getIsPay() {
        return instance.getIsPay();
      }
      /**
       * <code>int32 isPay = 3;</code>
       */
      public Builder setIsPay(int value) {
        copyOnWrite();
        instance.setIsPay(value);
        return this;
      }
      /**
       * <code>int32 isPay = 3;</code>
       */
      public Builder clearIsPay() {
        copyOnWrite();
        instance.clearIsPay();
        return this;
      }

      /**
       * <code>int32 refundAmount = 4;</code>
       */
      public int getRefundAmount() {
        return instance.getRefundAmount();
      }
      /**
       * <code>int32 refundAmount = 4;</code>
       */
      public Builder setRefundAmount(int value) {
        copyOnWrite();
        instance.setRefundAmount(value);
        return this;
      }
      /**
       * <code>int32 refundAmount = 4;</code>
       */
      public Builder clearRefundAmount() {
        copyOnWrite();
        instance.clearRefundAmount();
        return this;
      }

      /**
       * <code>int32 payDiscount = 5;</code>
       */
      public int getPayDiscount() {
        return instance.getPayDiscount();
      }
      /**
       * <code>int32 payDiscount = 5;</code>
       */
      public Builder setPayDiscount(int value) {
        copyOnWrite();
        instance.setPayDiscount(value);
        return this;
      }
      /**
       * <code>int32 payDiscount = 5;</code>
       */
      public Builder clearPayDiscount() {
        copyOnWrite();
        instance.clearPayDiscount();
        return this;
      }

      /**
       * <code>string userName = 6;</code>
       */
      public String getUserName() {
        return instance.getUserName();
      }
      /**
       * <code>string userName = 6;</code>
       */
      public com.google.protobuf.ByteString 
          getUserNameBytes() {
        return instance.getUserNameBytes();
      }
      /**
       * <code>string userName = 6;</code>
       */
      public Builder setUserName(
          String value) {
        copyOnWrite();
        instance.setUserName(value);
        return this;
      }
      /**
       * <code>string userName = 6;</code>
       */
      public Builder clearUserName() {
        copyOnWrite();
        instance.clearUserName();
        return this;
      }
      /**
       * <code>string userName = 6;</code>
       */
      public Builder setUserNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserNameBytes(value);
        return this;
      }

      /**
       * <code>string userPhone = 7;</code>
       */
      public String getUserPhone() {
        return instance.getUserPhone();
      }
      /**
       * <code>string userPhone = 7;</code>
       */
      public com.google.protobuf.ByteString 
          getUserPhoneBytes() {
        return instance.getUserPhoneBytes();
      }
      /**
       * <code>string userPhone = 7;</code>
       */
      public Builder setUserPhone(
          String value) {
        copyOnWrite();
        instance.setUserPhone(value);
        return this;
      }
      /**
       * <code>string userPhone = 7;</code>
       */
      public Builder clearUserPhone() {
        copyOnWrite();
        instance.clearUserPhone();
        return this;
      }
      /**
       * <code>string userPhone = 7;</code>
       */
      public Builder setUserPhoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserPhoneBytes(value);
        return this;
      }

      /**
       * <code>int32 orderType = 8;</code>
       */
      public int getOrderType() {
        return instance.getOrderType();
      }
      /**
       * <code>int32 orderType = 8;</code>
       */
      public Builder setOrderType(int value) {
        copyOnWrite();
        instance.setOrderType(value);
        return this;
      }
      /**
       * <code>int32 orderType = 8;</code>
       */
      public Builder clearOrderType() {
        copyOnWrite();
        instance.clearOrderType();
        return this;
      }

      /**
       * <code>int32 print = 9;</code>
       */
      public int getPrint() {
        return instance.getPrint();
      }
      /**
       * <code>int32 print = 9;</code>
       */
      public Builder setPrint(int value) {
        copyOnWrite();
        instance.setPrint(value);
        return this;
      }
      /**
       * <code>int32 print = 9;</code>
       */
      public Builder clearPrint() {
        copyOnWrite();
        instance.clearPrint();
        return this;
      }

      /**
       * <code>string deskId = 10;</code>
       */
      public String getDeskId() {
        return instance.getDeskId();
      }
      /**
       * <code>string deskId = 10;</code>
       */
      public com.google.protobuf.ByteString 
          getDeskIdBytes() {
        return instance.getDeskIdBytes();
      }
      /**
       * <code>string deskId = 10;</code>
       */
      public Builder setDeskId(
          String value) {
        copyOnWrite();
        instance.setDeskId(value);
        return this;
      }
      /**
       * <code>string deskId = 10;</code>
       */
      public Builder clearDeskId() {
        copyOnWrite();
        instance.clearDeskId();
        return this;
      }
      /**
       * <code>string deskId = 10;</code>
       */
      public Builder setDeskIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeskIdBytes(value);
        return this;
      }

      /**
       * <code>string parentOrderId = 11;</code>
       */
      public String getParentOrderId() {
        return instance.getParentOrderId();
      }
      /**
       * <code>string parentOrderId = 11;</code>
       */
      public com.google.protobuf.ByteString 
          getParentOrderIdBytes() {
        return instance.getParentOrderIdBytes();
      }
      /**
       * <code>string parentOrderId = 11;</code>
       */
      public Builder setParentOrderId(
          String value) {
        copyOnWrite();
        instance.setParentOrderId(value);
        return this;
      }
      /**
       * <code>string parentOrderId = 11;</code>
       */
      public Builder clearParentOrderId() {
        copyOnWrite();
        instance.clearParentOrderId();
        return this;
      }
      /**
       * <code>string parentOrderId = 11;</code>
       */
      public Builder setParentOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setParentOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int32 operator = 12;</code>
       */
      public int getOperator() {
        return instance.getOperator();
      }
      /**
       * <code>int32 operator = 12;</code>
       */
      public Builder setOperator(int value) {
        copyOnWrite();
        instance.setOperator(value);
        return this;
      }
      /**
       * <code>int32 operator = 12;</code>
       */
      public Builder clearOperator() {
        copyOnWrite();
        instance.clearOperator();
        return this;
      }

      /**
       * <code>int32 orderSource = 13;</code>
       */
      public int getOrderSource() {
        return instance.getOrderSource();
      }
      /**
       * <code>int32 orderSource = 13;</code>
       */
      public Builder setOrderSource(int value) {
        copyOnWrite();
        instance.setOrderSource(value);
        return this;
      }
      /**
       * <code>int32 orderSource = 13;</code>
       */
      public Builder clearOrderSource() {
        copyOnWrite();
        instance.clearOrderSource();
        return this;
      }

      /**
       * <code>string deskNo = 14;</code>
       */
      public String getDeskNo() {
        return instance.getDeskNo();
      }
      /**
       * <code>string deskNo = 14;</code>
       */
      public com.google.protobuf.ByteString 
          getDeskNoBytes() {
        return instance.getDeskNoBytes();
      }
      /**
       * <code>string deskNo = 14;</code>
       */
      public Builder setDeskNo(
          String value) {
        copyOnWrite();
        instance.setDeskNo(value);
        return this;
      }
      /**
       * <code>string deskNo = 14;</code>
       */
      public Builder clearDeskNo() {
        copyOnWrite();
        instance.clearDeskNo();
        return this;
      }
      /**
       * <code>string deskNo = 14;</code>
       */
      public Builder setDeskNoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeskNoBytes(value);
        return this;
      }

      /**
       * <code>string orderId = 15;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 15;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 15;</code>
       */
      public Builder setOrderId(
          String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 15;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 15;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int32 orderNo = 16;</code>
       */
      public int getOrderNo() {
        return instance.getOrderNo();
      }
      /**
       * <code>int32 orderNo = 16;</code>
       */
      public Builder setOrderNo(int value) {
        copyOnWrite();
        instance.setOrderNo(value);
        return this;
      }
      /**
       * <code>int32 orderNo = 16;</code>
       */
      public Builder clearOrderNo() {
        copyOnWrite();
        instance.clearOrderNo();
        return this;
      }

      /**
       * <code>int32 deskType = 17;</code>
       */
      public int getDeskType() {
        return instance.getDeskType();
      }
      /**
       * <code>int32 deskType = 17;</code>
       */
      public Builder setDeskType(int value) {
        copyOnWrite();
        instance.setDeskType(value);
        return this;
      }
      /**
       * <code>int32 deskType = 17;</code>
       */
      public Builder clearDeskType() {
        copyOnWrite();
        instance.clearDeskType();
        return this;
      }

      /**
       * <code>int32 orderStatus = 18;</code>
       */
      public int getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <code>int32 orderStatus = 18;</code>
       */
      public Builder setOrderStatus(int value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <code>int32 orderStatus = 18;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }

      /**
       * <code>string leaveShopTime = 19;</code>
       */
      public String getLeaveShopTime() {
        return instance.getLeaveShopTime();
      }
      /**
       * <code>string leaveShopTime = 19;</code>
       */
      public com.google.protobuf.ByteString 
          getLeaveShopTimeBytes() {
        return instance.getLeaveShopTimeBytes();
      }
      /**
       * <code>string leaveShopTime = 19;</code>
       */
      public Builder setLeaveShopTime(
          String value) {
        copyOnWrite();
        instance.setLeaveShopTime(value);
        return this;
      }
      /**
       * <code>string leaveShopTime = 19;</code>
       */
      public Builder clearLeaveShopTime() {
        copyOnWrite();
        instance.clearLeaveShopTime();
        return this;
      }
      /**
       * <code>string leaveShopTime = 19;</code>
       */
      public Builder setLeaveShopTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLeaveShopTimeBytes(value);
        return this;
      }

      /**
       * <code>string arrivedTime = 20;</code>
       */
      public String getArrivedTime() {
        return instance.getArrivedTime();
      }
      /**
       * <code>string arrivedTime = 20;</code>
       */
      public com.google.protobuf.ByteString 
          getArrivedTimeBytes() {
        return instance.getArrivedTimeBytes();
      }
      /**
       * <code>string arrivedTime = 20;</code>
       */
      public Builder setArrivedTime(
          String value) {
        copyOnWrite();
        instance.setArrivedTime(value);
        return this;
      }
      /**
       * <code>string arrivedTime = 20;</code>
       */
      public Builder clearArrivedTime() {
        copyOnWrite();
        instance.clearArrivedTime();
        return this;
      }
      /**
       * <code>string arrivedTime = 20;</code>
       */
      public Builder setArrivedTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setArrivedTimeBytes(value);
        return this;
      }

      /**
       * <code>string userClickSeatedTime = 21;</code>
       */
      public String getUserClickSeatedTime() {
        return instance.getUserClickSeatedTime();
      }
      /**
       * <code>string userClickSeatedTime = 21;</code>
       */
      public com.google.protobuf.ByteString 
          getUserClickSeatedTimeBytes() {
        return instance.getUserClickSeatedTimeBytes();
      }
      /**
       * <code>string userClickSeatedTime = 21;</code>
       */
      public Builder setUserClickSeatedTime(
          String value) {
        copyOnWrite();
        instance.setUserClickSeatedTime(value);
        return this;
      }
      /**
       * <code>string userClickSeatedTime = 21;</code>
       */
      public Builder clearUserClickSeatedTime() {
        copyOnWrite();
        instance.clearUserClickSeatedTime();
        return this;
      }
      /**
       * <code>string userClickSeatedTime = 21;</code>
       */
      public Builder setUserClickSeatedTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserClickSeatedTimeBytes(value);
        return this;
      }

      /**
       * <code>string createTime = 22;</code>
       */
      public String getCreateTime() {
        return instance.getCreateTime();
      }
      /**
       * <code>string createTime = 22;</code>
       */
      public com.google.protobuf.ByteString 
          getCreateTimeBytes() {
        return instance.getCreateTimeBytes();
      }
      /**
       * <code>string createTime = 22;</code>
       */
      public Builder setCreateTime(
          String value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      /**
       * <code>string createTime = 22;</code>
       */
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }
      /**
       * <code>string createTime = 22;</code>
       */
      public Builder setCreateTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCreateTimeBytes(value);
        return this;
      }

      /**
       * <code>string updateTime = 23;</code>
       */
      public String getUpdateTime() {
        return instance.getUpdateTime();
      }
      /**
       * <code>string updateTime = 23;</code>
       */
      public com.google.protobuf.ByteString 
          getUpdateTimeBytes() {
        return instance.getUpdateTimeBytes();
      }
      /**
       * <code>string updateTime = 23;</code>
       */
      public Builder setUpdateTime(
          String value) {
        copyOnWrite();
        instance.setUpdateTime(value);
        return this;
      }
      /**
       * <code>string updateTime = 23;</code>
       */
      public Builder clearUpdateTime() {
        copyOnWrite();
        instance.clearUpdateTime();
        return this;
      }
      /**
       * <code>string updateTime = 23;</code>
       */
      public Builder setUpdateTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUpdateTimeBytes(value);
        return this;
      }

      /**
       * <code>string cancelOrderTime = 24;</code>
       */
      public String getCancelOrderTime() {
        return instance.getCancelOrderTime();
      }
      /**
       * <code>string cancelOrderTime = 24;</code>
       */
      public com.google.protobuf.ByteString 
          getCancelOrderTimeBytes() {
        return instance.getCancelOrderTimeBytes();
      }
      /**
       * <code>string cancelOrderTime = 24;</code>
       */
      public Builder setCancelOrderTime(
          String value) {
        copyOnWrite();
        instance.setCancelOrderTime(value);
        return this;
      }
      /**
       * <code>string cancelOrderTime = 24;</code>
       */
      public Builder clearCancelOrderTime() {
        copyOnWrite();
        instance.clearCancelOrderTime();
        return this;
      }
      /**
       * <code>string cancelOrderTime = 24;</code>
       */
      public Builder setCancelOrderTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCancelOrderTimeBytes(value);
        return this;
      }

      /**
       * <code>string remark = 25;</code>
       */
      public String getRemark() {
        return instance.getRemark();
      }
      /**
       * <code>string remark = 25;</code>
       */
      public com.google.protobuf.ByteString 
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      /**
       * <code>string remark = 25;</code>
       */
      public Builder setRemark(
          String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      /**
       * <code>string remark = 25;</code>
       */
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      /**
       * <code>string remark = 25;</code>
       */
      public Builder setRemarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRemarkBytes(value);
        return this;
      }

      /**
       * <code>string cancelReason = 26;</code>
       */
      public String getCancelReason() {
        return instance.getCancelReason();
      }
      /**
       * <code>string cancelReason = 26;</code>
       */
      public com.google.protobuf.ByteString 
          getCancelReasonBytes() {
        return instance.getCancelReasonBytes();
      }
      /**
       * <code>string cancelReason = 26;</code>
       */
      public Builder setCancelReason(
          String value) {
        copyOnWrite();
        instance.setCancelReason(value);
        return this;
      }
      /**
       * <code>string cancelReason = 26;</code>
       */
      public Builder clearCancelReason() {
        copyOnWrite();
        instance.clearCancelReason();
        return this;
      }
      /**
       * <code>string cancelReason = 26;</code>
       */
      public Builder setCancelReasonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCancelReasonBytes(value);
        return this;
      }

      /**
       * <code>string note = 27;</code>
       */
      public String getNote() {
        return instance.getNote();
      }
      /**
       * <code>string note = 27;</code>
       */
      public com.google.protobuf.ByteString 
          getNoteBytes() {
        return instance.getNoteBytes();
      }
      /**
       * <code>string note = 27;</code>
       */
      public Builder setNote(
          String value) {
        copyOnWrite();
        instance.setNote(value);
        return this;
      }
      /**
       * <code>string note = 27;</code>
       */
      public Builder clearNote() {
        copyOnWrite();
        instance.clearNote();
        return this;
      }
      /**
       * <code>string note = 27;</code>
       */
      public Builder setNoteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNoteBytes(value);
        return this;
      }

      /**
       * <code>string servingInfo = 28;</code>
       */
      public String getServingInfo() {
        return instance.getServingInfo();
      }
      /**
       * <code>string servingInfo = 28;</code>
       */
      public com.google.protobuf.ByteString 
          getServingInfoBytes() {
        return instance.getServingInfoBytes();
      }
      /**
       * <code>string servingInfo = 28;</code>
       */
      public Builder setServingInfo(
          String value) {
        copyOnWrite();
        instance.setServingInfo(value);
        return this;
      }
      /**
       * <code>string servingInfo = 28;</code>
       */
      public Builder clearServingInfo() {
        copyOnWrite();
        instance.clearServingInfo();
        return this;
      }
      /**
       * <code>string servingInfo = 28;</code>
       */
      public Builder setServingInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServingInfoBytes(value);
        return this;
      }

      /**
       * <code>string servingId = 29;</code>
       */
      public String getServingId() {
        return instance.getServingId();
      }
      /**
       * <code>string servingId = 29;</code>
       */
      public com.google.protobuf.ByteString 
          getServingIdBytes() {
        return instance.getServingIdBytes();
      }
      /**
       * <code>string servingId = 29;</code>
       */
      public Builder setServingId(
          String value) {
        copyOnWrite();
        instance.setServingId(value);
        return this;
      }
      /**
       * <code>string servingId = 29;</code>
       */
      public Builder clearServingId() {
        copyOnWrite();
        instance.clearServingId();
        return this;
      }
      /**
       * <code>string servingId = 29;</code>
       */
      public Builder setServingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServingIdBytes(value);
        return this;
      }

      /**
       * <code>string payFlag = 30;</code>
       */
      public String getPayFlag() {
        return instance.getPayFlag();
      }
      /**
       * <code>string payFlag = 30;</code>
       */
      public com.google.protobuf.ByteString 
          getPayFlagBytes() {
        return instance.getPayFlagBytes();
      }
      /**
       * <code>string payFlag = 30;</code>
       */
      public Builder setPayFlag(
          String value) {
        copyOnWrite();
        instance.setPayFlag(value);
        return this;
      }
      /**
       * <code>string payFlag = 30;</code>
       */
      public Builder clearPayFlag() {
        copyOnWrite();
        instance.clearPayFlag();
        return this;
      }
      /**
       * <code>string payFlag = 30;</code>
       */
      public Builder setPayFlagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPayFlagBytes(value);
        return this;
      }

      /**
       * <code>int32 unPayAmount = 31;</code>
       */
      public int getUnPayAmount() {
        return instance.getUnPayAmount();
      }
      /**
       * <code>int32 unPayAmount = 31;</code>
       */
      public Builder setUnPayAmount(int value) {
        copyOnWrite();
        instance.setUnPayAmount(value);
        return this;
      }
      /**
       * <code>int32 unPayAmount = 31;</code>
       */
      public Builder clearUnPayAmount() {
        copyOnWrite();
        instance.clearUnPayAmount();
        return this;
      }

      /**
       * <code>string payTime = 32;</code>
       */
      public String getPayTime() {
        return instance.getPayTime();
      }
      /**
       * <code>string payTime = 32;</code>
       */
      public com.google.protobuf.ByteString 
          getPayTimeBytes() {
        return instance.getPayTimeBytes();
      }
      /**
       * <code>string payTime = 32;</code>
       */
      public Builder setPayTime(
          String value) {
        copyOnWrite();
        instance.setPayTime(value);
        return this;
      }
      /**
       * <code>string payTime = 32;</code>
       */
      public Builder clearPayTime() {
        copyOnWrite();
        instance.clearPayTime();
        return this;
      }
      /**
       * <code>string payTime = 32;</code>
       */
      public Builder setPayTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPayTimeBytes(value);
        return this;
      }

      /**
       * <code>int32 weighable = 33;</code>
       */
      public int getWeighable() {
        return instance.getWeighable();
      }
      /**
       * <code>int32 weighable = 33;</code>
       */
      public Builder setWeighable(int value) {
        copyOnWrite();
        instance.setWeighable(value);
        return this;
      }
      /**
       * <code>int32 weighable = 33;</code>
       */
      public Builder clearWeighable() {
        copyOnWrite();
        instance.clearWeighable();
        return this;
      }

      /**
       * <code>int32 gender = 34;</code>
       */
      public int getGender() {
        return instance.getGender();
      }
      /**
       * <code>int32 gender = 34;</code>
       */
      public Builder setGender(int value) {
        copyOnWrite();
        instance.setGender(value);
        return this;
      }
      /**
       * <code>int32 gender = 34;</code>
       */
      public Builder clearGender() {
        copyOnWrite();
        instance.clearGender();
        return this;
      }

      /**
       * <code>string placeOrderDevice = 35;</code>
       */
      public String getPlaceOrderDevice() {
        return instance.getPlaceOrderDevice();
      }
      /**
       * <code>string placeOrderDevice = 35;</code>
       */
      public com.google.protobuf.ByteString 
          getPlaceOrderDeviceBytes() {
        return instance.getPlaceOrderDeviceBytes();
      }
      /**
       * <code>string placeOrderDevice = 35;</code>
       */
      public Builder setPlaceOrderDevice(
          String value) {
        copyOnWrite();
        instance.setPlaceOrderDevice(value);
        return this;
      }
      /**
       * <code>string placeOrderDevice = 35;</code>
       */
      public Builder clearPlaceOrderDevice() {
        copyOnWrite();
        instance.clearPlaceOrderDevice();
        return this;
      }
      /**
       * <code>string placeOrderDevice = 35;</code>
       */
      public Builder setPlaceOrderDeviceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlaceOrderDeviceBytes(value);
        return this;
      }

      /**
       * <code>int32 orderCategory = 36;</code>
       */
      public int getOrderCategory() {
        return instance.getOrderCategory();
      }
      /**
       * <code>int32 orderCategory = 36;</code>
       */
      public Builder setOrderCategory(int value) {
        copyOnWrite();
        instance.setOrderCategory(value);
        return this;
      }
      /**
       * <code>int32 orderCategory = 36;</code>
       */
      public Builder clearOrderCategory() {
        copyOnWrite();
        instance.clearOrderCategory();
        return this;
      }

      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public java.util.List<OrderInfo> getSubOrderListList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubOrderListList());
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public int getSubOrderListCount() {
        return instance.getSubOrderListCount();
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public OrderInfo getSubOrderList(int index) {
        return instance.getSubOrderList(index);
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder setSubOrderList(
          int index, OrderInfo value) {
        copyOnWrite();
        instance.setSubOrderList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder setSubOrderList(
          int index, OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSubOrderList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder addSubOrderList(OrderInfo value) {
        copyOnWrite();
        instance.addSubOrderList(value);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder addSubOrderList(
          int index, OrderInfo value) {
        copyOnWrite();
        instance.addSubOrderList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder addSubOrderList(
          OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSubOrderList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder addSubOrderList(
          int index, OrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSubOrderList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder addAllSubOrderList(
          java.lang.Iterable<? extends OrderInfo> values) {
        copyOnWrite();
        instance.addAllSubOrderList(values);
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder clearSubOrderList() {
        copyOnWrite();
        instance.clearSubOrderList();
        return this;
      }
      /**
       * <code>repeated .OrderInfo subOrderList = 37;</code>
       */
      public Builder removeSubOrderList(int index) {
        copyOnWrite();
        instance.removeSubOrderList(index);
        return this;
      }

      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public java.util.List<OrderDetailDishList> getReduceDishListList() {
        return java.util.Collections.unmodifiableList(
            instance.getReduceDishListList());
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public int getReduceDishListCount() {
        return instance.getReduceDishListCount();
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public OrderDetailDishList getReduceDishList(int index) {
        return instance.getReduceDishList(index);
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder setReduceDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.setReduceDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder setReduceDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.setReduceDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder addReduceDishList(OrderDetailDishList value) {
        copyOnWrite();
        instance.addReduceDishList(value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder addReduceDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.addReduceDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder addReduceDishList(
          OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addReduceDishList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder addReduceDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addReduceDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder addAllReduceDishList(
          java.lang.Iterable<? extends OrderDetailDishList> values) {
        copyOnWrite();
        instance.addAllReduceDishList(values);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder clearReduceDishList() {
        copyOnWrite();
        instance.clearReduceDishList();
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList reduceDishList = 38;</code>
       */
      public Builder removeReduceDishList(int index) {
        copyOnWrite();
        instance.removeReduceDishList(index);
        return this;
      }

      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public java.util.List<OrderDetailDishList> getDishListList() {
        return java.util.Collections.unmodifiableList(
            instance.getDishListList());
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public int getDishListCount() {
        return instance.getDishListCount();
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public OrderDetailDishList getDishList(int index) {
        return instance.getDishList(index);
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder setDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.setDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder setDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.setDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder addDishList(OrderDetailDishList value) {
        copyOnWrite();
        instance.addDishList(value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder addDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.addDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder addDishList(
          OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addDishList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder addDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder addAllDishList(
          java.lang.Iterable<? extends OrderDetailDishList> values) {
        copyOnWrite();
        instance.addAllDishList(values);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder clearDishList() {
        copyOnWrite();
        instance.clearDishList();
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList dishList = 39;</code>
       */
      public Builder removeDishList(int index) {
        copyOnWrite();
        instance.removeDishList(index);
        return this;
      }

      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public java.util.List<OrderBlock> getBlockList() {
        return java.util.Collections.unmodifiableList(
            instance.getBlockList());
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public int getBlockCount() {
        return instance.getBlockCount();
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public OrderBlock getBlock(int index) {
        return instance.getBlock(index);
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder setBlock(
          int index, OrderBlock value) {
        copyOnWrite();
        instance.setBlock(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder setBlock(
          int index, OrderBlock.Builder builderForValue) {
        copyOnWrite();
        instance.setBlock(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder addBlock(OrderBlock value) {
        copyOnWrite();
        instance.addBlock(value);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder addBlock(
          int index, OrderBlock value) {
        copyOnWrite();
        instance.addBlock(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder addBlock(
          OrderBlock.Builder builderForValue) {
        copyOnWrite();
        instance.addBlock(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder addBlock(
          int index, OrderBlock.Builder builderForValue) {
        copyOnWrite();
        instance.addBlock(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder addAllBlock(
          java.lang.Iterable<? extends OrderBlock> values) {
        copyOnWrite();
        instance.addAllBlock(values);
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder clearBlock() {
        copyOnWrite();
        instance.clearBlock();
        return this;
      }
      /**
       * <code>repeated .OrderBlock block = 40;</code>
       */
      public Builder removeBlock(int index) {
        copyOnWrite();
        instance.removeBlock(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:OrderInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          subOrderList_.makeImmutable();
          reduceDishList_.makeImmutable();
          dishList_.makeImmutable();
          block_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OrderInfo other = (OrderInfo) arg1;
          summaryPriceByFen_ = visitor.visitInt(summaryPriceByFen_ != 0, summaryPriceByFen_,
              other.summaryPriceByFen_ != 0, other.summaryPriceByFen_);
          payAmount_ = visitor.visitInt(payAmount_ != 0, payAmount_,
              other.payAmount_ != 0, other.payAmount_);
          isPay_ = visitor.visitInt(isPay_ != 0, isPay_,
              other.isPay_ != 0, other.isPay_);
          refundAmount_ = visitor.visitInt(refundAmount_ != 0, refundAmount_,
              other.refundAmount_ != 0, other.refundAmount_);
          payDiscount_ = visitor.visitInt(payDiscount_ != 0, payDiscount_,
              other.payDiscount_ != 0, other.payDiscount_);
          userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
              !other.userName_.isEmpty(), other.userName_);
          userPhone_ = visitor.visitString(!userPhone_.isEmpty(), userPhone_,
              !other.userPhone_.isEmpty(), other.userPhone_);
          orderType_ = visitor.visitInt(orderType_ != 0, orderType_,
              other.orderType_ != 0, other.orderType_);
          print_ = visitor.visitInt(print_ != 0, print_,
              other.print_ != 0, other.print_);
          deskId_ = visitor.visitString(!deskId_.isEmpty(), deskId_,
              !other.deskId_.isEmpty(), other.deskId_);
          parentOrderId_ = visitor.visitString(!parentOrderId_.isEmpty(), parentOrderId_,
              !other.parentOrderId_.isEmpty(), other.parentOrderId_);
          operator_ = visitor.visitInt(operator_ != 0, operator_,
              other.operator_ != 0, other.operator_);
          orderSource_ = visitor.visitInt(orderSource_ != 0, orderSource_,
              other.orderSource_ != 0, other.orderSource_);
          deskNo_ = visitor.visitString(!deskNo_.isEmpty(), deskNo_,
              !other.deskNo_.isEmpty(), other.deskNo_);
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderNo_ = visitor.visitInt(orderNo_ != 0, orderNo_,
              other.orderNo_ != 0, other.orderNo_);
          deskType_ = visitor.visitInt(deskType_ != 0, deskType_,
              other.deskType_ != 0, other.deskType_);
          orderStatus_ = visitor.visitInt(orderStatus_ != 0, orderStatus_,
              other.orderStatus_ != 0, other.orderStatus_);
          leaveShopTime_ = visitor.visitString(!leaveShopTime_.isEmpty(), leaveShopTime_,
              !other.leaveShopTime_.isEmpty(), other.leaveShopTime_);
          arrivedTime_ = visitor.visitString(!arrivedTime_.isEmpty(), arrivedTime_,
              !other.arrivedTime_.isEmpty(), other.arrivedTime_);
          userClickSeatedTime_ = visitor.visitString(!userClickSeatedTime_.isEmpty(), userClickSeatedTime_,
              !other.userClickSeatedTime_.isEmpty(), other.userClickSeatedTime_);
          createTime_ = visitor.visitString(!createTime_.isEmpty(), createTime_,
              !other.createTime_.isEmpty(), other.createTime_);
          updateTime_ = visitor.visitString(!updateTime_.isEmpty(), updateTime_,
              !other.updateTime_.isEmpty(), other.updateTime_);
          cancelOrderTime_ = visitor.visitString(!cancelOrderTime_.isEmpty(), cancelOrderTime_,
              !other.cancelOrderTime_.isEmpty(), other.cancelOrderTime_);
          remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
              !other.remark_.isEmpty(), other.remark_);
          cancelReason_ = visitor.visitString(!cancelReason_.isEmpty(), cancelReason_,
              !other.cancelReason_.isEmpty(), other.cancelReason_);
          note_ = visitor.visitString(!note_.isEmpty(), note_,
              !other.note_.isEmpty(), other.note_);
          servingInfo_ = visitor.visitString(!servingInfo_.isEmpty(), servingInfo_,
              !other.servingInfo_.isEmpty(), other.servingInfo_);
          servingId_ = visitor.visitString(!servingId_.isEmpty(), servingId_,
              !other.servingId_.isEmpty(), other.servingId_);
          payFlag_ = visitor.visitString(!payFlag_.isEmpty(), payFlag_,
              !other.payFlag_.isEmpty(), other.payFlag_);
          unPayAmount_ = visitor.visitInt(unPayAmount_ != 0, unPayAmount_,
              other.unPayAmount_ != 0, other.unPayAmount_);
          payTime_ = visitor.visitString(!payTime_.isEmpty(), payTime_,
              !other.payTime_.isEmpty(), other.payTime_);
          weighable_ = visitor.visitInt(weighable_ != 0, weighable_,
              other.weighable_ != 0, other.weighable_);
          gender_ = visitor.visitInt(gender_ != 0, gender_,
              other.gender_ != 0, other.gender_);
          placeOrderDevice_ = visitor.visitString(!placeOrderDevice_.isEmpty(), placeOrderDevice_,
              !other.placeOrderDevice_.isEmpty(), other.placeOrderDevice_);
          orderCategory_ = visitor.visitInt(orderCategory_ != 0, orderCategory_,
              other.orderCategory_ != 0, other.orderCategory_);
          subOrderList_= visitor.visitList(subOrderList_, other.subOrderList_);
          reduceDishList_= visitor.visitList(reduceDishList_, other.reduceDishList_);
          dishList_= visitor.visitList(dishList_, other.dishList_);
          block_= visitor.visitList(block_, other.block_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  summaryPriceByFen_ = input.readInt32();
                  break;
                }
                case 16: {

                  payAmount_ = input.readInt32();
                  break;
                }
                case 24: {

                  isPay_ = input.readInt32();
                  break;
                }
                case 32: {

                  refundAmount_ = input.readInt32();
                  break;
                }
                case 40: {

                  payDiscount_ = input.readInt32();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  userName_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  userPhone_ = s;
                  break;
                }
                case 64: {

                  orderType_ = input.readInt32();
                  break;
                }
                case 72: {

                  print_ = input.readInt32();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  deskId_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  parentOrderId_ = s;
                  break;
                }
                case 96: {

                  operator_ = input.readInt32();
                  break;
                }
                case 104: {

                  orderSource_ = input.readInt32();
                  break;
                }
                case 114: {
                  String s = input.readStringRequireUtf8();

                  deskNo_ = s;
                  break;
                }
                case 122: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 128: {

                  orderNo_ = input.readInt32();
                  break;
                }
                case 136: {

                  deskType_ = input.readInt32();
                  break;
                }
                case 144: {

                  orderStatus_ = input.readInt32();
                  break;
                }
                case 154: {
                  String s = input.readStringRequireUtf8();

                  leaveShopTime_ = s;
                  break;
                }
                case 162: {
                  String s = input.readStringRequireUtf8();

                  arrivedTime_ = s;
                  break;
                }
                case 170: {
                  String s = input.readStringRequireUtf8();

                  userClickSeatedTime_ = s;
                  break;
                }
                case 178: {
                  String s = input.readStringRequireUtf8();

                  createTime_ = s;
                  break;
                }
                case 186: {
                  String s = input.readStringRequireUtf8();

                  updateTime_ = s;
                  break;
                }
                case 194: {
                  String s = input.readStringRequireUtf8();

                  cancelOrderTime_ = s;
                  break;
                }
                case 202: {
                  String s = input.readStringRequireUtf8();

                  remark_ = s;
                  break;
                }
                case 210: {
                  String s = input.readStringRequireUtf8();

                  cancelReason_ = s;
                  break;
                }
                case 218: {
                  String s = input.readStringRequireUtf8();

                  note_ = s;
                  break;
                }
                case 226: {
                  String s = input.readStringRequireUtf8();

                  servingInfo_ = s;
                  break;
                }
                case 234: {
                  String s = input.readStringRequireUtf8();

                  servingId_ = s;
                  break;
                }
                case 242: {
                  String s = input.readStringRequireUtf8();

                  payFlag_ = s;
                  break;
                }
                case 248: {

                  unPayAmount_ = input.readInt32();
                  break;
                }
                case 258: {
                  String s = input.readStringRequireUtf8();

                  payTime_ = s;
                  break;
                }
                case 264: {

                  weighable_ = input.readInt32();
                  break;
                }
                case 272: {

                  gender_ = input.readInt32();
                  break;
                }
                case 282: {
                  String s = input.readStringRequireUtf8();

                  placeOrderDevice_ = s;
                  break;
                }
                case 288: {

                  orderCategory_ = input.readInt32();
                  break;
                }
                case 298: {
                  if (!subOrderList_.isModifiable()) {
                    subOrderList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(subOrderList_);
                  }
                  subOrderList_.add(
                      input.readMessage(OrderInfo.parser(), extensionRegistry));
                  break;
                }
                case 306: {
                  if (!reduceDishList_.isModifiable()) {
                    reduceDishList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(reduceDishList_);
                  }
                  reduceDishList_.add(
                      input.readMessage(OrderDetailDishList.parser(), extensionRegistry));
                  break;
                }
                case 314: {
                  if (!dishList_.isModifiable()) {
                    dishList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dishList_);
                  }
                  dishList_.add(
                      input.readMessage(OrderDetailDishList.parser(), extensionRegistry));
                  break;
                }
                case 322: {
                  if (!block_.isModifiable()) {
                    block_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(block_);
                  }
                  block_.add(
                      input.readMessage(OrderBlock.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (OrderInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<OrderInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:OrderInfo)
    private static final OrderInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderInfo> PARSER;

    public static com.google.protobuf.Parser<OrderInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link OrderDetailDishList} and its Builder.
   */
  public interface OrderDetailDishListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:OrderDetailDishList)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 weighable = 1;</code>
     */
    int getWeighable();

    /**
     * <code>int32 weight = 2;</code>
     */
    int getWeight();

    /**
     * <code>int32 unitPrice = 3;</code>
     */
    int getUnitPrice();

    /**
     * <code>string dishListId = 4;</code>
     */
    String getDishListId();
    /**
     * <code>string dishListId = 4;</code>
     */
    com.google.protobuf.ByteString
        getDishListIdBytes();

    /**
     * <code>string orderId = 5;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 5;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>string dishName = 6;</code>
     */
    String getDishName();
    /**
     * <code>string dishName = 6;</code>
     */
    com.google.protobuf.ByteString
        getDishNameBytes();

    /**
     * <code>int32 groupType = 7;</code>
     */
    int getGroupType();

    /**
     * <code>string dishGroupName = 8;</code>
     */
    String getDishGroupName();
    /**
     * <code>string dishGroupName = 8;</code>
     */
    com.google.protobuf.ByteString
        getDishGroupNameBytes();

    /**
     * <code>int32 dishGroupSort = 9;</code>
     */
    int getDishGroupSort();

    /**
     * <code>int32 sort = 10;</code>
     */
    int getSort();

    /**
     * <code>string dishNo = 11;</code>
     */
    String getDishNo();
    /**
     * <code>string dishNo = 11;</code>
     */
    com.google.protobuf.ByteString
        getDishNoBytes();

    /**
     * <code>int32 dishType = 12;</code>
     */
    int getDishType();

    /**
     * <code>int32 num = 13;</code>
     */
    int getNum();

    /**
     * <code>int32 dishPriceByFen = 14;</code>
     */
    int getDishPriceByFen();

    /**
     * <code>int32 totalPrice = 15;</code>
     */
    int getTotalPrice();

    /**
     * <code>int32 mainAndCurrentSubPrice = 16;</code>
     */
    int getMainAndCurrentSubPrice();

    /**
     * <code>string attrCombo = 17;</code>
     */
    String getAttrCombo();
    /**
     * <code>string attrCombo = 17;</code>
     */
    com.google.protobuf.ByteString
        getAttrComboBytes();

    /**
     * <code>string orderDishListId = 18;</code>
     */
    String getOrderDishListId();
    /**
     * <code>string orderDishListId = 18;</code>
     */
    com.google.protobuf.ByteString
        getOrderDishListIdBytes();

    /**
     * <code>int32 isParent = 19;</code>
     */
    int getIsParent();

    /**
     * <code>string reduceReason = 20;</code>
     */
    String getReduceReason();
    /**
     * <code>string reduceReason = 20;</code>
     */
    com.google.protobuf.ByteString
        getReduceReasonBytes();

    /**
     * <code>int32 isSpecial = 21;</code>
     */
    int getIsSpecial();

    /**
     * <code>int32 specialNum = 22;</code>
     */
    int getSpecialNum();

    /**
     * <code>int32 discount = 23;</code>
     */
    int getDiscount();

    /**
     * <code>int32 isFree = 24;</code>
     */
    int getIsFree();

    /**
     * <code>int32 isPackaged = 25;</code>
     */
    int getIsPackaged();

    /**
     * <code>int32 classificationSort = 26;</code>
     */
    int getClassificationSort();

    /**
     * <code>string classificationName = 27;</code>
     */
    String getClassificationName();
    /**
     * <code>string classificationName = 27;</code>
     */
    com.google.protobuf.ByteString
        getClassificationNameBytes();

    /**
     * <code>int32 classificationId = 28;</code>
     */
    int getClassificationId();

    /**
     * <code>string dishUnit = 29;</code>
     */
    String getDishUnit();
    /**
     * <code>string dishUnit = 29;</code>
     */
    com.google.protobuf.ByteString
        getDishUnitBytes();

    /**
     * <code>int32 privilageType = 30;</code>
     */
    int getPrivilageType();

    /**
     * <code>string dishId = 31;</code>
     */
    String getDishId();
    /**
     * <code>string dishId = 31;</code>
     */
    com.google.protobuf.ByteString
        getDishIdBytes();

    /**
     * <code>int32 cancelNum = 32;</code>
     */
    int getCancelNum();

    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    java.util.List<OrderDetailDishList> 
        getSubDishListList();
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    OrderDetailDishList getSubDishList(int index);
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    int getSubDishListCount();

    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    java.util.List<OrderDetailDishList> 
        getSetMealDishListList();
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    OrderDetailDishList getSetMealDishList(int index);
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    int getSetMealDishListCount();

  }
  /**
   * A dish line of an order, with its sub dishes and set-meal dishes.
   */
  public  static final class OrderDetailDishList extends
      com.google.protobuf.GeneratedMessageLite<
          OrderDetailDishList, OrderDetailDishList.Builder> implements
      // @@protoc_insertion_point(message_implements:OrderDetailDishList)
      OrderDetailDishListOrBuilder {
    private int bitField0_;
    private OrderDetailDishList() {
      dishListId_ = "";
      orderId_ = "";
      dishName_ = "";
      dishGroupName_ = "";
      dishNo_ = "";
      attrCombo_ = "";
      orderDishListId_ = "";
      reduceReason_ = "";
      classificationName_ = "";
      dishUnit_ = "";
      dishId_ = "";
      subDishList_ = emptyProtobufList();
      setMealDishList_ = emptyProtobufList();
    }
    public static final int WEIGHABLE_FIELD_NUMBER = 1;
    private int weighable_;
    /**
     * <code>int32 weighable = 1;</code>
     */
    public int getWeighable() {
      return weighable_;
    }
    /**
     * <code>int32 weighable = 1;</code>
     */
    private void setWeighable(int value) {
      
      weighable_ = value;
    }
    /**
     * <code>int32 weighable = 1;</code>
     */
    private void clearWeighable() {
      
      weighable_ = 0;
    }

    public static final int WEIGHT_FIELD_NUMBER = 2;
    private int weight_;
    /**
     * <code>int32 weight = 2;</code>
     */
    public int getWeight() {
      return weight_;
    }
    /**
     * <code>int32 weight = 2;</code>
     */
    private void setWeight(int value) {
      
      weight_ = value;
    }
    /**
     * <code>int32 weight = 2;</code>
     */
    private void clearWeight() {
      
      weight_ = 0;
    }

    public static final int UNITPRICE_FIELD_NUMBER = 3;
    private int unitPrice_;
    /**
     * <code>int32 unitPrice = 3;</code>
     */
    public int getUnitPrice() {
      return unitPrice_;
    }
    /**
     * <code>int32 unitPrice = 3;</code>
     */
    private void setUnitPrice(int value) {
      
      unitPrice_ = value;
    }
    /**
     * <code>int32 unitPrice = 3;</code>
     */
    private void clearUnitPrice() {
      
      unitPrice_ = 0;
    }

    public static final int DISHLISTID_FIELD_NUMBER = 4;
    private String dishListId_;
    /**
     * <code>string dishListId = 4;</code>
     */
    public String getDishListId() {
      return dishListId_;
    }
    /**
     * <code>string dishListId = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDishListIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishListId_);
    }
    /**
     * <code>string dishListId = 4;</code>
     */
    private void setDishListId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishListId_ = value;
    }
    /**
     * <code>string dishListId = 4;</code>
     */
    private void clearDishListId() {
      
      dishListId_ = getDefaultInstance().getDishListId();
    }
    /**
     * <code>string dishListId = 4;</code>
     */
    private void setDishListIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishListId_ = value.toStringUtf8();
    }

    public static final int ORDERID_FIELD_NUMBER = 5;
    private String orderId_;
    /**
     * <code>string orderId = 5;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 5;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 5;</code>
     */
    private void setOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 5;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 5;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public static final int DISHNAME_FIELD_NUMBER = 6;
    private String dishName_;
    /**
     * <code>string dishName = 6;</code>
     */
    public String getDishName() {
      return dishName_;
    }
    /**
     * <code>string dishName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getDishNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishName_);
    }
    /**
     * <code>string dishName = 6;</code>
     */
    private void setDishName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishName_ = value;
    }
    /**
     * <code>string dishName = 6;</code>
     */
    private void clearDishName() {
      
      dishName_ = getDefaultInstance().getDishName();
    }
    /**
     * <code>string dishName = 6;</code>
     */
    private void setDishNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishName_ = value.toStringUtf8();
    }

    public static final int GROUPTYPE_FIELD_NUMBER = 7;
    private int groupType_;
    /**
     * <code>int32 groupType = 7;</code>
     */
    public int getGroupType() {
      return groupType_;
    }
    /**
     * <code>int32 groupType = 7;</code>
     */
    private void setGroupType(int value) {
      
      groupType_ = value;
    }
    /**
     * <code>int32 groupType = 7;</code>
     */
    private void clearGroupType() {
      
      groupType_ = 0;
    }

    public static final int DISHGROUPNAME_FIELD_NUMBER = 8;
    private String dishGroupName_;
    /**
     * <code>string dishGroupName = 8;</code>
     */
    public String getDishGroupName() {
      return dishGroupName_;
    }
    /**
     * <code>string dishGroupName = 8;</code>
     */
    public com.google.protobuf.ByteString
        getDishGroupNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishGroupName_);
    }
    /**
     * <code>string dishGroupName = 8;</code>
     */
    private void setDishGroupName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishGroupName_ = value;
    }
    /**
     * <code>string dishGroupName = 8;</code>
     */
    private void clearDishGroupName() {
      
      dishGroupName_ = getDefaultInstance().getDishGroupName();
    }
    /**
     * <code>string dishGroupName = 8;</code>
     */
    private void setDishGroupNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishGroupName_ = value.toStringUtf8();
    }

    public static final int DISHGROUPSORT_FIELD_NUMBER = 9;
    private int dishGroupSort_;
    /**
     * <code>int32 dishGroupSort = 9;</code>
     */
    public int getDishGroupSort() {
      return dishGroupSort_;
    }
    /**
     * <code>int32 dishGroupSort = 9;</code>
     */
    private void setDishGroupSort(int value) {
      
      dishGroupSort_ = value;
    }
    /**
     * <code>int32 dishGroupSort = 9;</code>
     */
    private void clearDishGroupSort() {
      
      dishGroupSort_ = 0;
    }

    public static final int SORT_FIELD_NUMBER = 10;
    private int sort_;
    /**
     * <code>int32 sort = 10;</code>
     */
    public int getSort() {
      return sort_;
    }
    /**
     * <code>int32 sort = 10;</code>
     */
    private void setSort(int value) {
      
      sort_ = value;
    }
    /**
     * <code>int32 sort = 10;</code>
     */
    private void clearSort() {
      
      sort_ = 0;
    }

    public static final int DISHNO_FIELD_NUMBER = 11;
    private String dishNo_;
    /**
     * <code>string dishNo = 11;</code>
     */
    public String getDishNo() {
      return dishNo_;
    }
    /**
     * <code>string dishNo = 11;</code>
     */
    public com.google.protobuf.ByteString
        getDishNoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishNo_);
    }
    /**
     * <code>string dishNo = 11;</code>
     */
    private void setDishNo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishNo_ = value;
    }
    /**
     * <code>string dishNo = 11;</code>
     */
    private void clearDishNo() {
      
      dishNo_ = getDefaultInstance().getDishNo();
    }
    /**
     * <code>string dishNo = 11;</code>
     */
    private void setDishNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishNo_ = value.toStringUtf8();
    }

    public static final int DISHTYPE_FIELD_NUMBER = 12;
    private int dishType_;
    /**
     * <code>int32 dishType = 12;</code>
     */
    public int getDishType() {
      return dishType_;
    }
    /**
     * <code>int32 dishType = 12;</code>
     */
    private void setDishType(int value) {
      
      dishType_ = value;
    }
    /**
     * <code>int32 dishType = 12;</code>
     */
    private void clearDishType() {
      
      dishType_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 13;
    private int num_;
    /**
     * <code>int32 num = 13;</code>
     */
    public int getNum() {
      return num_;
    }
    /**
     * <code>int32 num = 13;</code>
     */
    private void setNum(int value) {
      
      num_ = value;
    }
    /**
     * <code>int32 num = 13;</code>
     */
    private void clearNum() {
      
      num_ = 0;
    }

    public static final int DISHPRICEBYFEN_FIELD_NUMBER = 14;
    private int dishPriceByFen_;
    /**
     * <code>int32 dishPriceByFen = 14;</code>
     */
    public int getDishPriceByFen() {
      return dishPriceByFen_;
    }
    /**
     * <code>int32 dishPriceByFen = 14;</code>
     */
    private void setDishPriceByFen(int value) {
      
      dishPriceByFen_ = value;
    }
    /**
     * <code>int32 dishPriceByFen = 14;</code>
     */
    private void clearDishPriceByFen() {
      
      dishPriceByFen_ = 0;
    }

    public static final int TOTALPRICE_FIELD_NUMBER = 15;
    private int totalPrice_;
    /**
     * <code>int32 totalPrice = 15;</code>
     */
    public int getTotalPrice() {
      return totalPrice_;
    }
    /**
     * <code>int32 totalPrice = 15;</code>
     */
    private void setTotalPrice(int value) {
      
      totalPrice_ = value;
    }
    /**
     * <code>int32 totalPrice = 15;</code>
     */
    private void clearTotalPrice() {
      
      totalPrice_ = 0;
    }

    public static final int MAINANDCURRENTSUBPRICE_FIELD_NUMBER = 16;
    private int mainAndCurrentSubPrice_;
    /**
     * <code>int32 mainAndCurrentSubPrice = 16;</code>
     */
    public int getMainAndCurrentSubPrice() {
      return mainAndCurrentSubPrice_;
    }
    /**
     * <code>int32 mainAndCurrentSubPrice = 16;</code>
     */
    private void setMainAndCurrentSubPrice(int value) {
      
      mainAndCurrentSubPrice_ = value;
    }
    /**
     * <code>int32 mainAndCurrentSubPrice = 16;</code>
     */
    private void clearMainAndCurrentSubPrice() {
      
      mainAndCurrentSubPrice_ = 0;
    }

    public static final int ATTRCOMBO_FIELD_NUMBER = 17;
    private String attrCombo_;
    /**
     * <code>string attrCombo = 17;</code>
     */
    public String getAttrCombo() {
      return attrCombo_;
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    public com.google.protobuf.ByteString
        getAttrComboBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(attrCombo_);
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    private void setAttrCombo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      attrCombo_ = value;
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    private void clearAttrCombo() {
      
      attrCombo_ = getDefaultInstance().getAttrCombo();
    }
    /**
     * <code>string attrCombo = 17;</code>
     */
    private void setAttrComboBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      attrCombo_ = value.toStringUtf8();
    }

    public static final int ORDERDISHLISTID_FIELD_NUMBER = 18;
    private String orderDishListId_;
    /**
     * <code>string orderDishListId = 18;</code>
     */
    public String getOrderDishListId() {
      return orderDishListId_;
    }
    /**
     * <code>string orderDishListId = 18;</code>
     */
    public com.google.protobuf.ByteString
        getOrderDishListIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderDishListId_);
    }
    /**
     * <code>string orderDishListId = 18;</code>
     */
    private void setOrderDishListId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderDishListId_ = value;
    }
    /**
     * <code>string orderDishListId = 18;</code>
     */
    private void clearOrderDishListId() {
      
      orderDishListId_ = getDefaultInstance().getOrderDishListId();
    }
    /**
     * <code>string orderDishListId = 18;</code>
     */
    private void setOrderDishListIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderDishListId_ = value.toStringUtf8();
    }

    public static final int ISPARENT_FIELD_NUMBER = 19;
    private int isParent_;
    /**
     * <code>int32 isParent = 19;</code>
     */
    public int getIsParent() {
      return isParent_;
    }
    /**
     * <code>int32 isParent = 19;</code>
     */
    private void setIsParent(int value) {
      
      isParent_ = value;
    }
    /**
     * <code>int32 isParent = 19;</code>
     */
    private void clearIsParent() {
      
      isParent_ = 0;
    }

    public static final int REDUCEREASON_FIELD_NUMBER = 20;
    private String reduceReason_;
    /**
     * <code>string reduceReason = 20;</code>
     */
    public String getReduceReason() {
      return reduceReason_;
    }
    /**
     * <code>string reduceReason = 20;</code>
     */
    public com.google.protobuf.ByteString
        getReduceReasonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reduceReason_);
    }
    /**
     * <code>string reduceReason = 20;</code>
     */
    private void setReduceReason(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      reduceReason_ = value;
    }
    /**
     * <code>string reduceReason = 20;</code>
     */
    private void clearReduceReason() {
      
      reduceReason_ = getDefaultInstance().getReduceReason();
    }
    /**
     * <code>string reduceReason = 20;</code>
     */
    private void setReduceReasonBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      reduceReason_ = value.toStringUtf8();
    }

    public static final int ISSPECIAL_FIELD_NUMBER = 21;
    private int isSpecial_;
    /**
     * <code>int32 isSpecial = 21;</code>
     */
    public int getIsSpecial() {
      return isSpecial_;
    }
    /**
     * <code>int32 isSpecial = 21;</code>
     */
    private void setIsSpecial(int value) {
      
      isSpecial_ = value;
    }
    /**
     * <code>int32 isSpecial = 21;</code>
     */
    private void clearIsSpecial() {
      
      isSpecial_ = 0;
    }

    public static final int SPECIALNUM_FIELD_NUMBER = 22;
    private int specialNum_;
    /**
     * <code>int32 specialNum = 22;</code>
     */
    public int getSpecialNum() {
      return specialNum_;
    }
    /**
     * <code>int32 specialNum = 22;</code>
     */
    private void setSpecialNum(int value) {
      
      specialNum_ = value;
    }
    /**
     * <code>int32 specialNum = 22;</code>
     */
    private void clearSpecialNum() {
      
      specialNum_ = 0;
    }

    public static final int DISCOUNT_FIELD_NUMBER = 23;
    private int discount_;
    /**
     * <code>int32 discount = 23;</code>
     */
    public int getDiscount() {
      return discount_;
    }
    /**
     * <code>int32 discount = 23;</code>
     */
    private void setDiscount(int value) {
      
      discount_ = value;
    }
    /**
     * <code>int32 discount = 23;</code>
     */
    private void clearDiscount() {
      
      discount_ = 0;
    }

    public static final int ISFREE_FIELD_NUMBER = 24;
    private int isFree_;
    /**
     * <code>int32 isFree = 24;</code>
     */
    public int getIsFree() {
      return isFree_;
    }
    /**
     * <code>int32 isFree = 24;</code>
     */
    private void setIsFree(int value) {
      
      isFree_ = value;
    }
    /**
     * <code>int32 isFree = 24;</code>
     */
    private void clearIsFree() {
      
      isFree_ = 0;
    }

    public static final int ISPACKAGED_FIELD_NUMBER = 25;
    private int isPackaged_;
    /**
     * <code>int32 isPackaged = 25;</code>
     */
    public int getIsPackaged() {
      return isPackaged_;
    }
    /**
     * <code>int32 isPackaged = 25;</code>
     */
    private void setIsPackaged(int value) {
      
      isPackaged_ = value;
    }
    /**
     * <code>int32 isPackaged = 25;</code>
     */
    private void clearIsPackaged() {
      
      isPackaged_ = 0;
    }

    public static final int CLASSIFICATIONSORT_FIELD_NUMBER = 26;
    private int classificationSort_;
    /**
     * <code>int32 classificationSort = 26;</code>
     */
    public int getClassificationSort() {
      return classificationSort_;
    }
    /**
     * <code>int32 classificationSort = 26;</code>
     */
    private void setClassificationSort(int value) {
      
      classificationSort_ = value;
    }
    /**
     * <code>int32 classificationSort = 26;</code>
     */
    private void clearClassificationSort() {
      
      classificationSort_ = 0;
    }

    public static final int CLASSIFICATIONNAME_FIELD_NUMBER = 27;
    private String classificationName_;
    /**
     * <code>string classificationName = 27;</code>
     */
    public String getClassificationName() {
      return classificationName_;
    }
    /**
     * <code>string classificationName = 27;</code>
     */
    public com.google.protobuf.ByteString
        getClassificationNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(classificationName_);
    }
    /**
     * <code>string classificationName = 27;</code>
     */
    private void setClassificationName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      classificationName_ = value;
    }
    /**
     * <code>string classificationName = 27;</code>
     */
    private void clearClassificationName() {
      
      classificationName_ = getDefaultInstance().getClassificationName();
    }
    /**
     * <code>string classificationName = 27;</code>
     */
    private void setClassificationNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      classificationName_ = value.toStringUtf8();
    }

    public static final int CLASSIFICATIONID_FIELD_NUMBER = 28;
    private int classificationId_;
    /**
     * <code>int32 classificationId = 28;</code>
     */
    public int getClassificationId() {
      return classificationId_;
    }
    /**
     * <code>int32 classificationId = 28;</code>
     */
    private void setClassificationId(int value) {
      
      classificationId_ = value;
    }
    /**
     * <code>int32 classificationId = 28;</code>
     */
    private void clearClassificationId() {
      
      classificationId_ = 0;
    }

    public static final int DISHUNIT_FIELD_NUMBER = 29;
    private String dishUnit_;
    /**
     * <code>string dishUnit = 29;</code>
     */
    public String getDishUnit() {
      return dishUnit_;
    }
    /**
     * <code>string dishUnit = 29;</code>
     */
    public com.google.protobuf.ByteString
        getDishUnitBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishUnit_);
    }
    /**
     * <code>string dishUnit = 29;</code>
     */
    private void setDishUnit(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishUnit_ = value;
    }
    /**
     * <code>string dishUnit = 29;</code>
     */
    private void clearDishUnit() {
      
      dishUnit_ = getDefaultInstance().getDishUnit();
    }
    /**
     * <code>string dishUnit = 29;</code>
     */
    private void setDishUnitBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishUnit_ = value.toStringUtf8();
    }

    public static final int PRIVILAGETYPE_FIELD_NUMBER = 30;
    private int privilageType_;
    /**
     * <code>int32 privilageType = 30;</code>
     */
    public int getPrivilageType() {
      return privilageType_;
    }
    /**
     * <code>int32 privilageType = 30;</code>
     */
    private void setPrivilageType(int value) {
      
      privilageType_ = value;
    }
    /**
     * <code>int32 privilageType = 30;</code>
     */
    private void clearPrivilageType() {
      
      privilageType_ = 0;
    }

    public static final int DISHID_FIELD_NUMBER = 31;
    private String dishId_;
    /**
     * <code>string dishId = 31;</code>
     */
    public String getDishId() {
      return dishId_;
    }
    /**
     * <code>string dishId = 31;</code>
     */
    public com.google.protobuf.ByteString
        getDishIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dishId_);
    }
    /**
     * <code>string dishId = 31;</code>
     */
    private void setDishId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dishId_ = value;
    }
    /**
     * <code>string dishId = 31;</code>
     */
    private void clearDishId() {
      
      dishId_ = getDefaultInstance().getDishId();
    }
    /**
     * <code>string dishId = 31;</code>
     */
    private void setDishIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      dishId_ = value.toStringUtf8();
    }

    public static final int CANCELNUM_FIELD_NUMBER = 32;
    private int cancelNum_;
    /**
     * <code>int32 cancelNum = 32;</code>
     */
    public int getCancelNum() {
      return cancelNum_;
    }
    /**
     * <code>int32 cancelNum = 32;</code>
     */
    private void setCancelNum(int value) {
      
      cancelNum_ = value;
    }
    /**
     * <code>int32 cancelNum = 32;</code>
     */
    private void clearCancelNum() {
      
      cancelNum_ = 0;
    }

    public static final int SUBDISHLIST_FIELD_NUMBER = 33;
    private com.google.protobuf.Internal.ProtobufList<OrderDetailDishList> subDishList_;
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    public java.util.List<OrderDetailDishList> getSubDishListList() {
      return subDishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    public java.util.List<? extends OrderDetailDishListOrBuilder> 
        getSubDishListOrBuilderList() {
      return subDishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    public int getSubDishListCount() {
      return subDishList_.size();
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    public OrderDetailDishList getSubDishList(int index) {
      return subDishList_.get(index);
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    public OrderDetailDishListOrBuilder getSubDishListOrBuilder(
        int index) {
      return subDishList_.get(index);
    }
    private void ensureSubDishListIsMutable() {
      if (!subDishList_.isModifiable()) {
        subDishList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(subDishList_);
       }
    }

    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void setSubDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSubDishListIsMutable();
      subDishList_.set(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void setSubDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureSubDishListIsMutable();
      subDishList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void addSubDishList(OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSubDishListIsMutable();
      subDishList_.add(value);
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void addSubDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSubDishListIsMutable();
      subDishList_.add(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void addSubDishList(
        OrderDetailDishList.Builder builderForValue) {
      ensureSubDishListIsMutable();
      subDishList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void addSubDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureSubDishListIsMutable();
      subDishList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void addAllSubDishList(
        java.lang.Iterable<? extends OrderDetailDishList> values) {
      ensureSubDishListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, subDishList_);
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void clearSubDishList() {
      subDishList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderDetailDishList subDishList = 33;</code>
     */
    private void removeSubDishList(int index) {
      ensureSubDishListIsMutable();
      subDishList_.remove(index);
    }

    public static final int SETMEALDISHLIST_FIELD_NUMBER = 34;
    private com.google.protobuf.Internal.ProtobufList<OrderDetailDishList> setMealDishList_;
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    public java.util.List<OrderDetailDishList> getSetMealDishListList() {
      return setMealDishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    public java.util.List<? extends OrderDetailDishListOrBuilder> 
        getSetMealDishListOrBuilderList() {
      return setMealDishList_;
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    public int getSetMealDishListCount() {
      return setMealDishList_.size();
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    public OrderDetailDishList getSetMealDishList(int index) {
      return setMealDishList_.get(index);
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    public OrderDetailDishListOrBuilder getSetMealDishListOrBuilder(
        int index) {
      return setMealDishList_.get(index);
    }
    private void ensureSetMealDishListIsMutable() {
      if (!setMealDishList_.isModifiable()) {
        setMealDishList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(setMealDishList_);
       }
    }

    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void setSetMealDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSetMealDishListIsMutable();
      setMealDishList_.set(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void setSetMealDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureSetMealDishListIsMutable();
      setMealDishList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void addSetMealDishList(OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSetMealDishListIsMutable();
      setMealDishList_.add(value);
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void addSetMealDishList(
        int index, OrderDetailDishList value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSetMealDishListIsMutable();
      setMealDishList_.add(index, value);
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void addSetMealDishList(
        OrderDetailDishList.Builder builderForValue) {
      ensureSetMealDishListIsMutable();
      setMealDishList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void addSetMealDishList(
        int index, OrderDetailDishList.Builder builderForValue) {
      ensureSetMealDishListIsMutable();
      setMealDishList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void addAllSetMealDishList(
        java.lang.Iterable<? extends OrderDetailDishList> values) {
      ensureSetMealDishListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, setMealDishList_);
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void clearSetMealDishList() {
      setMealDishList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
     */
    private void removeSetMealDishList(int index) {
      ensureSetMealDishListIsMutable();
      setMealDishList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (weighable_ != 0) {
        output.writeInt32(1, weighable_);
      }
      if (weight_ != 0) {
        output.writeInt32(2, weight_);
      }
      if (unitPrice_ != 0) {
        output.writeInt32(3, unitPrice_);
      }
      if (!dishListId_.isEmpty()) {
        output.writeString(4, getDishListId());
      }
      if (!orderId_.isEmpty()) {
        output.writeString(5, getOrderId());
      }
      if (!dishName_.isEmpty()) {
        output.writeString(6, getDishName());
      }
      if (groupType_ != 0) {
        output.writeInt32(7, groupType_);
      }
      if (!dishGroupName_.isEmpty()) {
        output.writeString(8, getDishGroupName());
      }
      if (dishGroupSort_ != 0) {
        output.writeInt32(9, dishGroupSort_);
      }
      if (sort_ != 0) {
        output.writeInt32(10, sort_);
      }
      if (!dishNo_.isEmpty()) {
        output.writeString(11, getDishNo());
      }
      if (dishType_ != 0) {
        output.writeInt32(12, dishType_);
      }
      if (num_ != 0) {
        output.writeInt32(13, num_);
      }
      if (dishPriceByFen_ != 0) {
        output.writeInt32(14, dishPriceByFen_);
      }
      if (totalPrice_ != 0) {
        output.writeInt32(15, totalPrice_);
      }
      if (mainAndCurrentSubPrice_ != 0) {
        output.writeInt32(16, mainAndCurrentSubPrice_);
      }
      if (!attrCombo_.isEmpty()) {
        output.writeString(17, getAttrCombo());
      }
      if (!orderDishListId_.isEmpty()) {
        output.writeString(18, getOrderDishListId());
      }
      if (isParent_ != 0) {
        output.writeInt32(19, isParent_);
      }
      if (!reduceReason_.isEmpty()) {
        output.writeString(20, getReduceReason());
      }
      if (isSpecial_ != 0) {
        output.writeInt32(21, isSpecial_);
      }
      if (specialNum_ != 0) {
        output.writeInt32(22, specialNum_);
      }
      if (discount_ != 0) {
        output.writeInt32(23, discount_);
      }
      if (isFree_ != 0) {
        output.writeInt32(24, isFree_);
      }
      if (isPackaged_ != 0) {
        output.writeInt32(25, isPackaged_);
      }
      if (classificationSort_ != 0) {
        output.writeInt32(26, classificationSort_);
      }
      if (!classificationName_.isEmpty()) {
        output.writeString(27, getClassificationName());
      }
      if (classificationId_ != 0) {
        output.writeInt32(28, classificationId_);
      }
      if (!dishUnit_.isEmpty()) {
        output.writeString(29, getDishUnit());
      }
      if (privilageType_ != 0) {
        output.writeInt32(30, privilageType_);
      }
      if (!dishId_.isEmpty()) {
        output.writeString(31, getDishId());
      }
      if (cancelNum_ != 0) {
        output.writeInt32(32, cancelNum_);
      }
      for (int i = 0; i < subDishList_.size(); i++) {
        output.writeMessage(33, subDishList_.get(i));
      }
      for (int i = 0; i < setMealDishList_.size(); i++) {
        output.writeMessage(34, setMealDishList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (weighable_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, weighable_);
      }
      if (weight_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, weight_);
      }
      if (unitPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, unitPrice_);
      }
      if (!dishListId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getDishListId());
      }
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getOrderId());
      }
      if (!dishName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getDishName());
      }
      if (groupType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, groupType_);
      }
      if (!dishGroupName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getDishGroupName());
      }
      if (dishGroupSort_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, dishGroupSort_);
      }
      if (sort_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, sort_);
      }
      if (!dishNo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getDishNo());
      }
      if (dishType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, dishType_);
      }
      if (num_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, num_);
      }
      if (dishPriceByFen_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, dishPriceByFen_);
      }
      if (totalPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, totalPrice_);
      }
      if (mainAndCurrentSubPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, mainAndCurrentSubPrice_);
      }
      if (!attrCombo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getAttrCombo());
      }
      if (!orderDishListId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getOrderDishListId());
      }
      if (isParent_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(19, isParent_);
      }
      if (!reduceReason_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getReduceReason());
      }
      if (isSpecial_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(21, isSpecial_);
      }
      if (specialNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, specialNum_);
      }
      if (discount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, discount_);
      }
      if (isFree_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(24, isFree_);
      }
      if (isPackaged_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(25, isPackaged_);
      }
      if (classificationSort_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(26, classificationSort_);
      }
      if (!classificationName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(27, getClassificationName());
      }
      if (classificationId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(28, classificationId_);
      }
      if (!dishUnit_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(29, getDishUnit());
      }
      if (privilageType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(30, privilageType_);
      }
      if (!dishId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(31, getDishId());
      }
      if (cancelNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(32, cancelNum_);
      }
      for (int i = 0; i < subDishList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(33, subDishList_.get(i));
      }
      for (int i = 0; i < setMealDishList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(34, setMealDishList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderDetailDishList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderDetailDishList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderDetailDishList parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderDetailDishList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderDetailDishList parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderDetailDishList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderDetailDishList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderDetailDishList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderDetailDishList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderDetailDishList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderDetailDishList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderDetailDishList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderDetailDishList, Builder> implements
        // @@protoc_insertion_point(builder_implements:OrderDetailDishList)
        OrderDetailDishListOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.OrderDetailDishList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 weighable = 1;</code>
       */
      public int getWeighable() {
        return instance.getWeighable();
      }
      /**
       * <code>int32 weighable = 1;</code>
       */
      public Builder setWeighable(int value) {
        copyOnWrite();
        instance.setWeighable(value);
        return this;
      }
      /**
       * <code>int32 weighable = 1;</code>
       */
      public Builder clearWeighable() {
        copyOnWrite();
        instance.clearWeighable();
        return this;
      }

      /**
       * <code>int32 weight = 2;</code>
       */
      public int getWeight() {
        return instance.getWeight();
      }
      /**
       * <code>int32 weight = 2;</code>
       */
      public Builder setWeight(int value) {
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <code>int32 weight = 2;</code>
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }

      /**
       * <code>int32 unitPrice = 3;</code>
       */
      public int getUnitPrice() {
        return instance.getUnitPrice();
      }
      /**
       * <code>int32 unitPrice = 3;</code>
       */
      public Builder setUnitPrice(int value) {
        copyOnWrite();
        instance.setUnitPrice(value);
        return this;
      }
      /**
       * <code>int32 unitPrice = 3;</code>
       */
      public Builder clearUnitPrice() {
        copyOnWrite();
        instance.clearUnitPrice();
        return this;
      }

      /**
       * <code>string dishListId = 4;</code>
       */
      public String getDishListId() {
        return instance.getDishListId();
      }
      /**
       * <code>string dishListId = 4;</code>
       */
      public com.google.protobuf.ByteString 
          getDishListIdBytes() {
        return instance.getDishListIdBytes();
      }
      /**
       * <code>string dishListId = 4;</code>
       */
      public Builder setDishListId(
          String value) {
        copyOnWrite();
        instance.setDishListId(value);
        return this;
      }
      /**
       * <code>string dishListId = 4;</code>
       */
      public Builder clearDishListId() {
        copyOnWrite();
        instance.clearDishListId();
        return this;
      }
      /**
       * <code>string dishListId = 4;</code>
       */
      public Builder setDishListIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishListIdBytes(value);
        return this;
      }

      /**
       * <code>string orderId = 5;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 5;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 5;</code>
       */
      public Builder setOrderId(
          String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 5;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 5;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>string dishName = 6;</code>
       */
      public String getDishName() {
        return instance.getDishName();
      }
      /**
       * <code>string dishName = 6;</code>
       */
      public com.google.protobuf.ByteString 
          getDishNameBytes() {
        return instance.getDishNameBytes();
      }
      /**
       * <code>string dishName = 6;</code>
       */
      public Builder setDishName(
          String value) {
        copyOnWrite();
        instance.setDishName(value);
        return this;
      }
      /**
       * <code>string dishName = 6;</code>
       */
      public Builder clearDishName() {
        copyOnWrite();
        instance.clearDishName();
        return this;
      }
      /**
       * <code>string dishName = 6;</code>
       */
      public Builder setDishNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishNameBytes(value);
        return this;
      }

      /**
       * <code>int32 groupType = 7;</code>
       */
      public int getGroupType() {
        return instance.getGroupType();
      }
      /**
       * <code>int32 groupType = 7;</code>
       */
      public Builder setGroupType(int value) {
        copyOnWrite();
        instance.setGroupType(value);
        return this;
      }
      /**
       * <code>int32 groupType = 7;</code>
       */
      public Builder clearGroupType() {
        copyOnWrite();
        instance.clearGroupType();
        return this;
      }

      /**
       * <code>string dishGroupName = 8;</code>
       */
      public String getDishGroupName() {
        return instance.getDishGroupName();
      }
      /**
       * <code>string dishGroupName = 8;</code>
       */
      public com.google.protobuf.ByteString 
          getDishGroupNameBytes() {
        return instance.getDishGroupNameBytes();
      }
      /**
       * <code>string dishGroupName = 8;</code>
       */
      public Builder setDishGroupName(
          String value) {
        copyOnWrite();
        instance.setDishGroupName(value);
        return this;
      }
      /**
       * <code>string dishGroupName = 8;</code>
       */
      public Builder clearDishGroupName() {
        copyOnWrite();
        instance.clearDishGroupName();
        return this;
      }
      /**
       * <code>string dishGroupName = 8;</code>
       */
      public Builder setDishGroupNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishGroupNameBytes(value);
        return this;
      }

      /**
       * <code>int32 dishGroupSort = 9;</code>
       */
      public int getDishGroupSort() {
        return instance.getDishGroupSort();
      }
      /**
       * <code>int32 dishGroupSort = 9;</code>
       */
      public Builder setDishGroupSort(int value) {
        copyOnWrite();
        instance.setDishGroupSort(value);
        return this;
      }
      /**
       * <code>int32 dishGroupSort = 9;</code>
       */
      public Builder clearDishGroupSort() {
        copyOnWrite();
        instance.clearDishGroupSort();
        return this;
      }

      /**
       * <code>int32 sort = 10;</code>
       */
      public int getSort() {
        return instance.getSort();
      }
      /**
       * <code>int32 sort = 10;</code>
       */
      public Builder setSort(int value) {
        copyOnWrite();
        instance.setSort(value);
        return this;
      }
      /**
       * <code>int32 sort = 10;</code>
       */
      public Builder clearSort() {
        copyOnWrite();
        instance.clearSort();
        return this;
      }

      /**
       * <code>string dishNo = 11;</code>
       */
      public String getDishNo() {
        return instance.getDishNo();
      }
      /**
       * <code>string dishNo = 11;</code>
       */
      public com.google.protobuf.ByteString 
          getDishNoBytes() {
        return instance.getDishNoBytes();
      }
      /**
       * <code>string dishNo = 11;</code>
       */
      public Builder setDishNo(
          String value) {
        copyOnWrite();
        instance.setDishNo(value);
        return this;
      }
      /**
       * <code>string dishNo = 11;</code>
       */
      public Builder clearDishNo() {
        copyOnWrite();
        instance.clearDishNo();
        return this;
      }
      /**
       * <code>string dishNo = 11;</code>
       */
      public Builder setDishNoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishNoBytes(value);
        return this;
      }

      /**
       * <code>int32 dishType = 12;</code>
       */
      public int getDishType() {
        return instance.getDishType();
      }
      /**
       * <code>int32 dishType = 12;</code>
       */
      public Builder setDishType(int value) {
        copyOnWrite();
        instance.setDishType(value);
        return this;
      }
      /**
       * <code>int32 dishType = 12;</code>
       */
      public Builder clearDishType() {
        copyOnWrite();
        instance.clearDishType();
        return this;
      }

      /**
       * <code>int32 num = 13;</code>
       */
      public int getNum() {
        return instance.getNum();
      }
      /**
       * <code>int32 num = 13;</code>
       */
      public Builder setNum(int value) {
        copyOnWrite();
        instance.setNum(value);
        return this;
      }
      /**
       * <code>int32 num = 13;</code>
       */
      public Builder clearNum() {
        copyOnWrite();
        instance.clearNum();
        return this;
      }

      /**
       * <code>int32 dishPriceByFen = 14;</code>
       */
      public int getDishPriceByFen() {
        return instance.getDishPriceByFen();
      }
      /**
       * <code>int32 dishPriceByFen = 14;</code>
       */
      public Builder setDishPriceByFen(int value) {
        copyOnWrite();
        instance.setDishPriceByFen(value);
        return this;
      }
      /**
       * <code>int32 dishPriceByFen = 14;</code>
       */
      public Builder clearDishPriceByFen() {
        copyOnWrite();
        instance.clearDishPriceByFen();
        return this;
      }

      /**
       * <code>int32 totalPrice = 15;</code>
       */
      public int getTotalPrice() {
        return instance.getTotalPrice();
      }
      /**
       * <code>int32 totalPrice = 15;</code>
       */
      public Builder setTotalPrice(int value) {
        copyOnWrite();
        instance.setTotalPrice(value);
        return this;
      }
      /**
       * <code>int32 totalPrice = 15;</code>
       */
      public Builder clearTotalPrice() {
        copyOnWrite();
        instance.clearTotalPrice();
        return this;
      }

      /**
       * <code>int32 mainAndCurrentSubPrice = 16;</code>
       */
      public int getMainAndCurrentSubPrice() {
        return instance.getMainAndCurrentSubPrice();
      }
      /**
       * <code>int32 mainAndCurrentSubPrice = 16;</code>
       */
      public Builder setMainAndCurrentSubPrice(int value) {
        copyOnWrite();
        instance.setMainAndCurrentSubPrice(value);
        return this;
      }
      /**
       * <code>int32 mainAndCurrentSubPrice = 16;</code>
       */
      public Builder clearMainAndCurrentSubPrice() {
        copyOnWrite();
        instance.clearMainAndCurrentSubPrice();
        return this;
      }

      /**
       * <code>string attrCombo = 17;</code>
       */
      public String getAttrCombo() {
        return instance.getAttrCombo();
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public com.google.protobuf.ByteString 
          getAttrComboBytes() {
        return instance.getAttrComboBytes();
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public Builder setAttrCombo(
          String value) {
        copyOnWrite();
        instance.setAttrCombo(value);
        return this;
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public Builder clearAttrCombo() {
        copyOnWrite();
        instance.clearAttrCombo();
        return this;
      }
      /**
       * <code>string attrCombo = 17;</code>
       */
      public Builder setAttrComboBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttrComboBytes(value);
        return this;
      }

      /**
       * <code>string orderDishListId = 18;</code>
       */
      public String getOrderDishListId() {
        return instance.getOrderDishListId();
      }
      /**
       * <code>string orderDishListId = 18;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderDishListIdBytes() {
        return instance.getOrderDishListIdBytes();
      }
      /**
       * <code>string orderDishListId = 18;</code>
       */
      public Builder setOrderDishListId(
          String value) {
        copyOnWrite();
        instance.setOrderDishListId(value);
        return this;
      }
      /**
       * <code>string orderDishListId = 18;</code>
       */
      public Builder clearOrderDishListId() {
        copyOnWrite();
        instance.clearOrderDishListId();
        return this;
      }
      /**
       * <code>string orderDishListId = 18;</code>
       */
      public Builder setOrderDishListIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderDishListIdBytes(value);
        return this;
      }

      /**
       * <code>int32 isParent = 19;</code>
       */
      public int getIsParent() {
        return instance.getIsParent();
      }
      /**
       * <code>int32 isParent = 19;</code>
       */
      public Builder setIsParent(int value) {
        copyOnWrite();
        instance.setIsParent(value);
        return this;
      }
      /**
       * <code>int32 isParent = 19;</code>
       */
      public Builder clearIsParent() {
        copyOnWrite();
        instance.clearIsParent();
        return this;
      }

      /**
       * <code>string reduceReason = 20;</code>
       */
      public String getReduceReason() {
        return instance.getReduceReason();
      }
      /**
       * <code>string reduceReason = 20;</code>
       */
      public com.google.protobuf.ByteString 
          getReduceReasonBytes() {
        return instance.getReduceReasonBytes();
      }
      /**
       * <code>string reduceReason = 20;</code>
       */
      public Builder setReduceReason(
          String value) {
        copyOnWrite();
        instance.setReduceReason(value);
        return this;
      }
      /**
       * <code>string reduceReason = 20;</code>
       */
      public Builder clearReduceReason() {
        copyOnWrite();
        instance.clearReduceReason();
        return this;
      }
      /**
       * <code>string reduceReason = 20;</code>
       */
      public Builder setReduceReasonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReduceReasonBytes(value);
        return this;
      }

      /**
       * <code>int32 isSpecial = 21;</code>
       */
      public int getIsSpecial() {
        return instance.getIsSpecial();
      }
      /**
       * <code>int32 isSpecial = 21;</code>
       */
      public Builder setIsSpecial(int value) {
        copyOnWrite();
        instance.setIsSpecial(value);
        return this;
      }
      /**
       * <code>int32 isSpecial = 21;</code>
       */
      public Builder clearIsSpecial() {
        copyOnWrite();
        instance.clearIsSpecial();
        return this;
      }

      /**
       * <code>int32 specialNum = 22;</code>
       */
      public int getSpecialNum() {
        return instance.getSpecialNum();
      }
      /**
       * <code>int32 specialNum = 22;</code>
       */
      public Builder setSpecialNum(int value) {
        copyOnWrite();
        instance.setSpecialNum(value);
        return this;
      }
      /**
       * <code>int32 specialNum = 22;</code>
       */
      public Builder clearSpecialNum() {
        copyOnWrite();
        instance.clearSpecialNum();
        return this;
      }

      /**
       * <code>int32 discount = 23;</code>
       */
      public int getDiscount() {
        return instance.getDiscount();
      }
      /**
       * <code>int32 discount = 23;</code>
       */
      public Builder setDiscount(int value) {
        copyOnWrite();
        instance.setDiscount(value);
        return this;
      }
      /**
       * <code>int32 discount = 23;</code>
       */
      public Builder clearDiscount() {
        copyOnWrite();
        instance.clearDiscount();
        return this;
      }

      /**
       * <code>int32 isFree = 24;</code>
       */
      public int getIsFree() {
        return instance.getIsFree();
      }
      /**
       * <code>int32 isFree = 24;</code>
       */
      public Builder setIsFree(int value) {
        copyOnWrite();
        instance.setIsFree(value);
        return this;
      }
      /**
       * <code>int32 isFree = 24;</code>
       */
      public Builder clearIsFree() {
        copyOnWrite();
        instance.clearIsFree();
        return this;
      }

      /**
       * <code>int32 isPackaged = 25;</code>
       */
      public int getIsPackaged() {
        return instance.getIsPackaged();
      }
      /**
       * <code>int32 isPackaged = 25;</code>
       */
      public Builder setIsPackaged(int value) {
        copyOnWrite();
        instance.setIsPackaged(value);
        return this;
      }
      /**
       * <code>int32 isPackaged = 25;</code>
       */
      public Builder clearIsPackaged() {
        copyOnWrite();
        instance.clearIsPackaged();
        return this;
      }

      /**
       * <code>int32 classificationSort = 26;</code>
       */
      public int getClassificationSort() {
        return instance.getClassificationSort();
      }
      /**
       * <code>int32 classificationSort = 26;</code>
       */
      public Builder setClassificationSort(int value) {
        copyOnWrite();
        instance.setClassificationSort(value);
        return this;
      }
      /**
       * <code>int32 classificationSort = 26;</code>
       */
      public Builder clearClassificationSort() {
        copyOnWrite();
        instance.clearClassificationSort();
        return this;
      }

      /**
       * <code>string classificationName = 27;</code>
       */
      public String getClassificationName() {
        return instance.getClassificationName();
      }
      /**
       * <code>string classificationName = 27;</code>
       */
      public com.google.protobuf.ByteString 
          getClassificationNameBytes() {
        return instance.getClassificationNameBytes();
      }
      /**
       * <code>string classificationName = 27;</code>
       */
      public Builder setClassificationName(
          String value) {
        copyOnWrite();
        instance.setClassificationName(value);
        return this;
      }
      /**
       * <code>string classificationName = 27;</code>
       */
      public Builder clearClassificationName() {
        copyOnWrite();
        instance.clearClassificationName();
        return this;
      }
      /**
       * <code>string classificationName = 27;</code>
       */
      public Builder setClassificationNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClassificationNameBytes(value);
        return this;
      }

      /**
       * <code>int32 classificationId = 28;</code>
       */
      public int getClassificationId() {
        return instance.getClassificationId();
      }
      /**
       * <code>int32 classificationId = 28;</code>
       */
      public Builder setClassificationId(int value) {
        copyOnWrite();
        instance.setClassificationId(value);
        return this;
      }
      /**
       * <code>int32 classificationId = 28;</code>
       */
      public Builder clearClassificationId() {
        copyOnWrite();
        instance.clearClassificationId();
        return this;
      }

      /**
       * <code>string dishUnit = 29;</code>
       */
      public String getDishUnit() {
        return instance.getDishUnit();
      }
      /**
       * <code>string dishUnit = 29;</code>
       */
      public com.google.protobuf.ByteString 
          getDishUnitBytes() {
        return instance.getDishUnitBytes();
      }
      /**
       * <code>string dishUnit = 29;</code>
       */
      public Builder setDishUnit(
          String value) {
        copyOnWrite();
        instance.setDishUnit(value);
        return this;
      }
      /**
       * <code>string dishUnit = 29;</code>
       */
      public Builder clearDishUnit() {
        copyOnWrite();
        instance.clearDishUnit();
        return this;
      }
      /**
       * <code>string dishUnit = 29;</code>
       */
      public Builder setDishUnitBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishUnitBytes(value);
        return this;
      }

      /**
       * <code>int32 privilageType = 30;</code>
       */
      public int getPrivilageType() {
        return instance.getPrivilageType();
      }
      /**
       * <code>int32 privilageType = 30;</code>
       */
      public Builder setPrivilageType(int value) {
        copyOnWrite();
        instance.setPrivilageType(value);
        return this;
      }
      /**
       * <code>int32 privilageType = 30;</code>
       */
      public Builder clearPrivilageType() {
        copyOnWrite();
        instance.clearPrivilageType();
        return this;
      }

      /**
       * <code>string dishId = 31;</code>
       */
      public String getDishId() {
        return instance.getDishId();
      }
      /**
       * <code>string dishId = 31;</code>
       */
      public com.google.protobuf.ByteString 
          getDishIdBytes() {
        return instance.getDishIdBytes();
      }
      /**
       * <code>string dishId = 31;</code>
       */
      public Builder setDishId(
          String value) {
        copyOnWrite();
        instance.setDishId(value);
        return this;
      }
      /**
       * <code>string dishId = 31;</code>
       */
      public Builder clearDishId() {
        copyOnWrite();
        instance.clearDishId();
        return this;
      }
      /**
       * <code>string dishId = 31;</code>
       */
      public Builder setDishIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDishIdBytes(value);
        return this;
      }

      /**
       * <code>int32 cancelNum = 32;</code>
       */
      public int getCancelNum() {
        return instance.getCancelNum();
      }
      /**
       * <code>int32 cancelNum = 32;</code>
       */
      public Builder setCancelNum(int value) {
        copyOnWrite();
        instance.setCancelNum(value);
        return this;
      }
      /**
       * <code>int32 cancelNum = 32;</code>
       */
      public Builder clearCancelNum() {
        copyOnWrite();
        instance.clearCancelNum();
        return this;
      }

      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public java.util.List<OrderDetailDishList> getSubDishListList() {
        return java.util.Collections.unmodifiableList(
            instance.getSubDishListList());
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public int getSubDishListCount() {
        return instance.getSubDishListCount();
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public OrderDetailDishList getSubDishList(int index) {
        return instance.getSubDishList(index);
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder setSubDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.setSubDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder setSubDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.setSubDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder addSubDishList(OrderDetailDishList value) {
        copyOnWrite();
        instance.addSubDishList(value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder addSubDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.addSubDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder addSubDishList(
          OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addSubDishList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder addSubDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addSubDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder addAllSubDishList(
          java.lang.Iterable<? extends OrderDetailDishList> values) {
        copyOnWrite();
        instance.addAllSubDishList(values);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder clearSubDishList() {
        copyOnWrite();
        instance.clearSubDishList();
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList subDishList = 33;</code>
       */
      public Builder removeSubDishList(int index) {
        copyOnWrite();
        instance.removeSubDishList(index);
        return this;
      }

      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public java.util.List<OrderDetailDishList> getSetMealDishListList() {
        return java.util.Collections.unmodifiableList(
            instance.getSetMealDishListList());
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public int getSetMealDishListCount() {
        return instance.getSetMealDishListCount();
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public OrderDetailDishList getSetMealDishList(int index) {
        return instance.getSetMealDishList(index);
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder setSetMealDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.setSetMealDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder setSetMealDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.setSetMealDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder addSetMealDishList(OrderDetailDishList value) {
        copyOnWrite();
        instance.addSetMealDishList(value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder addSetMealDishList(
          int index, OrderDetailDishList value) {
        copyOnWrite();
        instance.addSetMealDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder addSetMealDishList(
          OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addSetMealDishList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder addSetMealDishList(
          int index, OrderDetailDishList.Builder builderForValue) {
        copyOnWrite();
        instance.addSetMealDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder addAllSetMealDishList(
          java.lang.Iterable<? extends OrderDetailDishList> values) {
        copyOnWrite();
        instance.addAllSetMealDishList(values);
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder clearSetMealDishList() {
        copyOnWrite();
        instance.clearSetMealDishList();
        return this;
      }
      /**
       * <code>repeated .OrderDetailDishList setMealDishList = 34;</code>
       */
      public Builder removeSetMealDishList(int index) {
        copyOnWrite();
        instance.removeSetMealDishList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:OrderDetailDishList)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderDetailDishList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          subDishList_.makeImmutable();
          setMealDishList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OrderDetailDishList other = (OrderDetailDishList) arg1;
          weighable_ = visitor.visitInt(weighable_ != 0, weighable_,
              other.weighable_ != 0, other.weighable_);
          weight_ = visitor.visitInt(weight_ != 0, weight_,
              other.weight_ != 0, other.weight_);
          unitPrice_ = visitor.visitInt(unitPrice_ != 0, unitPrice_,
              other.unitPrice_ != 0, other.unitPrice_);
          dishListId_ = visitor.visitString(!dishListId_.isEmpty(), dishListId_,
              !other.dishListId_.isEmpty(), other.dishListId_);
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          dishName_ = visitor.visitString(!dishName_.isEmpty(), dishName_,
              !other.dishName_.isEmpty(), other.dishName_);
          groupType_ = visitor.visitInt(groupType_ != 0, groupType_,
              other.groupType_ != 0, other.groupType_);
          dishGroupName_ = visitor.visitString(!dishGroupName_.isEmpty(), dishGroupName_,
              !other.dishGroupName_.isEmpty(), other.dishGroupName_);
          dishGroupSort_ = visitor.visitInt(dishGroupSort_ != 0, dishGroupSort_,
              other.dishGroupSort_ != 0, other.dishGroupSort_);
          sort_ = visitor.visitInt(sort_ != 0, sort_,
              other.sort_ != 0, other.sort_);
          dishNo_ = visitor.visitString(!dishNo_.isEmpty(), dishNo_,
              !other.dishNo_.isEmpty(), other.dishNo_);
          dishType_ = visitor.visitInt(dishType_ != 0, dishType_,
              other.dishType_ != 0, other.dishType_);
          num_ = visitor.visitInt(num_ != 0, num_,
              other.num_ != 0, other.num_);
          dishPriceByFen_ = visitor.visitInt(dishPriceByFen_ != 0, dishPriceByFen_,
              other.dishPriceByFen_ != 0, other.dishPriceByFen_);
          totalPrice_ = visitor.visitInt(totalPrice_ != 0, totalPrice_,
              other.totalPrice_ != 0, other.totalPrice_);
          mainAndCurrentSubPrice_ = visitor.visitInt(mainAndCurrentSubPrice_ != 0, mainAndCurrentSubPrice_,
              other.mainAndCurrentSubPrice_ != 0, other.mainAndCurrentSubPrice_);
          attrCombo_ = visitor.visitString(!attrCombo_.isEmpty(), attrCombo_,
              !other.attrCombo_.isEmpty(), other.attrCombo_);
          orderDishListId_ = visitor.visitString(!orderDishListId_.isEmpty(), orderDishListId_,
              !other.orderDishListId_.isEmpty(), other.orderDishListId_);
          isParent_ = visitor.visitInt(isParent_ != 0, isParent_,
              other.isParent_ != 0, other.isParent_);
          reduceReason_ = visitor.visitString(!reduceReason_.isEmpty(), reduceReason_,
              !other.reduceReason_.isEmpty(), other.reduceReason_);
          isSpecial_ = visitor.visitInt(isSpecial_ != 0, isSpecial_,
              other.isSpecial_ != 0, other.isSpecial_);
          specialNum_ = visitor.visitInt(specialNum_ != 0, specialNum_,
              other.specialNum_ != 0, other.specialNum_);
          discount_ = visitor.visitInt(discount_ != 0, discount_,
              other.discount_ != 0, other.discount_);
          isFree_ = visitor.visitInt(isFree_ != 0, isFree_,
              other.isFree_ != 0, other.isFree_);
          isPackaged_ = visitor.visitInt(isPackaged_ != 0, isPackaged_,
              other.isPackaged_ != 0, other.isPackaged_);
          classificationSort_ = visitor.visitInt(classificationSort_ != 0, classificationSort_,
              other.classificationSort_ != 0, other.classificationSort_);
          classificationName_ = visitor.visitString(!classificationName_.isEmpty(), classificationName_,
              !other.classificationName_.isEmpty(), other.classificationName_);
          classificationId_ = visitor.visitInt(classificationId_ != 0, classificationId_,
              other.classificationId_ != 0, other.classificationId_);
          dishUnit_ = visitor.visitString(!dishUnit_.isEmpty(), dishUnit_,
              !other.dishUnit_.isEmpty(), other.dishUnit_);
          privilageType_ = visitor.visitInt(privilageType_ != 0, privilageType_,
              other.privilageType_ != 0, other.privilageType_);
          dishId_ = visitor.visitString(!dishId_.isEmpty(), dishId_,
              !other.dishId_.isEmpty(), other.dishId_);
          cancelNum_ = visitor.visitInt(cancelNum_ != 0, cancelNum_,
              other.cancelNum_ != 0, other.cancelNum_);
          subDishList_= visitor.visitList(subDishList_, other.subDishList_);
          setMealDishList_= visitor.visitList(setMealDishList_, other.setMealDishList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  weighable_ = input.readInt32();
                  break;
                }
                case 16: {

                  weight_ = input.readInt32();
                  break;
                }
                case 24: {

                  unitPrice_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  dishListId_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  dishName_ = s;
                  break;
                }
                case 56: {

                  groupType_ = input.readInt32();
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  dishGroupName_ = s;
                  break;
                }
                case 72: {

                  dishGroupSort_ = input.readInt32();
                  break;
                }
                case 80: {

                  sort_ = input.readInt32();
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  dishNo_ = s;
                  break;
                }
                case 96: {

                  dishType_ = input.readInt32();
                  break;
                }
                case 104: {

                  num_ = input.readInt32();
                  break;
                }
                case 112: {

                  dishPriceByFen_ = input.readInt32();
                  break;
                }
                case 120: {

                  totalPrice_ = input.readInt32();
                  break;
                }
                case 128: {

                  mainAndCurrentSubPrice_ = input.readInt32();
                  break;
                }
                case 138: {
                  String s = input.readStringRequireUtf8();

                  attrCombo_ = s;
                  break;
                }
                case 146: {
                  String s = input.readStringRequireUtf8();

                  orderDishListId_ = s;
                  break;
                }
                case 152: {

                  isParent_ = input.readInt32();
                  break;
                }
                case 162: {
                  String s = input.readStringRequireUtf8();

                  reduceReason_ = s;
                  break;
                }
                case 168: {

                  isSpecial_ = input.readInt32();
                  break;
                }
                case 176: {

                  specialNum_ = input.readInt32();
                  break;
                }
                case 184: {

                  discount_ = input.readInt32();
                  break;
                }
                case 192: {

                  isFree_ = input.readInt32();
                  break;
                }
                case 200: {

                  isPackaged_ = input.readInt32();
                  break;
                }
                case 208: {

                  classificationSort_ = input.readInt32();
                  break;
                }
                case 218: {
                  String s = input.readStringRequireUtf8();

                  classificationName_ = s;
                  break;
                }
                case 224: {

                  classificationId_ = input.readInt32();
                  break;
                }
                case 234: {
                  String s = input.readStringRequireUtf8();

                  dishUnit_ = s;
                  break;
                }
                case 240: {

                  privilageType_ = input.readInt32();
                  break;
                }
                case 250: {
                  String s = input.readStringRequireUtf8();

                  dishId_ = s;
                  break;
                }
                case 256: {

                  cancelNum_ = input.readInt32();
                  break;
                }
                case 266: {
                  if (!subDishList_.isModifiable()) {
                    subDishList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(subDishList_);
                  }
                  subDishList_.add(
                      input.readMessage(OrderDetailDishList.parser(), extensionRegistry));
                  break;
                }
                case 274: {
                  if (!setMealDishList_.isModifiable()) {
                    setMealDishList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(setMealDishList_);
                  }
                  setMealDishList_.add(
                      input.readMessage(OrderDetailDishList.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (OrderDetailDishList.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<OrderDetailDishList>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:OrderDetailDishList)
    private static final OrderDetailDishList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderDetailDishList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderDetailDishList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderDetailDishList> PARSER;

    public static com.google.protobuf.Parser<OrderDetailDishList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link DeskInfo} and its Builder.
   */
  public interface DeskInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeskInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string deskId = 1;</code>
     */
    String getDeskId();
    /**
     * <code>string deskId = 1;</code>
     */
    com.google.protobuf.ByteString
        getDeskIdBytes();

    /**
     * <code>int32 status = 2;</code>
     */
    int getStatus();

    /**
     * <code>int32 count = 3;</code>
     */
    int getCount();

    /**
     * <code>string deskNo = 4;</code>
     */
    String getDeskNo();
    /**
     * <code>string deskNo = 4;</code>
     */
    com.google.protobuf.ByteString
        getDeskNoBytes();

    /**
     * <code>int32 deskType = 5;</code>
     */
    int getDeskType();

    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    java.util.List<DeskOrderInfo> 
        getOrderInfoListList();
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    DeskOrderInfo getOrderInfoList(int index);
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    int getOrderInfoListCount();

    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    java.util.List<DeskReserveInfo> 
        getReservationListList();
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    DeskReserveInfo getReservationList(int index);
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    int getReservationListCount();

  }
  /**
   * A desk, its state and its open orders and reservations.
   */
  public  static final class DeskInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DeskInfo, DeskInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:DeskInfo)
      DeskInfoOrBuilder {
    private int bitField0_;
    private DeskInfo() {
      deskId_ = "";
      deskNo_ = "";
      orderInfoList_ = emptyProtobufList();
      reservationList_ = emptyProtobufList();
    }
    public static final int DESKID_FIELD_NUMBER = 1;
    private String deskId_;
    /**
     * <code>string deskId = 1;</code>
     */
    public String getDeskId() {
      return deskId_;
    }
    /**
     * <code>string deskId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getDeskIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deskId_);
    }
    /**
     * <code>string deskId = 1;</code>
     */
    private void setDeskId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      deskId_ = value;
    }
    /**
     * <code>string deskId = 1;</code>
     */
    private void clearDeskId() {
      
      deskId_ = getDefaultInstance().getDeskId();
    }
    /**
     * <code>string deskId = 1;</code>
     */
    private void setDeskIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      deskId_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>int32 status = 2;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 2;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>int32 status = 2;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * <code>int32 count = 3;</code>
     */
    public int getCount() {
      return count_;
    }
    /**
     * <code>int32 count = 3;</code>
     */
    private void setCount(int value) {
      
      count_ = value;
    }
    /**
     * <code>int32 count = 3;</code>
     */
    private void clearCount() {
      
      count_ = 0;
    }

    public static final int DESKNO_FIELD_NUMBER = 4;
    private String deskNo_;
    /**
     * <code>string deskNo = 4;</code>
     */
    public String getDeskNo() {
      return deskNo_;
    }
    /**
     * <code>string deskNo = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDeskNoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deskNo_);
    }
    /**
     * <code>string deskNo = 4;</code>
     */
    private void setDeskNo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      deskNo_ = value;
    }
    /**
     * <code>string deskNo = 4;</code>
     */
    private void clearDeskNo() {
      
      deskNo_ = getDefaultInstance().getDeskNo();
    }
    /**
     * <code>string deskNo = 4;</code>
     */
    private void setDeskNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      deskNo_ = value.toStringUtf8();
    }

    public static final int DESKTYPE_FIELD_NUMBER = 5;
    private int deskType_;
    /**
     * <code>int32 deskType = 5;</code>
     */
    public int getDeskType() {
      return deskType_;
    }
    /**
     * <code>int32 deskType = 5;</code>
     */
    private void setDeskType(int value) {
      
      deskType_ = value;
    }
    /**
     * <code>int32 deskType = 5;</code>
     */
    private void clearDeskType() {
      
      deskType_ = 0;
    }

    public static final int ORDERINFOLIST_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<DeskOrderInfo> orderInfoList_;
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    public java.util.List<DeskOrderInfo> getOrderInfoListList() {
      return orderInfoList_;
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    public java.util.List<? extends DeskOrderInfoOrBuilder> 
        getOrderInfoListOrBuilderList() {
      return orderInfoList_;
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    public int getOrderInfoListCount() {
      return orderInfoList_.size();
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    public DeskOrderInfo getOrderInfoList(int index) {
      return orderInfoList_.get(index);
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    public DeskOrderInfoOrBuilder getOrderInfoListOrBuilder(
        int index) {
      return orderInfoList_.get(index);
    }
    private void ensureOrderInfoListIsMutable() {
      if (!orderInfoList_.isModifiable()) {
        orderInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(orderInfoList_);
       }
    }

    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void setOrderInfoList(
        int index, DeskOrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderInfoListIsMutable();
      orderInfoList_.set(index, value);
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void setOrderInfoList(
        int index, DeskOrderInfo.Builder builderForValue) {
      ensureOrderInfoListIsMutable();
      orderInfoList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void addOrderInfoList(DeskOrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderInfoListIsMutable();
      orderInfoList_.add(value);
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void addOrderInfoList(
        int index, DeskOrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOrderInfoListIsMutable();
      orderInfoList_.add(index, value);
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void addOrderInfoList(
        DeskOrderInfo.Builder builderForValue) {
      ensureOrderInfoListIsMutable();
      orderInfoList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void addOrderInfoList(
        int index, DeskOrderInfo.Builder builderForValue) {
      ensureOrderInfoListIsMutable();
      orderInfoList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void addAllOrderInfoList(
        java.lang.Iterable<? extends DeskOrderInfo> values) {
      ensureOrderInfoListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, orderInfoList_);
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void clearOrderInfoList() {
      orderInfoList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
     */
    private void removeOrderInfoList(int index) {
      ensureOrderInfoListIsMutable();
      orderInfoList_.remove(index);
    }

    public static final int RESERVATIONLIST_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<DeskReserveInfo> reservationList_;
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    public java.util.List<DeskReserveInfo> getReservationListList() {
      return reservationList_;
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    public java.util.List<? extends DeskReserveInfoOrBuilder> 
        getReservationListOrBuilderList() {
      return reservationList_;
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    public int getReservationListCount() {
      return reservationList_.size();
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    public DeskReserveInfo getReservationList(int index) {
      return reservationList_.get(index);
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    public DeskReserveInfoOrBuilder getReservationListOrBuilder(
        int index) {
      return reservationList_.get(index);
    }
    private void ensureReservationListIsMutable() {
      if (!reservationList_.isModifiable()) {
        reservationList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(reservationList_);
       }
    }

    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void setReservationList(
        int index, DeskReserveInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReservationListIsMutable();
      reservationList_.set(index, value);
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void setReservationList(
        int index, DeskReserveInfo.Builder builderForValue) {
      ensureReservationListIsMutable();
      reservationList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void addReservationList(DeskReserveInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReservationListIsMutable();
      reservationList_.add(value);
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void addReservationList(
        int index, DeskReserveInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReservationListIsMutable();
      reservationList_.add(index, value);
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void addReservationList(
        DeskReserveInfo.Builder builderForValue) {
      ensureReservationListIsMutable();
      reservationList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void addReservationList(
        int index, DeskReserveInfo.Builder builderForValue) {
      ensureReservationListIsMutable();
      reservationList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void addAllReservationList(
        java.lang.Iterable<? extends DeskReserveInfo> values) {
      ensureReservationListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, reservationList_);
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void clearReservationList() {
      reservationList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .DeskReserveInfo reservationList = 7;</code>
     */
    private void removeReservationList(int index) {
      ensureReservationListIsMutable();
      reservationList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!deskId_.isEmpty()) {
        output.writeString(1, getDeskId());
      }
      if (status_ != 0) {
        output.writeInt32(2, status_);
      }
      if (count_ != 0) {
        output.writeInt32(3, count_);
      }
      if (!deskNo_.isEmpty()) {
        output.writeString(4, getDeskNo());
      }
      if (deskType_ != 0) {
        output.writeInt32(5, deskType_);
      }
      for (int i = 0; i < orderInfoList_.size(); i++) {
        output.writeMessage(6, orderInfoList_.get(i));
      }
      for (int i = 0; i < reservationList_.size(); i++) {
        output.writeMessage(7, reservationList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!deskId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getDeskId());
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, status_);
      }
      if (count_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, count_);
      }
      if (!deskNo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getDeskNo());
      }
      if (deskType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, deskType_);
      }
      for (int i = 0; i < orderInfoList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, orderInfoList_.get(i));
      }
      for (int i = 0; i < reservationList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, reservationList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static DeskInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeskInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeskInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeskInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeskInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeskInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeskInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeskInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeskInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeskInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeskInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DeskInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeskInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:DeskInfo)
        DeskInfoOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.DeskInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string deskId = 1;</code>
       */
      public String getDeskId() {
        return instance.getDeskId();
      }
      /**
       * <code>string deskId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getDeskIdBytes() {
        return instance.getDeskIdBytes();
      }
      /**
       * <code>string deskId = 1;</code>
       */
      public Builder setDeskId(
          String value) {
        copyOnWrite();
        instance.setDeskId(value);
        return this;
      }
      /**
       * <code>string deskId = 1;</code>
       */
      public Builder clearDeskId() {
        copyOnWrite();
        instance.clearDeskId();
        return this;
      }
      /**
       * <code>string deskId = 1;</code>
       */
      public Builder setDeskIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeskIdBytes(value);
        return this;
      }

      /**
       * <code>int32 status = 2;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>int32 status = 2;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>int32 status = 2;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>int32 count = 3;</code>
       */
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>int32 count = 3;</code>
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>int32 count = 3;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <code>string deskNo = 4;</code>
       */
      public String getDeskNo() {
        return instance.getDeskNo();
      }
      /**
       * <code>string deskNo = 4;</code>
       */
      public com.google.protobuf.ByteString 
          getDeskNoBytes() {
        return instance.getDeskNoBytes();
      }
      /**
       * <code>string deskNo = 4;</code>
       */
      public Builder setDeskNo(
          String value) {
        copyOnWrite();
        instance.setDeskNo(value);
        return this;
      }
      /**
       * <code>string deskNo = 4;</code>
       */
      public Builder clearDeskNo() {
        copyOnWrite();
        instance.clearDeskNo();
        return this;
      }
      /**
       * <code>string deskNo = 4;</code>
       */
      public Builder setDeskNoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeskNoBytes(value);
        return this;
      }

      /**
       * <code>int32 deskType = 5;</code>
       */
      public int getDeskType() {
        return instance.getDeskType();
      }
      /**
       * <code>int32 deskType = 5;</code>
       */
      public Builder setDeskType(int value) {
        copyOnWrite();
        instance.setDeskType(value);
        return this;
      }
      /**
       * <code>int32 deskType = 5;</code>
       */
      public Builder clearDeskType() {
        copyOnWrite();
        instance.clearDeskType();
        return this;
      }

      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public java.util.List<DeskOrderInfo> getOrderInfoListList() {
        return java.util.Collections.unmodifiableList(
            instance.getOrderInfoListList());
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public int getOrderInfoListCount() {
        return instance.getOrderInfoListCount();
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public DeskOrderInfo getOrderInfoList(int index) {
        return instance.getOrderInfoList(index);
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder setOrderInfoList(
          int index, DeskOrderInfo value) {
        copyOnWrite();
        instance.setOrderInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder setOrderInfoList(
          int index, DeskOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOrderInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder addOrderInfoList(DeskOrderInfo value) {
        copyOnWrite();
        instance.addOrderInfoList(value);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder addOrderInfoList(
          int index, DeskOrderInfo value) {
        copyOnWrite();
        instance.addOrderInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder addOrderInfoList(
          DeskOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderInfoList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder addOrderInfoList(
          int index, DeskOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder addAllOrderInfoList(
          java.lang.Iterable<? extends DeskOrderInfo> values) {
        copyOnWrite();
        instance.addAllOrderInfoList(values);
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder clearOrderInfoList() {
        copyOnWrite();
        instance.clearOrderInfoList();
        return this;
      }
      /**
       * <code>repeated .DeskOrderInfo orderInfoList = 6;</code>
       */
      public Builder removeOrderInfoList(int index) {
        copyOnWrite();
        instance.removeOrderInfoList(index);
        return this;
      }

      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public java.util.List<DeskReserveInfo> getReservationListList() {
        return java.util.Collections.unmodifiableList(
            instance.getReservationListList());
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public int getReservationListCount() {
        return instance.getReservationListCount();
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public DeskReserveInfo getReservationList(int index) {
        return instance.getReservationList(index);
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder setReservationList(
          int index, DeskReserveInfo value) {
        copyOnWrite();
        instance.setReservationList(index, value);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder setReservationList(
          int index, DeskReserveInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setReservationList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder addReservationList(DeskReserveInfo value) {
        copyOnWrite();
        instance.addReservationList(value);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder addReservationList(
          int index, DeskReserveInfo value) {
        copyOnWrite();
        instance.addReservationList(index, value);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder addReservationList(
          DeskReserveInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addReservationList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder addReservationList(
          int index, DeskReserveInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addReservationList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder addAllReservationList(
          java.lang.Iterable<? extends DeskReserveInfo> values) {
        copyOnWrite();
        instance.addAllReservationList(values);
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder clearReservationList() {
        copyOnWrite();
        instance.clearReservationList();
        return this;
      }
      /**
       * <code>repeated .DeskReserveInfo reservationList = 7;</code>
       */
      public Builder removeReservationList(int index) {
        copyOnWrite();
        instance.removeReservationList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DeskInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeskInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          orderInfoList_.makeImmutable();
          reservationList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeskInfo other = (DeskInfo) arg1;
          deskId_ = visitor.visitString(!deskId_.isEmpty(), deskId_,
              !other.deskId_.isEmpty(), other.deskId_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          count_ = visitor.visitInt(count_ != 0, count_,
              other.count_ != 0, other.count_);
          deskNo_ = visitor.visitString(!deskNo_.isEmpty(), deskNo_,
              !other.deskNo_.isEmpty(), other.deskNo_);
          deskType_ = visitor.visitInt(deskType_ != 0, deskType_,
              other.deskType_ != 0, other.deskType_);
          orderInfoList_= visitor.visitList(orderInfoList_, other.orderInfoList_);
          reservationList_= visitor.visitList(reservationList_, other.reservationList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readStringRequireUtf8();

                  deskId_ = s;
                  break;
                }
                case 16: {

                  status_ = input.readInt32();
                  break;
                }
                case 24: {

                  count_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  deskNo_ = s;
                  break;
                }
                case 40: {

                  deskType_ = input.readInt32();
                  break;
                }
                case 50: {
                  if (!orderInfoList_.isModifiable()) {
                    orderInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(orderInfoList_);
                  }
                  orderInfoList_.add(
                      input.readMessage(DeskOrderInfo.parser(), extensionRegistry));
                  break;
                }
                case 58: {
                  if (!reservationList_.isModifiable()) {
                    reservationList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(reservationList_);
                  }
                  reservationList_.add(
                      input.readMessage(DeskReserveInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (DeskInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<DeskInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DeskInfo)
    private static final DeskInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeskInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeskInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeskInfo> PARSER;

    public static com.google.protobuf.Parser<DeskInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link DeskOrderInfo} and its Builder.
   */
  public interface DeskOrderInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeskOrderInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>string orderNo = 2;</code>
     */
    String getOrderNo();
    /**
     * <code>string orderNo = 2;</code>
     */
    com.google.protobuf.ByteString
        getOrderNoBytes();

    /**
     * <code>int32 orderStatus = 3;</code>
     */
    int getOrderStatus();

    /**
     * <code>int32 totalAmount = 4;</code>
     */
    int getTotalAmount();

    /**
     * <code>int32 payAmount = 5;</code>
     */
    int getPayAmount();

    /**
     * <code>string userPhone = 6;</code>
     */
    String getUserPhone();
    /**
     * <code>string userPhone = 6;</code>
     */
    com.google.protobuf.ByteString
        getUserPhoneBytes();

    /**
     * <code>string createTime = 7;</code>
     */
    String getCreateTime();
    /**
     * <code>string createTime = 7;</code>
     */
    com.google.protobuf.ByteString
        getCreateTimeBytes();

    /**
     * <code>string payFlag = 8;</code>
     */
    String getPayFlag();
    /**
     * <code>string payFlag = 8;</code>
     */
    com.google.protobuf.ByteString
        getPayFlagBytes();

  }
  /**
   * An order open on a desk.
   */
  public  static final class DeskOrderInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DeskOrderInfo, DeskOrderInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:DeskOrderInfo)
      DeskOrderInfoOrBuilder {
    private DeskOrderInfo() {
      orderId_ = "";
      orderNo_ = "";
      userPhone_ = "";
      createTime_ = "";
      payFlag_ = "";
    }
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <code>string orderId = 1;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public static final int ORDERNO_FIELD_NUMBER = 2;
    private String orderNo_;
    /**
     * <code>string orderNo = 2;</code>
     */
    public String getOrderNo() {
      return orderNo_;
    }
    /**
     * <code>string orderNo = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOrderNoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderNo_);
    }
    /**
     * <code>string orderNo = 2;</code>
     */
    private void setOrderNo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderNo_ = value;
    }
    /**
     * <code>string orderNo = 2;</code>
     */
    private void clearOrderNo() {
      
      orderNo_ = getDefaultInstance().getOrderNo();
    }
    /**
     * <code>string orderNo = 2;</code>
     */
    private void setOrderNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderNo_ = value.toStringUtf8();
    }

    public static final int ORDERSTATUS_FIELD_NUMBER = 3;
    private int orderStatus_;
    /**
     * <code>int32 orderStatus = 3;</code>
     */
    public int getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <code>int32 orderStatus = 3;</code>
     */
    private void setOrderStatus(int value) {
      
      orderStatus_ = value;
    }
    /**
     * <code>int32 orderStatus = 3;</code>
     */
    private void clearOrderStatus() {
      
      orderStatus_ = 0;
    }

    public static final int TOTALAMOUNT_FIELD_NUMBER = 4;
    private int totalAmount_;
    /**
     * <code>int32 totalAmount = 4;</code>
     */
    public int getTotalAmount() {
      return totalAmount_;
    }
    /**
     * <code>int32 totalAmount = 4;</code>
     */
    private void setTotalAmount(int value) {
      
      totalAmount_ = value;
    }
    /**
     * <code>int32 totalAmount = 4;</code>
     */
    private void clearTotalAmount() {
      
      totalAmount_ = 0;
    }

    public static final int PAYAMOUNT_FIELD_NUMBER = 5;
    private int payAmount_;
    /**
     * <code>int32 payAmount = 5;</code>
     */
    public int getPayAmount() {
      return payAmount_;
    }
    /**
     * <code>int32 payAmount = 5;</code>
     */
    private void setPayAmount(int value) {
      
      payAmount_ = value;
    }
    /**
     * <code>int32 payAmount = 5;</code>
     */
    private void clearPayAmount() {
      
      payAmount_ = 0;
    }

    public static final int USERPHONE_FIELD_NUMBER = 6;
    private String userPhone_;
    /**
     * <code>string userPhone = 6;</code>
     */
    public String getUserPhone() {
      return userPhone_;
    }
    /**
     * <code>string userPhone = 6;</code>
     */
    public com.google.protobuf.ByteString
        getUserPhoneBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userPhone_);
    }
    /**
     * <code>string userPhone = 6;</code>
     */
    private void setUserPhone(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      userPhone_ = value;
    }
    /**
     * <code>string userPhone = 6;</code>
     */
    private void clearUserPhone() {
      
      userPhone_ = getDefaultInstance().getUserPhone();
    }
    /**
     * <code>string userPhone = 6;</code>
     */
    private void setUserPhoneBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      userPhone_ = value.toStringUtf8();
    }

    public static final int CREATETIME_FIELD_NUMBER = 7;
    private String createTime_;
    /**
     * <code>string createTime = 7;</code>
     */
    public String getCreateTime() {
      return createTime_;
    }
    /**
     * <code>string createTime = 7;</code>
     */
    public com.google.protobuf.ByteString
        getCreateTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(createTime_);
    }
    /**
     * <code>string createTime = 7;</code>
     */
    private void setCreateTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      createTime_ = value;
    }
    /**
     * <code>string createTime = 7;</code>
     */
    private void clearCreateTime() {
      
      createTime_ = getDefaultInstance().getCreateTime();
    }
    /**
     * <code>string createTime = 7;</code>
     */
    private void setCreateTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      createTime_ = value.toStringUtf8();
    }

    public static final int PAYFLAG_FIELD_NUMBER = 8;
    private String payFlag_;
    /**
     * <code>string payFlag = 8;</code>
     */
    public String getPayFlag() {
      return payFlag_;
    }
    /**
     * <code>string payFlag = 8;</code>
     */
    public com.google.protobuf.ByteString
        getPayFlagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payFlag_);
    }
    /**
     * <code>string payFlag = 8;</code>
     */
    private void setPayFlag(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      payFlag_ = value;
    }
    /**
     * <code>string payFlag = 8;</code>
     */
    private void clearPayFlag() {
      
      payFlag_ = getDefaultInstance().getPayFlag();
    }
    /**
     * <code>string payFlag = 8;</code>
     */
    private void setPayFlagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      payFlag_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      if (!orderNo_.isEmpty()) {
        output.writeString(2, getOrderNo());
      }
      if (orderStatus_ != 0) {
        output.writeInt32(3, orderStatus_);
      }
      if (totalAmount_ != 0) {
        output.writeInt32(4, totalAmount_);
      }
      if (payAmount_ != 0) {
        output.writeInt32(5, payAmount_);
      }
      if (!userPhone_.isEmpty()) {
        output.writeString(6, getUserPhone());
      }
      if (!createTime_.isEmpty()) {
        output.writeString(7, getCreateTime());
      }
      if (!payFlag_.isEmpty()) {
        output.writeString(8, getPayFlag());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (!orderNo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOrderNo());
      }
      if (orderStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, orderStatus_);
      }
      if (totalAmount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, totalAmount_);
      }
      if (payAmount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, payAmount_);
      }
      if (!userPhone_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getUserPhone());
      }
      if (!createTime_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getCreateTime());
      }
      if (!payFlag_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getPayFlag());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static DeskOrderInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeskOrderInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeskOrderInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeskOrderInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeskOrderInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeskOrderInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeskOrderInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeskOrderInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeskOrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeskOrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeskOrderInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DeskOrderInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeskOrderInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:DeskOrderInfo)
        DeskOrderInfoOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.DeskOrderInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string orderId = 1;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderId(
          String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>string orderNo = 2;</code>
       */
      public String getOrderNo() {
        return instance.getOrderNo();
      }
      /**
       * <code>string orderNo = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderNoBytes() {
        return instance.getOrderNoBytes();
      }
      /**
       * <code>string orderNo = 2;</code>
       */
      public Builder setOrderNo(
          String value) {
        copyOnWrite();
        instance.setOrderNo(value);
        return this;
      }
      /**
       * <code>string orderNo = 2;</code>
       */
      public Builder clearOrderNo() {
        copyOnWrite();
        instance.clearOrderNo();
        return this;
      }
      /**
       * <code>string orderNo = 2;</code>
       */
      public Builder setOrderNoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderNoBytes(value);
        return this;
      }

      /**
       * <code>int32 orderStatus = 3;</code>
       */
      public int getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <code>int32 orderStatus = 3;</code>
       */
      public Builder setOrderStatus(int value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <code>int32 orderStatus = 3;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }

      /**
       * <code>int32 totalAmount = 4;</code>
       */
      public int getTotalAmount() {
        return instance.getTotalAmount();
      }
      /**
       * <code>int32 totalAmount = 4;</code>
       */
      public Builder setTotalAmount(int value) {
        copyOnWrite();
        instance.setTotalAmount(value);
        return this;
      }
      /**
       * <code>int32 totalAmount = 4;</code>
       */
      public Builder clearTotalAmount() {
        copyOnWrite();
        instance.clearTotalAmount();
        return this;
      }

      /**
       * <code>int32 payAmount = 5;</code>
       */
      public int getPayAmount() {
        return instance.getPayAmount();
      }
      /**
       * <code>int32 payAmount = 5;</code>
       */
      public Builder setPayAmount(int value) {
        copyOnWrite();
        instance.setPayAmount(value);
        return this;
      }
      /**
       * <code>int32 payAmount = 5;</code>
       */
      public Builder clearPayAmount() {
        copyOnWrite();
        instance.clearPayAmount();
        return this;
      }

      /**
       * <code>string userPhone = 6;</code>
       */
      public String getUserPhone() {
        return instance.getUserPhone();
      }
      /**
       * <code>string userPhone = 6;</code>
       */
      public com.google.protobuf.ByteString 
          getUserPhoneBytes() {
        return instance.getUserPhoneBytes();
      }
      /**
       * <code>string userPhone = 6;</code>
       */
      public Builder setUserPhone(
          String value) {
        copyOnWrite();
        instance.setUserPhone(value);
        return this;
      }
      /**
       * <code>string userPhone = 6;</code>
       */
      public Builder clearUserPhone() {
        copyOnWrite();
        instance.clearUserPhone();
        return this;
      }
      /**
       * <code>string userPhone = 6;</code>
       */
      public Builder setUserPhoneBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserPhoneBytes(value);
        return this;
      }

      /**
       * <code>string createTime = 7;</code>
       */
      public String getCreateTime() {
        return instance.getCreateTime();
      }
      /**
       * <code>string createTime = 7;</code>
       */
      public com.google.protobuf.ByteString 
          getCreateTimeBytes() {
        return instance.getCreateTimeBytes();
      }
      /**
       * <code>string createTime = 7;</code>
       */
      public Builder setCreateTime(
          String value) {
        copyOnWrite();
        instance.setCreateTime(value);
        return this;
      }
      /**
       * <code>string createTime = 7;</code>
       */
      public Builder clearCreateTime() {
        copyOnWrite();
        instance.clearCreateTime();
        return this;
      }
      /**
       * <code>string createTime = 7;</code>
       */
      public Builder setCreateTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCreateTimeBytes(value);
        return this;
      }

      /**
       * <code>string payFlag = 8;</code>
       */
      public String getPayFlag() {
        return instance.getPayFlag();
      }
      /**
       * <code>string payFlag = 8;</code>
       */
      public com.google.protobuf.ByteString 
          getPayFlagBytes() {
        return instance.getPayFlagBytes();
      }
      /**
       * <code>string payFlag = 8;</code>
       */
      public Builder setPayFlag(
          String value) {
        copyOnWrite();
        instance.setPayFlag(value);
        return this;
      }
      /**
       * <code>string payFlag = 8;</code>
       */
      public Builder clearPayFlag() {
        copyOnWrite();
        instance.clearPayFlag();
        return this;
      }
      /**
       * <code>string payFlag = 8;</code>
       */
      public Builder setPayFlagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPayFlagBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DeskOrderInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeskOrderInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeskOrderInfo other = (DeskOrderInfo) arg1;
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderNo_ = visitor.visitString(!orderNo_.isEmpty(), orderNo_,
              !other.orderNo_.isEmpty(), other.orderNo_);
          orderStatus_ = visitor.visitInt(orderStatus_ != 0, orderStatus_,
              other.orderStatus_ != 0, other.orderStatus_);
          totalAmount_ = visitor.visitInt(totalAmount_ != 0, totalAmount_,
              other.totalAmount_ != 0, other.totalAmount_);
          payAmount_ = visitor.visitInt(payAmount_ != 0, payAmount_,
              other.payAmount_ != 0, other.payAmount_);
          userPhone_ = visitor.visitString(!userPhone_.isEmpty(), userPhone_,
              !other.userPhone_.isEmpty(), other.userPhone_);
          createTime_ = visitor.visitString(!createTime_.isEmpty(), createTime_,
              !other.createTime_.isEmpty(), other.createTime_);
          payFlag_ = visitor.visitString(!payFlag_.isEmpty(), payFlag_,
              !other.payFlag_.isEmpty(), other.payFlag_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  orderNo_ = s;
                  break;
                }
                case 24: {

                  orderStatus_ = input.readInt32();
                  break;
                }
                case 32: {

                  totalAmount_ = input.readInt32();
                  break;
                }
                case 40: {

                  payAmount_ = input.readInt32();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  userPhone_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  createTime_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  payFlag_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (DeskOrderInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<DeskOrderInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DeskOrderInfo)
    private static final DeskOrderInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeskOrderInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeskOrderInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeskOrderInfo> PARSER;

    public static com.google.protobuf.Parser<DeskOrderInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link DeskReserveInfo} and its Builder.
   */
  public interface DeskReserveInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeskReserveInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

  }
  /**
   * A reservation on a desk.
   */
  public  static final class DeskReserveInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DeskReserveInfo, DeskReserveInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:DeskReserveInfo)
      DeskReserveInfoOrBuilder {
    private DeskReserveInfo() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!id_.isEmpty()) {
        output.writeString(1, getId());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static DeskReserveInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeskReserveInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeskReserveInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeskReserveInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeskReserveInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeskReserveInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeskReserveInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeskReserveInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeskReserveInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeskReserveInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeskReserveInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DeskReserveInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeskReserveInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:DeskReserveInfo)
        DeskReserveInfoOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.DeskReserveInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string id = 1;</code>
       */
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DeskReserveInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeskReserveInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          DeskReserveInfo other = (DeskReserveInfo) arg1;
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (DeskReserveInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<DeskReserveInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DeskReserveInfo)
    private static final DeskReserveInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeskReserveInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeskReserveInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeskReserveInfo> PARSER;

    public static com.google.protobuf.Parser<DeskReserveInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link PayWayInfo} and its Builder.
   */
  public interface PayWayInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PayWayInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>int32 payWay = 2;</code>
     */
    int getPayWay();

    /**
     * <code>string payWayDesc = 3;</code>
     */
    String getPayWayDesc();
    /**
     * <code>string payWayDesc = 3;</code>
     */
    com.google.protobuf.ByteString
        getPayWayDescBytes();

  }
  /**
   * A way an order was paid.
   */
  public  static final class PayWayInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PayWayInfo, PayWayInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:PayWayInfo)
      PayWayInfoOrBuilder {
    private PayWayInfo() {
      orderId_ = "";
      payWayDesc_ = "";
    }
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <code>string orderId = 1;</code>
     */
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      orderId_ = value.toStringUtf8();
    }

    public static final int PAYWAY_FIELD_NUMBER = 2;
    private int payWay_;
    /**
     * <code>int32 payWay = 2;</code>
     */
    public int getPayWay() {
      return payWay_;
    }
    /**
     * <code>int32 payWay = 2;</code>
     */
    private void setPayWay(int value) {
      
      payWay_ = value;
    }
    /**
     * <code>int32 payWay = 2;</code>
     */
    private void clearPayWay() {
      
      payWay_ = 0;
    }

    public static final int PAYWAYDESC_FIELD_NUMBER = 3;
    private String payWayDesc_;
    /**
     * <code>string payWayDesc = 3;</code>
     */
    public String getPayWayDesc() {
      return payWayDesc_;
    }
    /**
     * <code>string payWayDesc = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPayWayDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(payWayDesc_);
    }
    /**
     * <code>string payWayDesc = 3;</code>
     */
    private void setPayWayDesc(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      payWayDesc_ = value;
    }
    /**
     * <code>string payWayDesc = 3;</code>
     */
    private void clearPayWayDesc() {
      
      payWayDesc_ = getDefaultInstance().getPayWayDesc();
    }
    /**
     * <code>string payWayDesc = 3;</code>
     */
    private void setPayWayDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      payWayDesc_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      if (payWay_ != 0) {
        output.writeInt32(2, payWay_);
      }
      if (!payWayDesc_.isEmpty()) {
        output.writeString(3, getPayWayDesc());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (payWay_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, payWay_);
      }
      if (!payWayDesc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getPayWayDesc());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PayWayInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayWayInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayWayInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayWayInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayWayInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayWayInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayWayInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayWayInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayWayInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayWayInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PayWayInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PayWayInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PayWayInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:PayWayInfo)
        PayWayInfoOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.PayWayInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string orderId = 1;</code>
       */
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderId(
          String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int32 payWay = 2;</code>
       */
      public int getPayWay() {
        return instance.getPayWay();
      }
      /**
       * <code>int32 payWay = 2;</code>
       */
      public Builder setPayWay(int value) {
        copyOnWrite();
        instance.setPayWay(value);
        return this;
      }
      /**
       * <code>int32 payWay = 2;</code>
       */
      public Builder clearPayWay() {
        copyOnWrite();
        instance.clearPayWay();
        return this;
      }

      /**
       * <code>string payWayDesc = 3;</code>
       */
      public String getPayWayDesc() {
        return instance.getPayWayDesc();
      }
      /**
       * <code>string payWayDesc = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getPayWayDescBytes() {
        return instance.getPayWayDescBytes();
      }
      /**
       * <code>string payWayDesc = 3;</code>
       */
      public Builder setPayWayDesc(
          String value) {
        copyOnWrite();
        instance.setPayWayDesc(value);
        return this;
      }
      /**
       * <code>string payWayDesc = 3;</code>
       */
      public Builder clearPayWayDesc() {
        copyOnWrite();
        instance.clearPayWayDesc();
        return this;
      }
      /**
       * <code>string payWayDesc = 3;</code>
       */
      public Builder setPayWayDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPayWayDescBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PayWayInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PayWayInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PayWayInfo other = (PayWayInfo) arg1;
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          payWay_ = visitor.visitInt(payWay_ != 0, payWay_,
              other.payWay_ != 0, other.payWay_);
          payWayDesc_ = visitor.visitString(!payWayDesc_.isEmpty(), payWayDesc_,
              !other.payWayDesc_.isEmpty(), other.payWayDesc_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 16: {

                  payWay_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  payWayDesc_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PayWayInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PayWayInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PayWayInfo)
    private static final PayWayInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayWayInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayWayInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayWayInfo> PARSER;

    public static com.google.protobuf.Parser<PayWayInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link OrderPrivilegeInfo} and its Builder.
   */
  public interface OrderPrivilegeInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:OrderPrivilegeInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 discount = 1;</code>
     */
    int getDiscount();

    /**
     * <code>string privilegeType = 2;</code>
     */
    String getPrivilegeType();
    /**
     * <code>string privilegeType = 2;</code>
     */
    com.google.protobuf.ByteString
        getPrivilegeTypeBytes();

    /**
     * <code>string privilegeName = 3;</code>
     */
    String getPrivilegeName();
    /**
     * <code>string privilegeName = 3;</code>
     */
    com.google.protobuf.ByteString
        getPrivilegeNameBytes();

    /**
     * <code>string discountType = 4;</code>
     */
    String getDiscountType();
    /**
     * <code>string discountType = 4;</code>
     */
    com.google.protobuf.ByteString
        getDiscountTypeBytes();

  }
  /**
   * A privilege used on an order.
   */
  public  static final class OrderPrivilegeInfo extends
      com.google.protobuf.GeneratedMessageLite<
          OrderPrivilegeInfo, OrderPrivilegeInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:OrderPrivilegeInfo)
      OrderPrivilegeInfoOrBuilder {
    private OrderPrivilegeInfo() {
      privilegeType_ = "";
      privilegeName_ = "";
      discountType_ = "";
    }
    public static final int DISCOUNT_FIELD_NUMBER = 1;
    private int discount_;
    /**
     * <code>int32 discount = 1;</code>
     */
    public int getDiscount() {
      return discount_;
    }
    /**
     * <code>int32 discount = 1;</code>
     */
    private void setDiscount(int value) {
      
      discount_ = value;
    }
    /**
     * <code>int32 discount = 1;</code>
     */
    private void clearDiscount() {
      
      discount_ = 0;
    }

    public static final int PRIVILEGETYPE_FIELD_NUMBER = 2;
    private String privilegeType_;
    /**
     * <code>string privilegeType = 2;</code>
     */
    public String getPrivilegeType() {
      return privilegeType_;
    }
    /**
     * <code>string privilegeType = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPrivilegeTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(privilegeType_);
    }
    /**
     * <code>string privilegeType = 2;</code>
     */
    private void setPrivilegeType(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      privilegeType_ = value;
    }
    /**
     * <code>string privilegeType = 2;</code>
     */
    private void clearPrivilegeType() {
      
      privilegeType_ = getDefaultInstance().getPrivilegeType();
    }
    /**
     * <code>string privilegeType = 2;</code>
     */
    private void setPrivilegeTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      privilegeType_ = value.toStringUtf8();
    }

    public static final int PRIVILEGENAME_FIELD_NUMBER = 3;
    private String privilegeName_;
    /**
     * <code>string privilegeName = 3;</code>
     */
    public String getPrivilegeName() {
      return privilegeName_;
    }
    /**
     * <code>string privilegeName = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPrivilegeNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(privilegeName_);
    }
    /**
     * <code>string privilegeName = 3;</code>
     */
    private void setPrivilegeName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      privilegeName_ = value;
    }
    /**
     * <code>string privilegeName = 3;</code>
     */
    private void clearPrivilegeName() {
      
      privilegeName_ = getDefaultInstance().getPrivilegeName();
    }
    /**
     * <code>string privilegeName = 3;</code>
     */
    private void setPrivilegeNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      privilegeName_ = value.toStringUtf8();
    }

    public static final int DISCOUNTTYPE_FIELD_NUMBER = 4;
    private String discountType_;
    /**
     * <code>string discountType = 4;</code>
     */
    public String getDiscountType() {
      return discountType_;
    }
    /**
     * <code>string discountType = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDiscountTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(discountType_);
    }
    /**
     * <code>string discountType = 4;</code>
     */
    private void setDiscountType(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      discountType_ = value;
    }
    /**
     * <code>string discountType = 4;</code>
     */
    private void clearDiscountType() {
      
      discountType_ = getDefaultInstance().getDiscountType();
    }
    /**
     * <code>string discountType = 4;</code>
     */
    private void setDiscountTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      discountType_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (discount_ != 0) {
        output.writeInt32(1, discount_);
      }
      if (!privilegeType_.isEmpty()) {
        output.writeString(2, getPrivilegeType());
      }
      if (!privilegeName_.isEmpty()) {
        output.writeString(3, getPrivilegeName());
      }
      if (!discountType_.isEmpty()) {
        output.writeString(4, getDiscountType());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (discount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, discount_);
      }
      if (!privilegeType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getPrivilegeType());
      }
      if (!privilegeName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getPrivilegeName());
      }
      if (!discountType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getDiscountType());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderPrivilegeInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderPrivilegeInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderPrivilegeInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderPrivilegeInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderPrivilegeInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderPrivilegeInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderPrivilegeInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderPrivilegeInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderPrivilegeInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderPrivilegeInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderPrivilegeInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderPrivilegeInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderPrivilegeInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:OrderPrivilegeInfo)
        OrderPrivilegeInfoOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.OrderPrivilegeInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 discount = 1;</code>
       */
      public int getDiscount() {
        return instance.getDiscount();
      }
      /**
       * <code>int32 discount = 1;</code>
       */
      public Builder setDiscount(int value) {
        copyOnWrite();
        instance.setDiscount(value);
        return this;
      }
      /**
       * <code>int32 discount = 1;</code>
       */
      public Builder clearDiscount() {
        copyOnWrite();
        instance.clearDiscount();
        return this;
      }

      /**
       * <code>string privilegeType = 2;</code>
       */
      public String getPrivilegeType() {
        return instance.getPrivilegeType();
      }
      /**
       * <code>string privilegeType = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getPrivilegeTypeBytes() {
        return instance.getPrivilegeTypeBytes();
      }
      /**
       * <code>string privilegeType = 2;</code>
       */
      public Builder setPrivilegeType(
          String value) {
        copyOnWrite();
        instance.setPrivilegeType(value);
        return this;
      }
      /**
       * <code>string privilegeType = 2;</code>
       */
      public Builder clearPrivilegeType() {
        copyOnWrite();
        instance.clearPrivilegeType();
        return this;
      }
      /**
       * <code>string privilegeType = 2;</code>
       */
      public Builder setPrivilegeTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPrivilegeTypeBytes(value);
        return this;
      }

      /**
       * <code>string privilegeName = 3;</code>
       */
      public String getPrivilegeName() {
        return instance.getPrivilegeName();
      }
      /**
       * <code>string privilegeName = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getPrivilegeNameBytes() {
        return instance.getPrivilegeNameBytes();
      }
      /**
       * <code>string privilegeName = 3;</code>
       */
      public Builder setPrivilegeName(
          String value) {
        copyOnWrite();
        instance.setPrivilegeName(value);
        return this;
      }
      /**
       * <code>string privilegeName = 3;</code>
       */
      public Builder clearPrivilegeName() {
        copyOnWrite();
        instance.clearPrivilegeName();
        return this;
      }
      /**
       * <code>string privilegeName = 3;</code>
       */
      public Builder setPrivilegeNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPrivilegeNameBytes(value);
        return this;
      }

      /**
       * <code>string discountType = 4;</code>
       */
      public String getDiscountType() {
        return instance.getDiscountType();
      }
      /**
       * <code>string discountType = 4;</code>
       */
      public com.google.protobuf.ByteString 
          getDiscountTypeBytes() {
        return instance.getDiscountTypeBytes();
      }
      /**
       * <code>string discountType = 4;</code>
       */
      public Builder setDiscountType(
          String value) {
        copyOnWrite();
        instance.setDiscountType(value);
        return this;
      }
      /**
       * <code>string discountType = 4;</code>
       */
      public Builder clearDiscountType() {
        copyOnWrite();
        instance.clearDiscountType();
        return this;
      }
      /**
       * <code>string discountType = 4;</code>
       */
      public Builder setDiscountTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDiscountTypeBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:OrderPrivilegeInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderPrivilegeInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OrderPrivilegeInfo other = (OrderPrivilegeInfo) arg1;
          discount_ = visitor.visitInt(discount_ != 0, discount_,
              other.discount_ != 0, other.discount_);
          privilegeType_ = visitor.visitString(!privilegeType_.isEmpty(), privilegeType_,
              !other.privilegeType_.isEmpty(), other.privilegeType_);
          privilegeName_ = visitor.visitString(!privilegeName_.isEmpty(), privilegeName_,
              !other.privilegeName_.isEmpty(), other.privilegeName_);
          discountType_ = visitor.visitString(!discountType_.isEmpty(), discountType_,
              !other.discountType_.isEmpty(), other.discountType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  discount_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  privilegeType_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  privilegeName_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  discountType_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (OrderPrivilegeInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<OrderPrivilegeInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:OrderPrivilegeInfo)
    private static final OrderPrivilegeInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderPrivilegeInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderPrivilegeInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderPrivilegeInfo> PARSER;

    public static com.google.protobuf.Parser<OrderPrivilegeInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link OrderBlock} and its Builder.
   */
  public interface OrderBlockOrBuilder extends
      // @@protoc_insertion_point(interface_extends:OrderBlock)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string blockName = 1;</code>
     */
    String getBlockName();
    /**
     * <code>string blockName = 1;</code>
     */
    com.google.protobuf.ByteString
        getBlockNameBytes();

    /**
     * <code>int32 blockCount = 2;</code>
     */
    int getBlockCount();

  }
  /**
   * A count shown on the order (main food, seats, dishes, tableware).
   */
  public  static final class OrderBlock extends
      com.google.protobuf.GeneratedMessageLite<
          OrderBlock, OrderBlock.Builder> implements
      // @@protoc_insertion_point(message_implements:OrderBlock)
      OrderBlockOrBuilder {
    private OrderBlock() {
      blockName_ = "";
    }
    public static final int BLOCKNAME_FIELD_NUMBER = 1;
    private String blockName_;
    /**
     * <code>string blockName = 1;</code>
     */
    public String getBlockName() {
      return blockName_;
    }
    /**
     * <code>string blockName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getBlockNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(blockName_);
    }
    /**
     * <code>string blockName = 1;</code>
     */
    private void setBlockName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      blockName_ = value;
    }
    /**
     * <code>string blockName = 1;</code>
     */
    private void clearBlockName() {
      
      blockName_ = getDefaultInstance().getBlockName();
    }
    /**
     * <code>string blockName = 1;</code>
     */
    private void setBlockNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      blockName_ = value.toStringUtf8();
    }

    public static final int BLOCKCOUNT_FIELD_NUMBER = 2;
    private int blockCount_;
    /**
     * <code>int32 blockCount = 2;</code>
     */
    public int getBlockCount() {
      return blockCount_;
    }
    /**
     * <code>int32 blockCount = 2;</code>
     */
    private void setBlockCount(int value) {
      
      blockCount_ = value;
    }
    /**
     * <code>int32 blockCount = 2;</code>
     */
    private void clearBlockCount() {
      
      blockCount_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!blockName_.isEmpty()) {
        output.writeString(1, getBlockName());
      }
      if (blockCount_ != 0) {
        output.writeInt32(2, blockCount_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!blockName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getBlockName());
      }
      if (blockCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, blockCount_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OrderBlock parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderBlock parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderBlock parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderBlock parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderBlock parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderBlock parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderBlock parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderBlock parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderBlock parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderBlock parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderBlock prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OrderBlock}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderBlock, Builder> implements
        // @@protoc_insertion_point(builder_implements:OrderBlock)
        OrderBlockOrBuilder {
      // Construct using GetOrderDetailResultRespMsg.OrderBlock.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string blockName = 1;</code>
       */
      public String getBlockName() {
        return instance.getBlockName();
      }
      /**
       * <code>string blockName = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getBlockNameBytes() {
        return instance.getBlockNameBytes();
      }
      /**
       * <code>string blockName = 1;</code>
       */
      public Builder setBlockName(
          String value) {
        copyOnWrite();
        instance.setBlockName(value);
        return this;
      }
      /**
       * <code>string blockName = 1;</code>
       */
      public Builder clearBlockName() {
        copyOnWrite();
        instance.clearBlockName();
        return this;
      }
      /**
       * <code>string blockName = 1;</code>
       */
      public Builder setBlockNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBlockNameBytes(value);
        return this;
      }

      /**
       * <code>int32 blockCount = 2;</code>
       */
      public int getBlockCount() {
        return instance.getBlockCount();
      }
      /**
       * <code>int32 blockCount = 2;</code>
       */
      public Builder setBlockCount(int value) {
        copyOnWrite();
        instance.setBlockCount(value);
        return this;
      }
      /**
       * <code>int32 blockCount = 2;</code>
       */
      public Builder clearBlockCount() {
        copyOnWrite();
        instance.clearBlockCount();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:OrderBlock)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderBlock();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OrderBlock other = (OrderBlock) arg1;
          blockName_ = visitor.visitString(!blockName_.isEmpty(), blockName_,
              !other.blockName_.isEmpty(), other.blockName_);
          blockCount_ = visitor.visitInt(blockCount_ != 0, blockCount_,
              other.blockCount_ != 0, other.blockCount_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readStringRequireUtf8();

                  blockName_ = s;
                  break;
                }
                case 16: {

                  blockCount_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (OrderBlock.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<OrderBlock>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:OrderBlock)
    private static final OrderBlock DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderBlock();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderBlock getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderBlock> PARSER;

    public static com.google.protobuf.Parser<OrderBlock> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
