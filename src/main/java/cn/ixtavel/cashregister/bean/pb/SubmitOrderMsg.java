/*
 * Defines two protocol buffer lite message types for submitting an order. SubmitOrder holds a
 * repeated list of GetMenuRespMsg.Dish entries and an optional nested SubmitOrderInfo.
 * SubmitOrderInfo holds three int32 fields, three string fields and a repeated list of
 * GetOrderDetailResultRespMsg.DeskInfo. Each message keeps its values in private fields, and its
 * nested Builder changes them by calling copyOnWrite and then a private mutator. Bytes come in
 * through the static parseFrom overloads, which reach the MERGE_FROM_STREAM case of dynamicMethod
 * and read the input tag by tag, and go out through writeTo. A static immutable DEFAULT_INSTANCE
 * per type is the parse prototype, the builder seed and the value returned for an absent nested
 * message.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Outer holder class with only static members; the private constructor keeps it from being
 * instantiated, so it serves purely as a namespace for the two message types and their OrBuilder
 * interfaces.
 */
public final class SubmitOrderMsg {
  private SubmitOrderMsg() {}
  /**
   * The body is empty, so calling this adds nothing to the registry; the parseFrom overloads that
   * take an ExtensionRegistryLite still accept one and pass it on to nested message parsing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }


  /**
   * Protobuf type {@code SubmitOrder}
   */
  public  static final class SubmitOrder extends
      com.google.protobuf.GeneratedMessageLite<
          SubmitOrder, SubmitOrder.Builder> implements
      SubmitOrderOrBuilder {
    /**
     * Used by NEW_MUTABLE_INSTANCE and the static initializer. The dish list starts as the shared
     * empty list, and submitOrderInfo_ is left null, which hasSubmitOrderInfo reports as absent.
     */
    private SubmitOrder() {
      dishList_ = emptyProtobufList();
    }
    /**
     * No accessor reads or sets this here; it changes only in the VISIT case, where a merge ORs in
     * the other message's bits.
     */
    private int bitField0_;
    public static final int DISHLIST_FIELD_NUMBER = 1;
    /**
     * May hold an immutable list, either the shared empty list or one frozen by MAKE_IMMUTABLE, so
     * every mutator below calls ensureDishListIsMutable before changing it.
     */
    private com.google.protobuf.Internal.ProtobufList<GetMenuRespMsg.Dish> dishList_;
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    public java.util.List<GetMenuRespMsg.Dish> getDishListList() {
      // Returns the internal list object itself rather than a copy, so the caller sees the live
      // field; once MAKE_IMMUTABLE has frozen the list, the list itself refuses modification
      // through this view.
      return dishList_;
    }
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    public java.util.List<? extends GetMenuRespMsg.DishOrBuilder> 
        getDishListOrBuilderList() {
      return dishList_;
    }
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    public int getDishListCount() {
      return dishList_.size();
    }
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    public GetMenuRespMsg.Dish getDishList(int index) {
      // Delegates bounds checking to the list, so an index below 0 or at or beyond
      // getDishListCount throws IndexOutOfBoundsException instead of returning a default.
      return dishList_.get(index);
    }
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    public GetMenuRespMsg.DishOrBuilder getDishListOrBuilder(
        int index) {
      return dishList_.get(index);
    }
    /**
     * Copy on first write: a new message shares emptyProtobufList, so the first addDishList swaps
     * in a fresh mutable copy and the shared empty list itself is never altered; later calls find
     * the copy modifiable and skip the copy.
     */
    private void ensureDishListIsMutable() {
      if (!dishList_.isModifiable()) {
        dishList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dishList_);
       }
    }

    /**
     * The null check runs before ensureDishListIsMutable, so a rejected null leaves both the list
     * contents and the list object unchanged.
     */
    private void setDishList(
        int index, GetMenuRespMsg.Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.set(index, value);
    }
    /**
     * Stores builderForValue.build(), which is a separate message. Later edits to that builder
     * therefore do not reach the entry already placed in this list.
     */
    private void setDishList(
        int index, GetMenuRespMsg.Dish.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.set(index, builderForValue.build());
    }
    private void addDishList(GetMenuRespMsg.Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.add(value);
    }
    /**
     * Inserts at index and shifts later entries right; index may range from 0 to the current size
     * inclusive, where size appends at the end.
     */
    private void addDishList(
        int index, GetMenuRespMsg.Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.add(index, value);
    }
    private void addDishList(
        GetMenuRespMsg.Dish.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.add(builderForValue.build());
    }
    private void addDishList(
        int index, GetMenuRespMsg.Dish.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.add(index, builderForValue.build());
    }
    /**
     * Appends each element of values in iteration order after the existing entries, using the
     * library helper that fills the already-made-mutable list.
     */
    private void addAllDishList(
        Iterable<? extends GetMenuRespMsg.Dish> values) {
      ensureDishListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dishList_);
    }
    /**
     * Replaces the field with the shared empty list instead of clearing in place, so a list object
     * obtained earlier from getDishListList keeps its former entries.
     */
    private void clearDishList() {
      dishList_ = emptyProtobufList();
    }
    /**
     * Removing shifts later entries left by one; an out-of-range index throws from the list.
     */
    private void removeDishList(int index) {
      ensureDishListIsMutable();
      dishList_.remove(index);
    }

    public static final int SUBMITORDERINFO_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent: hasSubmitOrderInfo tests this reference, and writeTo and
     * getSerializedSize skip the field when it is null.
     */
    private SubmitOrderInfo submitOrderInfo_;
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    @Override
    public boolean hasSubmitOrderInfo() {
      return submitOrderInfo_ != null;
    }
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    @Override
    public SubmitOrderInfo getSubmitOrderInfo() {
      // Never returns null: an absent field reads as the shared default instance, so callers can
      // chain getters without a presence check, but must use hasSubmitOrderInfo to tell absent
      // from empty.
      return submitOrderInfo_ == null ? SubmitOrderInfo.getDefaultInstance() : submitOrderInfo_;
    }
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    private void setSubmitOrderInfo(SubmitOrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the given reference as is; the nested message becomes part of this one without any
      // merge with a previous value.
      submitOrderInfo_ = value;
      
      }
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    private void setSubmitOrderInfo(
        SubmitOrderInfo.Builder builderForValue) {
      submitOrderInfo_ = builderForValue.build();
      
    }
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    private void mergeSubmitOrderInfo(SubmitOrderInfo value) {
      // Merges only when a real, non-default value is already present. Example: existing orderType
      // 2 merged with a value carrying only remark "x" gives orderType 2 and remark "x"; if the
      // field was null or the default instance, the value simply replaces it.
      if (submitOrderInfo_ != null &&
          submitOrderInfo_ != SubmitOrderInfo.getDefaultInstance()) {
        submitOrderInfo_ =
          SubmitOrderInfo.newBuilder(submitOrderInfo_).mergeFrom(value).buildPartial();
      } else {
        submitOrderInfo_ = value;
      }
      
    }
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    private void clearSubmitOrderInfo() {  submitOrderInfo_ = null;
      
    }

    /**
     * Writes each dish as its own length-delimited field 1 entry in list order, then field 2 once
     * if present; getSerializedSize must count the same fields in the same way.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < dishList_.size(); i++) {
        output.writeMessage(1, dishList_.get(i));
      }
      // Presence is decided by the null check, not by content: a set but empty SubmitOrderInfo is
      // still written, costing two bytes, the tag 18 and a zero length.
      if (submitOrderInfo_ != null) {
        output.writeMessage(2, getSubmitOrderInfo());
      }
    }

    /**
     * memoizedSerializedSize holds -1 until the first computation; any other value is returned at
     * once without walking the fields again.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each dish adds its tag byte, the varint of its length and its own serialized size; a dish
      // of 5 bytes adds 1 + 1 + 5 = 7.
      for (int i = 0; i < dishList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dishList_.get(i));
      }
      if (submitOrderInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSubmitOrderInfo());
      }
      // The cached size is reused by every later call, so it stays correct only if the fields do
      // not change after this first call.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
     * creates a new instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static SubmitOrder parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubmitOrder parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubmitOrder parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubmitOrder parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubmitOrder parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubmitOrder parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, which lets several
     * messages sit back to back in one stream; the plain InputStream overloads instead read to the
     * end of the stream.
     */
    public static SubmitOrder parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubmitOrder parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubmitOrder parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubmitOrder parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which reaches the NEW_BUILDER case of dynamicMethod
     * and returns a Builder seeded with the default values.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SubmitOrder prototype) {
      // Starts from the defaults and merges the prototype in, so the new builder holds the
      // prototype's values; the prototype itself is not modified.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SubmitOrder}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SubmitOrder, Builder>
          implements
        SubmitOrderOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.SubmitOrderMsg.SubmitOrder.newBuilder()
      private Builder() {
        // The builder starts out on DEFAULT_INSTANCE; the copyOnWrite call in each setter makes
        // the builder's own mutable instance before the first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public java.util.List<GetMenuRespMsg.Dish> getDishListList() {
        // Wraps the instance list in an unmodifiable view so callers cannot add entries without
        // passing through copyOnWrite and the private mutators.
        return java.util.Collections.unmodifiableList(
            instance.getDishListList());
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public int getDishListCount() {
        return instance.getDishListCount();
      }/**
       * <code>repeated Dish dishList = 1;</code>
       */
      public GetMenuRespMsg.Dish getDishList(int index) {
        return instance.getDishList(index);
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder setDishList(
          int index, GetMenuRespMsg.Dish value) {
        // Each Builder mutator follows the same order: copyOnWrite first, then the message's
        // private mutator on instance, then return this so calls can be chained; skipping
        // copyOnWrite would change an instance that may be shared.
        copyOnWrite();
        instance.setDishList(index, value);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder setDishList(
          int index, GetMenuRespMsg.Dish.Builder builderForValue) {
        copyOnWrite();
        instance.setDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder addDishList(GetMenuRespMsg.Dish value) {
        copyOnWrite();
        instance.addDishList(value);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder addDishList(
          int index, GetMenuRespMsg.Dish value) {
        copyOnWrite();
        instance.addDishList(index, value);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder addDishList(
          GetMenuRespMsg.Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addDishList(builderForValue);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder addDishList(
          int index, GetMenuRespMsg.Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder addAllDishList(
          Iterable<? extends GetMenuRespMsg.Dish> values) {
        copyOnWrite();
        instance.addAllDishList(values);
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder clearDishList() {
        copyOnWrite();
        instance.clearDishList();
        return this;
      }
      /**
       * <code>repeated Dish dishList = 1;</code>
       */
      public Builder removeDishList(int index) {
        copyOnWrite();
        instance.removeDishList(index);
        return this;
      }

      /**
       * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
       */
      @Override
      public boolean hasSubmitOrderInfo() {
        // Reads pass straight to the current instance and need no copyOnWrite because nothing is
        // modified.
        return instance.hasSubmitOrderInfo();
      }
      /**
       * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
       */
      @Override
      public SubmitOrderInfo getSubmitOrderInfo() {
        return instance.getSubmitOrderInfo();
      }
      /**
       * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
       */
      public Builder setSubmitOrderInfo(SubmitOrderInfo value) {
        copyOnWrite();
        instance.setSubmitOrderInfo(value);
        return this;
      }
      /**
       * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
       */
      public Builder setSubmitOrderInfo(
          SubmitOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSubmitOrderInfo(builderForValue);
        return this;
      }
      /**
       * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
       */
      public Builder mergeSubmitOrderInfo(SubmitOrderInfo value) {
        // Merges rather than replaces: fields already set in the builder's nested value stay
        // unless the given value overrides them, following the rule in the message's private
        // mergeSubmitOrderInfo.
        copyOnWrite();
        instance.mergeSubmitOrderInfo(value);
        return this;
      }
      /**
       * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
       */
      public Builder clearSubmitOrderInfo() {  copyOnWrite();
        instance.clearSubmitOrderInfo();
        return this;
      }

    }
    /**
     * Single dispatch point the library calls for creating instances, freezing, merging, parsing
     * and parser lookup; the arguments arg0 and arg1 mean different things per case and are cast
     * accordingly.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SubmitOrder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only the repeated list needs freezing; after this call any attempt to modify dishList_
        // in place fails, which is why the mutators copy it first.
        case MAKE_IMMUTABLE: {
          dishList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // arg0 is the visitor and arg1 the other message; the list is combined through visitList
        // and the nested message through visitMessage, which for a merge appends the other dishes
        // and merges the nested info.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SubmitOrder other = (SubmitOrder) arg1;
          dishList_= visitor.visitList(dishList_, other.dishList_);
          submitOrderInfo_ = visitor.visitMessage(submitOrderInfo_, other.submitOrderInfo_);
          // The presence bits are ORed in only when the visitor is the library's merge visitor,
          // not for other visitors.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input and stores each recognised field; this case always
        // works on a mutable instance created by the library, never on DEFAULT_INSTANCE.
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
                // A tag of 0 is what readTag returns at the end of input, so it ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised fields are skipped and dropped; skipField returns false for an
                  // end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Each
                // occurrence parses one Dish and appends it, so repeated entries keep their wire
                // order.
                case 10: {
                  if (!dishList_.isModifiable()) {
                    dishList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dishList_);
                  }
                  dishList_.add(
                      input.readMessage(GetMenuRespMsg.Dish.parser(), extensionRegistry));
                  break;
                }
                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. If field 2 appears more
                // than once, the earlier value is turned into a builder and the new one merged
                // into it, so the occurrences combine instead of the last one winning.
                case 18: {
                  SubmitOrderInfo.Builder subBuilder = null;
                  if (submitOrderInfo_ != null) {
                    subBuilder = submitOrderInfo_.toBuilder();
                  }
                  submitOrderInfo_ = input.readMessage(SubmitOrderInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(submitOrderInfo_);
                    submitOrderInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // A malformed input is rethrown wrapped in RuntimeException, with the partly filled
            // message attached so the fields read before the failure remain available.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are converted into InvalidProtocolBufferException with the same
            // partial message attached and then wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The parse case has no return of its own, so after the loop ends control falls into this
        // case and returns DEFAULT_INSTANCE; the parsed values stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked locking: the first check avoids taking the lock once the parser exists,
        // and the second check inside the lock stops two threads from each creating one.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (SubmitOrder.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any MethodToInvoke value not handled above ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Built once in the static initializer and then frozen, so it can be shared by every parse
     * call, every new builder and every absent nested field.
     */
    private static final SubmitOrder DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SubmitOrder();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SubmitOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser assigned under the lock is seen by threads that read PARSER
     * without taking the lock.
     */
    private static volatile com.google.protobuf.Parser<SubmitOrder> PARSER;

    /**
     * Resolves through getParserForType, which reaches the GET_PARSER case and creates the shared
     * parser on first use.
     */
    public static com.google.protobuf.Parser<SubmitOrder> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by SubmitOrder and its Builder, so code that only reads dishes and the
   * nested info can accept either.
   */
  public interface SubmitOrderOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    java.util.List<GetMenuRespMsg.Dish> 
        getDishListList();
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    GetMenuRespMsg.Dish getDishList(int index);
    /**
     * <code>repeated Dish dishList = 1;</code>
     */
    int getDishListCount();

    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    boolean hasSubmitOrderInfo();
    /**
     * <code>SubmitOrderInfo submitOrderInfo = 2;</code>
     */
    SubmitOrderInfo getSubmitOrderInfo();
  }
  /**
   * Protobuf type {@code SubmitOrderInfo}
   */
  public  static final class SubmitOrderInfo extends
      com.google.protobuf.GeneratedMessageLite<
          SubmitOrderInfo, SubmitOrderInfo.Builder> implements
      SubmitOrderInfoOrBuilder {
    private int bitField0_;
    /**
     * Fields start at proto3 defaults: empty strings, zero ints, and the shared empty DeskInfo
     * list, so no getter returns null.
     */
    private SubmitOrderInfo() {
      remark_ = "";
      deskName_ = "";
      servingId_ = "";
      deskInfos_ = emptyProtobufList();
    }
    public static final int ORDERSOURCE_FIELD_NUMBER = 1;
    /**
     * Zero is both the starting value and the value meaning not set; writeTo omits the field when
     * it is 0.
     */
    private int orderSource_;
    /**
     * <pre>
     *订单来源
     * </pre>
     *
     * <code>int32 orderSource = 1;</code>
     */
    @Override
    public int getOrderSource() {
      return orderSource_;
    }
    /**
     * <pre>
     *订单来源
     * </pre>
     *
     * <code>int32 orderSource = 1;</code>
     */
    private void setOrderSource(int value) {
      
      // Accepts any int with no range check; a negative value is written as a 10-byte varint,
      // while a small positive one such as 3 takes 1 byte.
      orderSource_ = value;
    }
    /**
     * <pre>
     *订单来源
     * </pre>
     *
     * <code>int32 orderSource = 1;</code>
     */
    private void clearOrderSource() {
      
      // After clearing, the field is omitted from the output exactly as if it had never been set.
      orderSource_ = 0;
    }

    public static final int ORDERTYPE_FIELD_NUMBER = 2;
    private int orderType_;
    /**
     * <pre>
     *订单类型
     * </pre>
     *
     * <code>int32 orderType = 2;</code>
     */
    @Override
    public int getOrderType() {
      return orderType_;
    }
    /**
     * <pre>
     *订单类型
     * </pre>
     *
     * <code>int32 orderType = 2;</code>
     */
    private void setOrderType(int value) {
      
      orderType_ = value;
    }
    /**
     * <pre>
     *订单类型
     * </pre>
     *
     * <code>int32 orderType = 2;</code>
     */
    private void clearOrderType() {
      
      orderType_ = 0;
    }

    public static final int REMARK_FIELD_NUMBER = 3;
    private String remark_;
    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    @Override
    public String getRemark() {
      return remark_;
    }
    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      // Encodes the string to UTF-8 anew on each call, so repeated calls return equal but separate
      // ByteString objects.
      return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    private void setRemark(
        String value) {
      // Null is rejected, but an empty string is accepted and, being the default, is then left out
      // of the serialized output.
      if (value == null) {
    throw new NullPointerException();
  }
  
      remark_ = value;
    }
    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    private void clearRemark() {
      
      // The default instance's remark is the empty string set in the constructor, so clearing
      // makes this field equal to never set.
      remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    private void setRemarkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // A ByteString that is not valid UTF-8 makes checkByteStringIsUtf8 throw, and remark_ keeps its
  // previous value.
  checkByteStringIsUtf8(value);
      remark_ = value.toStringUtf8();
      
    }

    public static final int DESKNAME_FIELD_NUMBER = 4;
    /**
     * Holds the decoded string; the empty string means not set, and both writeTo and the VISIT
     * merge test presence with isEmpty.
     */
    private String deskName_;
    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    @Override
    public String getDeskName() {
      return deskName_;
    }
    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDeskNameBytes() {
      // Builds a fresh UTF-8 ByteString from deskName_ on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(deskName_);
    }
    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    private void setDeskName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stores the reference directly; an empty string is allowed and is treated as not set.
      deskName_ = value;
    }
    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    private void clearDeskName() {
      
      deskName_ = getDefaultInstance().getDeskName();
    }
    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    private void setDeskNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the assignment, so invalid bytes leave deskName_ unchanged.
  checkByteStringIsUtf8(value);
      deskName_ = value.toStringUtf8();
      
    }

    public static final int DESKTYPE_FIELD_NUMBER = 5;
    /**
     * Plain int32 with 0 as the not-set value; writeTo skips it when 0.
     */
    private int deskType_;
    /**
     * <code>int32 deskType = 5;</code>
     */
    @Override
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

    public static final int SERVINGID_FIELD_NUMBER = 6;
    /**
     * Empty string means not set; the parse loop requires valid UTF-8 for this field as it does
     * for remark and deskName.
     */
    private String servingId_;
    /**
     * <code>string servingId = 6;</code>
     */
    @Override
    public String getServingId() {
      return servingId_;
    }
    /**
     * <code>string servingId = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getServingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(servingId_);
    }
    /**
     * <code>string servingId = 6;</code>
     */
    private void setServingId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      servingId_ = value;
    }
    /**
     * <code>string servingId = 6;</code>
     */
    private void clearServingId() {
      
      servingId_ = getDefaultInstance().getServingId();
    }
    /**
     * <code>string servingId = 6;</code>
     */
    private void setServingIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field is touched, matching the check used when parsing
  // tag 50.
  checkByteStringIsUtf8(value);
      servingId_ = value.toStringUtf8();
      
    }

    public static final int DESKINFOS_FIELD_NUMBER = 7;
    /**
     * Like dishList_ in SubmitOrder, this list may be shared or frozen, so every mutator copies it
     * first through ensureDeskInfosIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<GetOrderDetailResultRespMsg.DeskInfo> deskInfos_;
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    @Override
    public java.util.List<GetOrderDetailResultRespMsg.DeskInfo> getDeskInfosList() {
      // Returns the internal list object itself, which after MAKE_IMMUTABLE refuses changes.
      return deskInfos_;
    }
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    public java.util.List<? extends GetOrderDetailResultRespMsg.DeskInfoOrBuilder> 
        getDeskInfosOrBuilderList() {
      return deskInfos_;
    }
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    @Override
    public int getDeskInfosCount() {
      return deskInfos_.size();
    }
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    @Override
    public GetOrderDetailResultRespMsg.DeskInfo getDeskInfos(int index) {
      return deskInfos_.get(index);
    }
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    public GetOrderDetailResultRespMsg.DeskInfoOrBuilder getDeskInfosOrBuilder(
        int index) {
      return deskInfos_.get(index);
    }
    /**
     * The first modification replaces the shared empty list or a frozen list with a mutable copy;
     * later modifications reuse that copy.
     */
    private void ensureDeskInfosIsMutable() {
      if (!deskInfos_.isModifiable()) {
        deskInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(deskInfos_);
       }
    }

    /**
     * The null check comes before the copy, so a rejected null leaves the list untouched.
     */
    private void setDeskInfos(
        int index, GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDeskInfosIsMutable();
      deskInfos_.set(index, value);
    }
    /**
     * Stores the built snapshot of the builder, so later edits to that builder do not affect this
     * entry.
     */
    private void setDeskInfos(
        int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureDeskInfosIsMutable();
      deskInfos_.set(index, builderForValue.build());
    }
    private void addDeskInfos(GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDeskInfosIsMutable();
      deskInfos_.add(value);
    }
    private void addDeskInfos(
        int index, GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDeskInfosIsMutable();
      deskInfos_.add(index, value);
    }
    private void addDeskInfos(
        GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureDeskInfosIsMutable();
      deskInfos_.add(builderForValue.build());
    }
    private void addDeskInfos(
        int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureDeskInfosIsMutable();
      deskInfos_.add(index, builderForValue.build());
    }
    /**
     * Appends each element in iteration order after any existing DeskInfo entries.
     */
    private void addAllDeskInfos(
        Iterable<? extends GetOrderDetailResultRespMsg.DeskInfo> values) {
      ensureDeskInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, deskInfos_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so a list obtained earlier
     * keeps its entries.
     */
    private void clearDeskInfos() {
      deskInfos_ = emptyProtobufList();
    }
    private void removeDeskInfos(int index) {
      ensureDeskInfosIsMutable();
      deskInfos_.remove(index);
    }

    /**
     * Fields are written in ascending field number; int fields equal to 0 and empty strings are
     * skipped, so a default SubmitOrderInfo serializes to zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (orderSource_ != 0) {
        output.writeInt32(1, orderSource_);
      }
      if (orderType_ != 0) {
        output.writeInt32(2, orderType_);
      }
      if (!remark_.isEmpty()) {
        output.writeString(3, getRemark());
      }
      if (!deskName_.isEmpty()) {
        output.writeString(4, getDeskName());
      }
      if (deskType_ != 0) {
        output.writeInt32(5, deskType_);
      }
      if (!servingId_.isEmpty()) {
        output.writeString(6, getServingId());
      }
      for (int i = 0; i < deskInfos_.size(); i++) {
        output.writeMessage(7, deskInfos_.get(i));
      }
    }

    /**
     * Same caching scheme as SubmitOrder. Example: orderSource 3 and remark "ab", all else
     * default, gives computeInt32Size 1 tag + 1 varint = 2 plus computeStringSize 1 tag + 1 length
     * + 2 bytes = 4, total 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (orderSource_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, orderSource_);
      }
      if (orderType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, orderType_);
      }
      if (!remark_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getRemark());
      }
      if (!deskName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getDeskName());
      }
      if (deskType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, deskType_);
      }
      if (!servingId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getServingId());
      }
      // Each DeskInfo adds its tag byte, a varint length and its own size.
      for (int i = 0; i < deskInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, deskInfos_.get(i));
      }
      // The result is cached and returned by every later call, so it relies on the fields not
      // changing after the first computation.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All overloads delegate to the library with DEFAULT_INSTANCE as prototype and end up in the
     * MERGE_FROM_STREAM case below.
     */
    public static SubmitOrderInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubmitOrderInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubmitOrderInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SubmitOrderInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubmitOrderInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubmitOrderInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, unlike the plain stream overloads,
     * which read to the end.
     */
    public static SubmitOrderInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubmitOrderInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubmitOrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SubmitOrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SubmitOrderInfo prototype) {
      // The prototype's fields are merged onto the defaults through the VISIT case, giving a
      // builder that holds the prototype's values.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SubmitOrderInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SubmitOrderInfo, Builder>
          implements
        SubmitOrderInfoOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.SubmitOrderMsg.SubmitOrderInfo.newBuilder()
      private Builder() {
        // Begins on DEFAULT_INSTANCE; the first setter's copyOnWrite gives the builder its own
        // instance before anything changes.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *订单来源
       * </pre>
       *
       * <code>int32 orderSource = 1;</code>
       */
      @Override
      public int getOrderSource() {
        return instance.getOrderSource();
      }
      /**
       * <pre>
       *订单来源
       * </pre>
       *
       * <code>int32 orderSource = 1;</code>
       */
      public Builder setOrderSource(int value) {
        // Copies before writing so an instance that may be shared, including DEFAULT_INSTANCE, is
        // never modified, then returns this for chaining.
        copyOnWrite();
        instance.setOrderSource(value);
        return this;
      }
      /**
       * <pre>
       *订单来源
       * </pre>
       *
       * <code>int32 orderSource = 1;</code>
       */
      public Builder clearOrderSource() {
        copyOnWrite();
        instance.clearOrderSource();
        return this;
      }

      /**
       * <pre>
       *订单类型
       * </pre>
       *
       * <code>int32 orderType = 2;</code>
       */
      @Override
      public int getOrderType() {
        return instance.getOrderType();
      }
      /**
       * <pre>
       *订单类型
       * </pre>
       *
       * <code>int32 orderType = 2;</code>
       */
      public Builder setOrderType(int value) {
        copyOnWrite();
        instance.setOrderType(value);
        return this;
      }
      /**
       * <pre>
       *订单类型
       * </pre>
       *
       * <code>int32 orderType = 2;</code>
       */
      public Builder clearOrderType() {
        copyOnWrite();
        instance.clearOrderType();
        return this;
      }

      /**
       * <pre>
       *订单备注
       * </pre>
       *
       * <code>string remark = 3;</code>
       */
      @Override
      public String getRemark() {
        return instance.getRemark();
      }
      /**
       * <pre>
       *订单备注
       * </pre>
       *
       * <code>string remark = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      /**
       * <pre>
       *订单备注
       * </pre>
       *
       * <code>string remark = 3;</code>
       */
      public Builder setRemark(
          String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      /**
       * <pre>
       *订单备注
       * </pre>
       *
       * <code>string remark = 3;</code>
       */
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      /**
       * <pre>
       *订单备注
       * </pre>
       *
       * <code>string remark = 3;</code>
       */
      public Builder setRemarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // The UTF-8 check happens inside the message's setRemarkBytes, after copyOnWrite has
        // already run, so a rejected value still leaves the builder with its own copied instance.
        instance.setRemarkBytes(value);
        return this;
      }

      /**
       * <pre>
       *桌位名称
       * </pre>
       *
       * <code>string deskName = 4;</code>
       */
      @Override
      public String getDeskName() {
        return instance.getDeskName();
      }
      /**
       * <pre>
       *桌位名称
       * </pre>
       *
       * <code>string deskName = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getDeskNameBytes() {
        return instance.getDeskNameBytes();
      }
      /**
       * <pre>
       *桌位名称
       * </pre>
       *
       * <code>string deskName = 4;</code>
       */
      public Builder setDeskName(
          String value) {
        copyOnWrite();
        instance.setDeskName(value);
        return this;
      }
      /**
       * <pre>
       *桌位名称
       * </pre>
       *
       * <code>string deskName = 4;</code>
       */
      public Builder clearDeskName() {
        copyOnWrite();
        instance.clearDeskName();
        return this;
      }
      /**
       * <pre>
       *桌位名称
       * </pre>
       *
       * <code>string deskName = 4;</code>
       */
      public Builder setDeskNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeskNameBytes(value);
        return this;
      }

      /**
       * <code>int32 deskType = 5;</code>
       */
      @Override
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
       * <code>string servingId = 6;</code>
       */
      @Override
      public String getServingId() {
        return instance.getServingId();
      }
      /**
       * <code>string servingId = 6;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getServingIdBytes() {
        return instance.getServingIdBytes();
      }
      /**
       * <code>string servingId = 6;</code>
       */
      public Builder setServingId(
          String value) {
        copyOnWrite();
        instance.setServingId(value);
        return this;
      }
      /**
       * <code>string servingId = 6;</code>
       */
      public Builder clearServingId() {
        copyOnWrite();
        instance.clearServingId();
        return this;
      }
      /**
       * <code>string servingId = 6;</code>
       */
      public Builder setServingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServingIdBytes(value);
        return this;
      }

      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      @Override
      public java.util.List<GetOrderDetailResultRespMsg.DeskInfo> getDeskInfosList() {
        // Read-only view of the instance list, so callers must add or remove DeskInfo entries
        // through the builder methods that copy first.
        return java.util.Collections.unmodifiableList(
            instance.getDeskInfosList());
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      @Override
      public int getDeskInfosCount() {
        return instance.getDeskInfosCount();
      }/**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      @Override
      public GetOrderDetailResultRespMsg.DeskInfo getDeskInfos(int index) {
        return instance.getDeskInfos(index);
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder setDeskInfos(
          int index, GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.setDeskInfos(index, value);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder setDeskInfos(
          int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDeskInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder addDeskInfos(GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.addDeskInfos(value);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder addDeskInfos(
          int index, GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.addDeskInfos(index, value);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder addDeskInfos(
          GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDeskInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder addDeskInfos(
          int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDeskInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder addAllDeskInfos(
          Iterable<? extends GetOrderDetailResultRespMsg.DeskInfo> values) {
        copyOnWrite();
        instance.addAllDeskInfos(values);
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder clearDeskInfos() {
        copyOnWrite();
        instance.clearDeskInfos();
        return this;
      }
      /**
       * <code>repeated DeskInfo deskInfos = 7;</code>
       */
      public Builder removeDeskInfos(int index) {
        copyOnWrite();
        instance.removeDeskInfos(index);
        return this;
      }

    }
    /**
     * Dispatch point for library operations on SubmitOrderInfo, built like the one in SubmitOrder,
     * with one case per MethodToInvoke value used here.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SubmitOrderInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the repeated list is frozen here; the int and string fields are not modified in
          // place, so they need no freezing.
          deskInfos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each scalar is visited with a presence flag, non-zero or non-empty, for both sides. In a
        // merge, this orderType 2 with the other's 0 stays 2, while the other's 5 replaces it with
        // 5.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SubmitOrderInfo other = (SubmitOrderInfo) arg1;
          orderSource_ = visitor.visitInt(orderSource_ != 0, orderSource_,
              other.orderSource_ != 0, other.orderSource_);
          orderType_ = visitor.visitInt(orderType_ != 0, orderType_,
              other.orderType_ != 0, other.orderType_);
          remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
              !other.remark_.isEmpty(), other.remark_);
          deskName_ = visitor.visitString(!deskName_.isEmpty(), deskName_,
              !other.deskName_.isEmpty(), other.deskName_);
          deskType_ = visitor.visitInt(deskType_ != 0, deskType_,
              other.deskType_ != 0, other.deskType_);
          servingId_ = visitor.visitString(!servingId_.isEmpty(), servingId_,
              !other.servingId_.isEmpty(), other.servingId_);
          // The list visit appends the other message's DeskInfo entries after this message's
          // entries during a merge.
          deskInfos_= visitor.visitList(deskInfos_, other.deskInfos_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input; a field seen twice keeps the last scalar value read,
        // while DeskInfo entries accumulate.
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
                // Tag 8 is field 1 with wire type 0, varint: (1 << 3) | 0 = 8.
                case 8: {

                  orderSource_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                case 16: {

                  orderType_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26. readStringRequireUtf8
                // fails on invalid UTF-8, which reaches the InvalidProtocolBufferException handler
                // below.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  remark_ = s;
                  break;
                }
                // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  deskName_ = s;
                  break;
                }
                // Tag 40 is field 5 as a varint: (5 << 3) | 0 = 40.
                case 40: {

                  deskType_ = input.readInt32();
                  break;
                }
                // Tag 50 is field 6, length-delimited: (6 << 3) | 2 = 50.
                case 50: {
                  String s = input.readStringRequireUtf8();

                  servingId_ = s;
                  break;
                }
                // Tag 58 is field 7, length-delimited: (7 << 3) | 2 = 58. The list is copied if
                // frozen, then one parsed DeskInfo is appended per occurrence.
                case 58: {
                  if (!deskInfos_.isModifiable()) {
                    deskInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(deskInfos_);
                  }
                  deskInfos_.add(
                      input.readMessage(GetOrderDetailResultRespMsg.DeskInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrows wrapped in RuntimeException with the partly parsed message attached, so
            // fields read before the error are kept.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Reached by falling through from the parse case once its loop ends, as well as by direct
        // requests for the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked locking on the class object, with PARSER volatile, so only one parser is
        // created even under concurrent first calls.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (SubmitOrderInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Built and frozen once in the static initializer; it is the parse prototype, the builder seed
     * and the value getSubmitOrderInfo returns when field 2 is absent.
     */
    private static final SubmitOrderInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SubmitOrderInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SubmitOrderInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SubmitOrderInfo> PARSER;

    public static com.google.protobuf.Parser<SubmitOrderInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only interface implemented by both SubmitOrderInfo and its Builder, letting reading code
   * accept either form.
   */
  public interface SubmitOrderInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *订单来源
     * </pre>
     *
     * <code>int32 orderSource = 1;</code>
     */
    int getOrderSource();

    /**
     * <pre>
     *订单类型
     * </pre>
     *
     * <code>int32 orderType = 2;</code>
     */
    int getOrderType();

    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    String getRemark();
    /**
     * <pre>
     *订单备注
     * </pre>
     *
     * <code>string remark = 3;</code>
     */
    com.google.protobuf.ByteString
        getRemarkBytes();

    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    String getDeskName();
    /**
     * <pre>
     *桌位名称
     * </pre>
     *
     * <code>string deskName = 4;</code>
     */
    com.google.protobuf.ByteString
        getDeskNameBytes();

    /**
     * <code>int32 deskType = 5;</code>
     */
    int getDeskType();

    /**
     * <code>string servingId = 6;</code>
     */
    String getServingId();
    /**
     * <code>string servingId = 6;</code>
     */
    com.google.protobuf.ByteString
        getServingIdBytes();

    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    java.util.List<GetOrderDetailResultRespMsg.DeskInfo> 
        getDeskInfosList();
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    GetOrderDetailResultRespMsg.DeskInfo getDeskInfos(int index);
    /**
     * <code>repeated DeskInfo deskInfos = 7;</code>
     */
    int getDeskInfosCount();
  }
}
