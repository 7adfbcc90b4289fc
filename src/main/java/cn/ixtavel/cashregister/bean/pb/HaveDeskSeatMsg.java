package cn.ixtavel.cashregister.bean.pb;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;
import java.util.List;

/**
 * Holder for the protocol.HaveDeskSeat message. Its private constructor keeps it from being
 * instantiated.
 */
public final class HaveDeskSeatMsg {
  private HaveDeskSeatMsg() {}
  /**
   * This message declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Read access shared by the message and its Builder, so code that only reads can accept either
   * one.
   */
  public interface HaveDeskSeatOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protocol.HaveDeskSeat)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    String getOrderId();
    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     * @return The deskNo.
     */
    String getDeskNo();
    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     * @return The bytes for deskNo.
     */
    com.google.protobuf.ByteString
        getDeskNoBytes();

    /**
     * <pre>
     * 桌类型
     * </pre>
     *
     * <code>int32 deskType = 3;</code>
     * @return The deskType.
     */
    int getDeskType();

    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    List<GetOrderDetailResultRespMsg.DeskInfo> 
        getDeskInfoListList();
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    GetOrderDetailResultRespMsg.DeskInfo getDeskInfoList(int index);
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    int getDeskInfoListCount();

    /**
     * <pre>
     *是否改变桌
     * </pre>
     *
     * <code>bool isChangeDesk = 5;</code>
     * @return The isChangeDesk.
     */
    boolean getIsChangeDesk();
  }
  /**
   * Protobuf type {@code protocol.HaveDeskSeat}
   */
  public  static final class HaveDeskSeat extends
      com.google.protobuf.GeneratedMessageLite<
          HaveDeskSeat, HaveDeskSeat.Builder> implements
      // @@protoc_insertion_point(message_implements:protocol.HaveDeskSeat)
      HaveDeskSeatOrBuilder {
    /**
     * Strings start empty and the list starts as the shared empty list, never null. writeTo and
     * getSerializedSize rely on this when they call isEmpty and size without checks.
     */
    private HaveDeskSeat() {
      orderId_ = "";
      deskNo_ = "";
      deskInfoList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    @Override
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      // A new ByteString is encoded on every call. Callers that need it repeatedly should keep the
      // result.
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @param value The orderId to set.
     */
    private void setOrderId(
        String value) {
      // Null is rejected. clearOrderId is the way back to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }

      orderId_ = value;
    }
    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {

      // The default instance holds the empty string set in the constructor.
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <pre>
     *有桌订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before assignment, so a failed call leaves
  // orderId_ unchanged.
  checkByteStringIsUtf8(value);
      orderId_ = value.toStringUtf8();

    }

    public static final int DESKNO_FIELD_NUMBER = 2;
    private String deskNo_;
    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     * @return The deskNo.
     */
    @Override
    public String getDeskNo() {
      return deskNo_;
    }
    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     * @return The bytes for deskNo.
     */
    @Override
    public com.google.protobuf.ByteString
        getDeskNoBytes() {
      // A new ByteString is encoded on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(deskNo_);
    }
    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     * @param value The deskNo to set.
     */
    private void setDeskNo(
        String value) {
      // Null is rejected. clearDeskNo is the way back to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }

      deskNo_ = value;
    }
    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     */
    private void clearDeskNo() {

      deskNo_ = getDefaultInstance().getDeskNo();
    }
    /**
     * <pre>
     *桌码
     * </pre>
     *
     * <code>string deskNo = 2;</code>
     * @param value The bytes for deskNo to set.
     */
    private void setDeskNoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before assignment, so a failed call leaves deskNo_
  // unchanged.
  checkByteStringIsUtf8(value);
      deskNo_ = value.toStringUtf8();

    }

    public static final int DESKTYPE_FIELD_NUMBER = 3;
    private int deskType_;
    /**
     * <pre>
     * 桌类型
     * </pre>
     *
     * <code>int32 deskType = 3;</code>
     * @return The deskType.
     */
    @Override
    public int getDeskType() {
      return deskType_;
    }
    /**
     * <pre>
     * 桌类型
     * </pre>
     *
     * <code>int32 deskType = 3;</code>
     * @param value The deskType to set.
     */
    private void setDeskType(int value) {
      
      deskType_ = value;
    }
    /**
     * <pre>
     * 桌类型
     * </pre>
     *
     * <code>int32 deskType = 3;</code>
     */
    private void clearDeskType() {

      deskType_ = 0;
    }

    public static final int DESKINFOLIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<GetOrderDetailResultRespMsg.DeskInfo> deskInfoList_;
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    @Override
    public List<GetOrderDetailResultRespMsg.DeskInfo> getDeskInfoListList() {
      // Returns the internal list without copying. On a built message it is frozen, so callers
      // cannot change it.
      return deskInfoList_;
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    public List<? extends GetOrderDetailResultRespMsg.DeskInfoOrBuilder>
        getDeskInfoListOrBuilderList() {
      return deskInfoList_;
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    @Override
    public int getDeskInfoListCount() {
      return deskInfoList_.size();
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    @Override
    public GetOrderDetailResultRespMsg.DeskInfo getDeskInfoList(int index) {
      return deskInfoList_.get(index);
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    public GetOrderDetailResultRespMsg.DeskInfoOrBuilder getDeskInfoListOrBuilder(
        int index) {
      return deskInfoList_.get(index);
    }
    /**
     * The list may be the shared empty list or frozen by MAKE_IMMUTABLE. Every mutator below calls
     * this first, so it writes only to a list this instance owns.
     */
    private void ensureDeskInfoListIsMutable() {
      if (!deskInfoList_.isModifiable()) {
        deskInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(deskInfoList_);
       }
    }

    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void setDeskInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo value) {
      // A null element is rejected before the list is copied or changed.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDeskInfoListIsMutable();
      deskInfoList_.set(index, value);
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void setDeskInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureDeskInfoListIsMutable();
      // Unlike the DeskInfo overload, there is no null check here. A null builder fails when
      // build() is called, before the list is touched.
      deskInfoList_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void addDeskInfoList(GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDeskInfoListIsMutable();
      deskInfoList_.add(value);
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void addDeskInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDeskInfoListIsMutable();
      deskInfoList_.add(index, value);
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void addDeskInfoList(
        GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureDeskInfoListIsMutable();
      deskInfoList_.add(builderForValue.build());
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void addDeskInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureDeskInfoListIsMutable();
      deskInfoList_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void addAllDeskInfoList(
        Iterable<? extends GetOrderDetailResultRespMsg.DeskInfo> values) {
      ensureDeskInfoListIsMutable();
      // Runs after ensureDeskInfoListIsMutable, so the target list accepts additions.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, deskInfoList_);
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void clearDeskInfoList() {
      // The list is replaced rather than cleared, so this works even when the current list is
      // frozen.
      deskInfoList_ = emptyProtobufList();
    }
    /**
     * <pre>
     *订单已关联的桌信息
     * </pre>
     *
     * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
     */
    private void removeDeskInfoList(int index) {
      ensureDeskInfoListIsMutable();
      // An index outside 0 to count-1 throws from the list, after the mutable copy has been made.
      deskInfoList_.remove(index);
    }

    public static final int ISCHANGEDESK_FIELD_NUMBER = 5;
    private boolean isChangeDesk_;
    /**
     * <pre>
     *是否改变桌
     * </pre>
     *
     * <code>bool isChangeDesk = 5;</code>
     * @return The isChangeDesk.
     */
    @Override
    public boolean getIsChangeDesk() {
      return isChangeDesk_;
    }
    /**
     * <pre>
     *是否改变桌
     * </pre>
     *
     * <code>bool isChangeDesk = 5;</code>
     * @param value The isChangeDesk to set.
     */
    private void setIsChangeDesk(boolean value) {
      
      isChangeDesk_ = value;
    }
    /**
     * <pre>
     *是否改变桌
     * </pre>
     *
     * <code>bool isChangeDesk = 5;</code>
     */
    private void clearIsChangeDesk() {

      isChangeDesk_ = false;
    }

    /**
     * Fields holding their default (empty string, 0 or false) are not written. A reader gets the
     * same defaults back, so nothing is lost. Fields are written in field-number order.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      if (!deskNo_.isEmpty()) {
        output.writeString(2, getDeskNo());
      }
      if (deskType_ != 0) {
        output.writeInt32(3, deskType_);
      }
      // Every element is written, in list order, each under tag 4.
      for (int i = 0; i < deskInfoList_.size(); i++) {
        output.writeMessage(4, deskInfoList_.get(i));
      }
      if (isChangeDesk_ != false) {
        output.writeBool(5, isChangeDesk_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed. Once cached, the value is reused on every call. It
      // stays correct only because a built message is not changed afterwards; changes go through
      // the Builder, which writes to a copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Every skip below must mirror the matching one in writeTo. Otherwise the length written for
      // this message as a nested field disagrees with the bytes that follow.
      size = 0;
      if (!orderId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (!deskNo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDeskNo());
      }
      if (deskType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, deskType_);
      }
      // Each element adds its tag, a length prefix and its own size. An empty list adds nothing.
      for (int i = 0; i < deskInfoList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, deskInfoList_.get(i));
      }
      if (isChangeDesk_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isChangeDesk_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static HaveDeskSeat parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HaveDeskSeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HaveDeskSeat parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HaveDeskSeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HaveDeskSeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HaveDeskSeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix and then that many bytes, so several messages can follow one another
     * in a single stream.
     */
    public static HaveDeskSeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HaveDeskSeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HaveDeskSeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HaveDeskSeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Every builder starts from the frozen default instance. The first write copies it instead
      // of changing it.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HaveDeskSeat prototype) {
      // The prototype's non-default fields are merged onto the defaults, and its list is appended
      // to the empty one.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code protocol.HaveDeskSeat}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HaveDeskSeat, Builder> implements
        // @@protoc_insertion_point(builder_implements:protocol.HaveDeskSeat)
        HaveDeskSeatOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.HaveDeskSeatMsg.HaveDeskSeat.newBuilder()
      private Builder() {
        // The builder starts out wrapping the default instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *有桌订单Id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @return The orderId.
       */
      @Override
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <pre>
       *有桌订单Id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @return The bytes for orderId.
       */
      @Override
      public com.google.protobuf.ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <pre>
       *有桌订单Id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @param value The orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderId(
          String value) {
        // copyOnWrite runs before every change, so a message already returned by build() keeps its
        // values.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <pre>
       *有桌订单Id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <pre>
       *有桌订单Id
       * </pre>
       *
       * <code>string orderId = 1;</code>
       * @param value The bytes for orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *桌码
       * </pre>
       *
       * <code>string deskNo = 2;</code>
       * @return The deskNo.
       */
      @Override
      public String getDeskNo() {
        return instance.getDeskNo();
      }
      /**
       * <pre>
       *桌码
       * </pre>
       *
       * <code>string deskNo = 2;</code>
       * @return The bytes for deskNo.
       */
      @Override
      public com.google.protobuf.ByteString
          getDeskNoBytes() {
        return instance.getDeskNoBytes();
      }
      /**
       * <pre>
       *桌码
       * </pre>
       *
       * <code>string deskNo = 2;</code>
       * @param value The deskNo to set.
       * @return This builder for chaining.
       */
      public Builder setDeskNo(
          String value) {
        copyOnWrite();
        instance.setDeskNo(value);
        return this;
      }
      /**
       * <pre>
       *桌码
       * </pre>
       *
       * <code>string deskNo = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeskNo() {
        copyOnWrite();
        instance.clearDeskNo();
        return this;
      }
      /**
       * <pre>
       *桌码
       * </pre>
       *
       * <code>string deskNo = 2;</code>
       * @param value The bytes for deskNo to set.
       * @return This builder for chaining.
       */
      public Builder setDeskNoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeskNoBytes(value);
        return this;
      }

      /**
       * <pre>
       * 桌类型
       * </pre>
       *
       * <code>int32 deskType = 3;</code>
       * @return The deskType.
       */
      @Override
      public int getDeskType() {
        return instance.getDeskType();
      }
      /**
       * <pre>
       * 桌类型
       * </pre>
       *
       * <code>int32 deskType = 3;</code>
       * @param value The deskType to set.
       * @return This builder for chaining.
       */
      public Builder setDeskType(int value) {
        copyOnWrite();
        instance.setDeskType(value);
        return this;
      }
      /**
       * <pre>
       * 桌类型
       * </pre>
       *
       * <code>int32 deskType = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeskType() {
        copyOnWrite();
        instance.clearDeskType();
        return this;
      }

      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      @Override
      public List<GetOrderDetailResultRespMsg.DeskInfo> getDeskInfoListList() {
        // Wrapped so callers cannot modify the instance's list directly and bypass copyOnWrite.
        return Collections.unmodifiableList(
            instance.getDeskInfoListList());
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      @Override
      public int getDeskInfoListCount() {
        return instance.getDeskInfoListCount();
      }/**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      @Override
      public GetOrderDetailResultRespMsg.DeskInfo getDeskInfoList(int index) {
        return instance.getDeskInfoList(index);
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder setDeskInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.setDeskInfoList(index, value);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder setDeskInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDeskInfoList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder addDeskInfoList(GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.addDeskInfoList(value);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder addDeskInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.addDeskInfoList(index, value);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder addDeskInfoList(
          GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDeskInfoList(builderForValue);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder addDeskInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDeskInfoList(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder addAllDeskInfoList(
          Iterable<? extends GetOrderDetailResultRespMsg.DeskInfo> values) {
        copyOnWrite();
        instance.addAllDeskInfoList(values);
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder clearDeskInfoList() {
        copyOnWrite();
        instance.clearDeskInfoList();
        return this;
      }
      /**
       * <pre>
       *订单已关联的桌信息
       * </pre>
       *
       * <code>repeated .protocol.DeskInfo deskInfoList = 4;</code>
       */
      public Builder removeDeskInfoList(int index) {
        copyOnWrite();
        instance.removeDeskInfoList(index);
        return this;
      }

      /**
       * <pre>
       *是否改变桌
       * </pre>
       *
       * <code>bool isChangeDesk = 5;</code>
       * @return The isChangeDesk.
       */
      @Override
      public boolean getIsChangeDesk() {
        return instance.getIsChangeDesk();
      }
      /**
       * <pre>
       *是否改变桌
       * </pre>
       *
       * <code>bool isChangeDesk = 5;</code>
       * @param value The isChangeDesk to set.
       * @return This builder for chaining.
       */
      public Builder setIsChangeDesk(boolean value) {
        copyOnWrite();
        instance.setIsChangeDesk(value);
        return this;
      }
      /**
       * <pre>
       *是否改变桌
       * </pre>
       *
       * <code>bool isChangeDesk = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsChangeDesk() {
        copyOnWrite();
        instance.clearIsChangeDesk();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protocol.HaveDeskSeat)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HaveDeskSeat();
        }
        // No field in this message is required, so there is nothing to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only the repeated field needs freezing. The scalar fields have no public setter on the
        // message itself.
        case MAKE_IMMUTABLE: {
          deskInfoList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          HaveDeskSeat other = (HaveDeskSeat) arg1;
          // Presence is passed to the visitor as "holds a non-default value". An empty string,
          // zero or false in other is reported as unset.
          orderId_ = visitor.visitString(
              !orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          deskNo_ = visitor.visitString(
              !deskNo_.isEmpty(), deskNo_,
              !other.deskNo_.isEmpty(), other.deskNo_);
          deskType_ = visitor.visitInt(deskType_ != 0, deskType_,
              other.deskType_ != 0, other.deskType_);
          deskInfoList_= visitor.visitList(deskInfoList_, other.deskInfoList_);
          // The value itself serves as both presence flag and value, so false counts as unset.
          isChangeDesk_ = visitor.visitBoolean(isChangeDesk_, isChangeDesk_,
              other.isChangeDesk_, other.isChangeDesk_);
          // Presence bits are combined only when merging. Other visitors leave bitField0_ as it
          // is.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag and value pairs until tag 0 marks the end of input. Each tag is the field
        // number shifted left by three, ORed with the wire type, so the case labels below are
        // fixed by the field numbers and types. A renumbered field that keeps its old label lands
        // in the default branch and is skipped.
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
                // 10 = (1 << 3) | 2: field 1, a length-delimited string.
                case 10: {
                  // Invalid UTF-8 throws here, so orderId_ never holds text that failed to decode.
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                // 18 = (2 << 3) | 2: field 2, a length-delimited string.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  deskNo_ = s;
                  break;
                }
                // 24 = (3 << 3) | 0: field 3, a varint.
                case 24: {

                  deskType_ = input.readInt32();
                  break;
                }
                // 34 = (4 << 3) | 2: field 4, one length-delimited DeskInfo per occurrence. Each
                // occurrence appends, so the wire order becomes the list order, and duplicates are
                // kept.
                case 34: {
                  // A fresh instance starts with the shared frozen empty list, so the first
                  // DeskInfo read forces a mutable copy.
                  if (!deskInfoList_.isModifiable()) {
                    deskInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(deskInfoList_);
                  }
                  deskInfoList_.add(
                      input.readMessage(GetOrderDetailResultRespMsg.DeskInfo.parser(), extensionRegistry));
                  break;
                }
                // 40 = (5 << 3) | 0: field 5, a varint read as a boolean.
                case 40: {

                  isChangeDesk_ = input.readBool();
                  break;
                }
                // Unknown tags are skipped and not stored, so writing this message back out drops
                // them. When skipField returns false, the loop ends just as it does on tag 0.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so whoever catches it can
            // see what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException, so the
            // RuntimeException always carries the same exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream-merge case has no return of its own. After its loop ends, control falls
        // through to here and returns DEFAULT_INSTANCE, which is why the method suppresses
        // fallthrough warnings. The parsed values are held in this instance, not in the returned
        // object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation. PARSER is volatile, so a thread that sees it non-null also
          // sees it fully built, and at most one parser is kept.
          if (PARSER == null) {    synchronized (HaveDeskSeat.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<HaveDeskSeat>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any method kind not handled above is refused.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:protocol.HaveDeskSeat)
    private static final HaveDeskSeat DEFAULT_INSTANCE;
    static {
      // The default instance is created and frozen once, when the class loads. The clear methods
      // read their values from it, and every parse method passes it as the template.
      HaveDeskSeat defaultInstance = new HaveDeskSeat();
      DEFAULT_INSTANCE = defaultInstance;
      // Freezing makes its list reject writes, so the mutable-copy checks copy that list instead
      // of changing the shared object.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The same shared instance is returned on every call. Its list is frozen and it has no public
     * setters.
     */
    public static HaveDeskSeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HaveDeskSeat> PARSER;

    public static com.google.protobuf.Parser<HaveDeskSeat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
