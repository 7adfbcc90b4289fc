/*
 * Holds the AddDish message, which is a list of menu Dish entries plus an order id, order source,
 * order status and note, stored as a protobuf-lite message with a companion Builder. Callers
 * change values only through Builder, whose setters first call copyOnWrite and then the private
 * mutators on the message, so edits land on a fresh copy rather than on a message already returned
 * by build(). Encoding runs through writeTo and getSerializedSize, which must skip the same
 * default values in the same field order. Decoding runs through the static parseFrom overloads,
 * which reach the MERGE_FROM_STREAM branch of dynamicMethod through the library. DEFAULT_INSTANCE
 * is the shared frozen empty value that builders, parsers and clear methods start from.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Container for the AddDish message type and its read-only view interface; the private constructor
 * keeps the container itself from being instantiated.
 */
public final class AddDishMsg {
  private AddDishMsg() {}
  /**
   * Leaves the registry untouched, since no extension is declared here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by AddDish and its Builder, so code can read fields from either one in
   * the same way.
   */
  public interface AddDishOrBuilder extends
      // @@protoc_insertion_point(interface_extends:cn.ixtavel.cashregister.bean.pb.AddDish)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    java.util.List<GetMenuRespMsg.Dish>
    getDishListList();
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    GetMenuRespMsg.Dish getDishList(int index);
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    int getDishListCount();

    /**
     * <code>string orderId = 2;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 2;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>int32 orderSource = 3;</code>
     */
    int getOrderSource();

    /**
     * <code>int32 orderStatus = 4;</code>
     */
    int getOrderStatus();

    /**
     * <code>string note = 5;</code>
     */
    String getNote();
    /**
     * <code>string note = 5;</code>
     */
    com.google.protobuf.ByteString
        getNoteBytes();
  }
  /**
   * Protobuf type {@code cn.ixtavel.cashregister.bean.pb.AddDish}
   */
  public  static final class AddDish extends
      com.google.protobuf.GeneratedMessageLite<
          AddDish, AddDish.Builder> implements
      // @@protoc_insertion_point(message_implements:cn.ixtavel.cashregister.bean.pb.AddDish)
      AddDishOrBuilder {
    /**
     * Starts every field at its proto3 default: an immutable empty dish list and empty strings,
     * with the two ints left at Java's zero. The string fields must never be null, because writeTo
     * and getSerializedSize call isEmpty on them.
     */
    private AddDish() {
      dishList_ = emptyProtobufList();
      orderId_ = "";
      note_ = "";
    }
    private int bitField0_;
    public static final int DISHLIST_FIELD_NUMBER = 1;
    /**
     * Holds the dishes in order. It may be an immutable list, either the shared empty one or one
     * frozen by makeImmutable, so each mutator goes through ensureDishListIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<GetMenuRespMsg.Dish> dishList_;
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    @Override
    public java.util.List<GetMenuRespMsg.Dish> getDishListList() {
      // Returns the internal list itself, not a copy; the Builder wraps it in an unmodifiable view
      // before handing it out.
      return dishList_;
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    public java.util.List<? extends GetMenuRespMsg.DishOrBuilder>
        getDishListOrBuilderList() {
      // Returns the same list typed as DishOrBuilder views, for callers that only read.
      return dishList_;
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    @Override
    public int getDishListCount() {
      return dishList_.size();
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    @Override
    public GetMenuRespMsg.Dish getDishList(int index) {
      // An index outside 0 to count-1 fails with the list's IndexOutOfBoundsException.
      return dishList_.get(index);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    public GetMenuRespMsg.DishOrBuilder getDishListOrBuilder(
        int index) {
      return dishList_.get(index);
    }
    /**
     * Copies the list the first time a frozen or shared list is about to change, so the default
     * instance's empty list and any frozen list stay untouched.
     */
    private void ensureDishListIsMutable() {
      if (!dishList_.isModifiable()) {
        dishList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dishList_);
       }
    }

    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void setDishList(
        int index, GetMenuRespMsg.Dish value) {
      // Rejects null up front so that the list never holds a null element that writeTo would later
      // have to encode.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      // Replaces the element in place, so index must already exist.
      dishList_.set(index, value);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void setDishList(
        int index, GetMenuRespMsg.Dish.Builder builderForValue) {
      // There is no separate null check here, because a null builder fails with
      // NullPointerException on the build() call.
      ensureDishListIsMutable();
      dishList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void addDishList(GetMenuRespMsg.Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      dishList_.add(value);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void addDishList(
        int index, GetMenuRespMsg.Dish value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDishListIsMutable();
      // Inserts before index and shifts later dishes up by one; an index equal to the count
      // appends at the end.
      dishList_.add(index, value);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void addDishList(
        GetMenuRespMsg.Dish.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void addDishList(
        int index, GetMenuRespMsg.Dish.Builder builderForValue) {
      ensureDishListIsMutable();
      dishList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void addAllDishList(
        Iterable<? extends GetMenuRespMsg.Dish> values) {
      ensureDishListIsMutable();
      // Adds each element of values in iteration order after any dishes already present.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dishList_);
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void clearDishList() {
      // Swaps in the shared empty list instead of clearing in place, which keeps a frozen list
      // from being modified.
      dishList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
     */
    private void removeDishList(int index) {
      ensureDishListIsMutable();
      // Shifts later dishes down by one; index must be within 0 to count-1.
      dishList_.remove(index);
    }

    public static final int ORDERID_FIELD_NUMBER = 2;
    private String orderId_;
    /**
     * <code>string orderId = 2;</code>
     */
    @Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      // Encodes the string as UTF-8 on every call, so each call allocates a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void setOrderId(
        String value) {
      // Null is rejected; the empty string is the value meaning "not set".
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void clearOrderId() {
      
      // Resets the field to the default instance's value, the empty string, which writeTo then
      // leaves out of the encoding.
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws if the bytes are not valid UTF-8, before they are decoded into orderId_.
      checkByteStringIsUtf8(value);
      orderId_ = value.toStringUtf8();
    }

    public static final int ORDERSOURCE_FIELD_NUMBER = 3;
    private int orderSource_;
    /**
     * <code>int32 orderSource = 3;</code>
     */
    @Override
    public int getOrderSource() {
      return orderSource_;
    }
    /**
     * <code>int32 orderSource = 3;</code>
     */
    private void setOrderSource(int value) {
      
      orderSource_ = value;
    }
    /**
     * <code>int32 orderSource = 3;</code>
     */
    private void clearOrderSource() {
      
      // Zero is the proto3 default, so a cleared value is left out of the encoding.
      orderSource_ = 0;
    }

    public static final int ORDERSTATUS_FIELD_NUMBER = 4;
    private int orderStatus_;
    /**
     * <code>int32 orderStatus = 4;</code>
     */
    @Override
    public int getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <code>int32 orderStatus = 4;</code>
     */
    private void setOrderStatus(int value) {
      
      orderStatus_ = value;
    }
    /**
     * <code>int32 orderStatus = 4;</code>
     */
    private void clearOrderStatus() {
      
      orderStatus_ = 0;
    }

    public static final int NOTE_FIELD_NUMBER = 5;
    private String note_;
    /**
     * <code>string note = 5;</code>
     */
    @Override
    public String getNote() {
      return note_;
    }
    /**
     * <code>string note = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getNoteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(note_);
    }
    /**
     * <code>string note = 5;</code>
     */
    private void setNote(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      note_ = value;
    }
    /**
     * <code>string note = 5;</code>
     */
    private void clearNote() {
      
      // Resets the note to the empty string, which is then left out of the encoding.
      note_ = getDefaultInstance().getNote();
    }
    /**
     * <code>string note = 5;</code>
     */
    private void setNoteBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws here, so note_ only receives text decoded from valid bytes.
      checkByteStringIsUtf8(value);
      note_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in field-number order and skips defaults: empty strings and zero ints
      // produce no bytes, while each dish is written as its own length-delimited entry under field
      // 1. An empty message writes nothing at all.
      for (int i = 0; i < dishList_.size(); i++) {
        output.writeMessage(1, dishList_.get(i));
      }
      if (!orderId_.isEmpty()) {
        output.writeString(2, getOrderId());
      }
      if (orderSource_ != 0) {
        // For example, orderSource 5 writes tag byte 24 (field 3, varint wire type) followed by
        // the byte 5. A negative value is sign-extended to a ten-byte varint.
        output.writeInt32(3, orderSource_);
      }
      if (orderStatus_ != 0) {
        output.writeInt32(4, orderStatus_);
      }
      if (!note_.isEmpty()) {
        output.writeString(5, getNote());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the stored size when one exists; -1 marks the size as not yet computed.
      if (size != -1) return size;

      size = 0;
      // Must count exactly what writeTo writes, field for field, or length prefixes computed from
      // this size will disagree with the bytes actually written.
      for (int i = 0; i < dishList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dishList_.get(i));
      }
      if (!orderId_.isEmpty()) {
        // For example, orderId "A12" adds 5 bytes: one tag byte, one length byte and three UTF-8
        // bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOrderId());
      }
      if (orderSource_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, orderSource_);
      }
      if (orderStatus_ != 0) {
        // An orderStatus of -1 adds 11 bytes, 1 for the tag and 10 for the sign-extended varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, orderStatus_);
      }
      if (!note_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getNote());
      }
      // Stores the result so that later calls return it without recounting.
      memoizedSerializedSize = size;
      return size;
    }

    public static AddDish parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload parses into a new message based on DEFAULT_INSTANCE and throws
      // InvalidProtocolBufferException on malformed input; fields absent from the input keep their
      // defaults.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddDish parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDish parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddDish parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDish parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddDish parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream. It returns null when the stream is already at its end.
     */
    public static AddDish parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddDish parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDish parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddDish parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the empty default message.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddDish prototype) {
      // Copies the prototype's non-default fields onto a fresh builder, with its dishes appended
      // to the empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code cn.ixtavel.cashregister.bean.pb.AddDish}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AddDish, Builder> implements
        // @@protoc_insertion_point(builder_implements:cn.ixtavel.cashregister.bean.pb.AddDish)
        AddDishOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.AddDishMsg.AddDish.newBuilder()
      private Builder() {
        // Starts from DEFAULT_INSTANCE; the base builder copies it before the first edit, so the
        // shared default itself is not changed.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      @Override
      public java.util.List<GetMenuRespMsg.Dish> getDishListList() {
        // Wraps the list so that callers cannot add or remove dishes without going through the
        // builder's copyOnWrite path.
        return java.util.Collections.unmodifiableList(
            instance.getDishListList());
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      @Override
      public int getDishListCount() {
        return instance.getDishListCount();
      }/**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      @Override
      public GetMenuRespMsg.Dish getDishList(int index) {
        return instance.getDishList(index);
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder setDishList(
          int index, GetMenuRespMsg.Dish value) {
        // copyOnWrite runs before each edit so that a message already returned by build() keeps
        // its values. Every builder setter follows this order and returns this for chaining.
        copyOnWrite();
        // Passing a null value throws NullPointerException from the message's setter.
        instance.setDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder setDishList(
          int index, GetMenuRespMsg.Dish.Builder builderForValue) {
        copyOnWrite();
        instance.setDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder addDishList(GetMenuRespMsg.Dish value) {
        copyOnWrite();
        instance.addDishList(value);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder addDishList(
          int index, GetMenuRespMsg.Dish value) {
        copyOnWrite();
        instance.addDishList(index, value);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder addDishList(
          GetMenuRespMsg.Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addDishList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder addDishList(
          int index, GetMenuRespMsg.Dish.Builder builderForValue) {
        copyOnWrite();
        instance.addDishList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder addAllDishList(
          Iterable<? extends GetMenuRespMsg.Dish> values) {
        copyOnWrite();
        instance.addAllDishList(values);
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder clearDishList() {
        copyOnWrite();
        instance.clearDishList();
        return this;
      }
      /**
       * <code>repeated .cn.ixtavel.cashregister.bean.pb.Dish dishList = 1;</code>
       */
      public Builder removeDishList(int index) {
        copyOnWrite();
        instance.removeDishList(index);
        return this;
      }

      /**
       * <code>string orderId = 2;</code>
       */
      @Override
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public Builder setOrderId(
          String value) {
        // A null value is rejected with NullPointerException by the message's setter, after the
        // copy has already been made.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 2;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Throws if value is not valid UTF-8.
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int32 orderSource = 3;</code>
       */
      @Override
      public int getOrderSource() {
        return instance.getOrderSource();
      }
      /**
       * <code>int32 orderSource = 3;</code>
       */
      public Builder setOrderSource(int value) {
        copyOnWrite();
        // Any int is accepted, but zero is treated as unset and is not encoded.
        instance.setOrderSource(value);
        return this;
      }
      /**
       * <code>int32 orderSource = 3;</code>
       */
      public Builder clearOrderSource() {
        copyOnWrite();
        instance.clearOrderSource();
        return this;
      }

      /**
       * <code>int32 orderStatus = 4;</code>
       */
      @Override
      public int getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <code>int32 orderStatus = 4;</code>
       */
      public Builder setOrderStatus(int value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <code>int32 orderStatus = 4;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }

      /**
       * <code>string note = 5;</code>
       */
      @Override
      public String getNote() {
        return instance.getNote();
      }
      /**
       * <code>string note = 5;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getNoteBytes() {
        return instance.getNoteBytes();
      }
      /**
       * <code>string note = 5;</code>
       */
      public Builder setNote(
          String value) {
        copyOnWrite();
        instance.setNote(value);
        return this;
      }
      /**
       * <code>string note = 5;</code>
       */
      public Builder clearNote() {
        copyOnWrite();
        instance.clearNote();
        return this;
      }
      /**
       * <code>string note = 5;</code>
       */
      public Builder setNoteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNoteBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:cn.ixtavel.cashregister.bean.pb.AddDish)
    }
    /**
     * Single entry point through which the protobuf-lite base class asks for creation, freezing,
     * merging, parsing and parser lookup; each MethodToInvoke constant maps to one case below.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a blank mutable message with default values, used as the target of copies and
          // parses.
          return new AddDish();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value regardless of field contents, because this message has no
          // required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes only the dish list, so later mutators must copy it first; the string and int
          // fields are replaced rather than edited in place, so they need no freezing.
          dishList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Applies the visitor to each field pair. During a merge, non-empty or non-zero values
          // from other replace this message's values, and other's dishes are appended after this
          // message's own.
          Visitor visitor = (Visitor) arg0;
          AddDish other = (AddDish) arg1;
          dishList_= visitor.visitList(dishList_, other.dishList_);
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderSource_ = visitor.visitInt(orderSource_ != 0, orderSource_,
              other.orderSource_ != 0, other.orderSource_);
          orderStatus_ = visitor.visitInt(orderStatus_ != 0, orderStatus_,
              other.orderStatus_ != 0, other.orderStatus_);
          note_ = visitor.visitString(!note_.isEmpty(), note_,
              !other.note_.isEmpty(), other.note_);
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
            // Loops tag by tag until readTag returns 0 at the end of input, or until skipField
            // reports an end-group tag.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped rather than rejected, so input carrying extra field
                  // numbers still parses.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with the length-delimited wire type 2 (1 shifted left three
                // bits is 8, plus 2). Each occurrence appends one Dish, so repeated entries
                // accumulate in input order.
                case 10: {
                  if (!dishList_.isModifiable()) {
                    dishList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dishList_);
                  }
                  dishList_.add(
                      input.readMessage(GetMenuRespMsg.Dish.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  // Tag 18 is field 2, length-delimited. Invalid UTF-8 fails the parse, and a
                  // later occurrence of the same field overwrites an earlier one.
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                case 24: {

                  // Tag 24 is field 3 with the varint wire type 0 (3 shifted left three bits is
                  // 24); the last occurrence wins.
                  orderSource_ = input.readInt32();
                  break;
                }
                case 32: {

                  // Tag 32 is field 4 as a varint (4 shifted left three bits is 32).
                  orderStatus_ = input.readInt32();
                  break;
                }
                case 42: {
                  // Tag 42 is field 5, length-delimited (40 plus wire type 2); the last occurrence
                  // wins.
                  String s = input.readStringRequireUtf8();

                  note_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the error in an unchecked exception, since dynamicMethod declares no checked
            // exceptions; the partly filled message is attached to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are first converted to InvalidProtocolBufferException, so the
            // wrapper always carries that one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through to return the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          // Hands out the shared frozen empty message.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Builds the parser lazily with double-checked locking. The volatile PARSER lets the
          // unsynchronized first read see a fully built parser, and the second check under the
          // lock keeps two threads from each creating one.
          if (PARSER == null) {    synchronized (AddDish.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AddDish>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any method kind not handled above is unsupported.
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:cn.ixtavel.cashregister.bean.pb.AddDish)
    private static final AddDish DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and then frozen, so that every builder, parser and clear
      // method can share it.
      DEFAULT_INSTANCE = new AddDish();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddDish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddDish> PARSER;

    public static com.google.protobuf.Parser<AddDish> parser() {
      // Goes through the default instance's GET_PARSER case, so the parser is created on first
      // use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
