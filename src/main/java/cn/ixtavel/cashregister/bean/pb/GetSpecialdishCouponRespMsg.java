/*
 * Declares an immutable protocol-buffer lite reply message and the two element types its lists
 * hold. The reply carries a status code, an int flag, a list of SpecialdishInfoObject entries (an
 * id with a count) and a list of OtherCouponInfoObject entries (a name with a type number). Each
 * type is changed only through its Builder, which copies the wrapped instance on the first write
 * and then calls the private mutators on it. Parsing hands the frozen default to the library,
 * which calls dynamicMethod to fill an instance tag by tag, decoding each list element with that
 * element type's own parser. Writing and sizing walk the fields in number order and skip zero or
 * empty values.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to GetSpecialdishCoupon (type 0x80002016).
 */
public final class GetSpecialdishCouponRespMsg {
  /**
   * The outer class only groups the message types and is never instantiated.
   */
  private GetSpecialdishCouponRespMsg() {}
  /**
   * Nothing here declares extensions, so registration has no effect on the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetSpecialdishCouponResp} and its Builder.
   */
  public interface GetSpecialdishCouponRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetSpecialdishCouponResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>int32 hasUsedOtherCoupon = 2;</code>
     */
    int getHasUsedOtherCoupon();

    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    java.util.List<SpecialdishInfoObject> 
        getSpecialdishInfoListList();
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    SpecialdishInfoObject getSpecialdishInfoList(int index);
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    int getSpecialdishInfoListCount();

    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    java.util.List<OtherCouponInfoObject> 
        getOtherCouponInfoListList();
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    OtherCouponInfoObject getOtherCouponInfoList(int index);
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    int getOtherCouponInfoListCount();

  }
  /**
   * hasUsedOtherCoupon is 1 when the order used another coupon, 0 otherwise.
   */
  public  static final class GetSpecialdishCouponResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetSpecialdishCouponResp, GetSpecialdishCouponResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetSpecialdishCouponResp)
      GetSpecialdishCouponRespOrBuilder {
    /**
     * Holds presence bits: a merge ORs the other message's bits into it, but writeTo,
     * getSerializedSize and parsing do not read it.
     */
    private int bitField0_;
    private GetSpecialdishCouponResp() {
      // Both lists start as the library's shared empty list, which cannot be modified. Every
      // mutator therefore first goes through an ensure...IsMutable step that puts a private copy
      // in place.
      specialdishInfoList_ = emptyProtobufList();
      otherCouponInfoList_ = emptyProtobufList();
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value writeTo leaves off, so a reply with code 0 travels as
     * an absent field and reads back as 0.
     */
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

    public static final int HASUSEDOTHERCOUPON_FIELD_NUMBER = 2;
    /**
     * This is a plain int32 rather than a bool. Any value is stored and sent as it is, and only 0
     * is dropped from the wire.
     */
    private int hasUsedOtherCoupon_;
    /**
     * <code>int32 hasUsedOtherCoupon = 2;</code>
     */
    public int getHasUsedOtherCoupon() {
      return hasUsedOtherCoupon_;
    }
    /**
     * <code>int32 hasUsedOtherCoupon = 2;</code>
     */
    private void setHasUsedOtherCoupon(int value) {
      
      hasUsedOtherCoupon_ = value;
    }
    /**
     * <code>int32 hasUsedOtherCoupon = 2;</code>
     */
    private void clearHasUsedOtherCoupon() {
      
      hasUsedOtherCoupon_ = 0;
    }

    public static final int SPECIALDISHINFOLIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<SpecialdishInfoObject> specialdishInfoList_;
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    public java.util.List<SpecialdishInfoObject> getSpecialdishInfoListList() {
      // Returns the live list rather than a copy. Once the message is frozen, MAKE_IMMUTABLE has
      // made this list unmodifiable, so a built reply cannot be changed through it.
      return specialdishInfoList_;
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    public java.util.List<? extends SpecialdishInfoObjectOrBuilder> 
        getSpecialdishInfoListOrBuilderList() {
      // The same list object is returned under a wider element type, for code that accepts either
      // messages or their OrBuilder view.
      return specialdishInfoList_;
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    public int getSpecialdishInfoListCount() {
      return specialdishInfoList_.size();
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    public SpecialdishInfoObject getSpecialdishInfoList(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
      return specialdishInfoList_.get(index);
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    public SpecialdishInfoObjectOrBuilder getSpecialdishInfoListOrBuilder(
        int index) {
      return specialdishInfoList_.get(index);
    }
    private void ensureSpecialdishInfoListIsMutable() {
      // The shared empty list and lists frozen by makeImmutable both report false here, and
      // mutableCopy replaces them before any write. A list that has already been copied is reused,
      // so a run of adds copies only once.
      if (!specialdishInfoList_.isModifiable()) {
        specialdishInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(specialdishInfoList_);
       }
    }

    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void setSpecialdishInfoList(
        int index, SpecialdishInfoObject value) {
      // Null elements are refused up front, because writeTo and getSerializedSize dereference
      // every element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialdishInfoListIsMutable();
      specialdishInfoList_.set(index, value);
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void setSpecialdishInfoList(
        int index, SpecialdishInfoObject.Builder builderForValue) {
      ensureSpecialdishInfoListIsMutable();
      // The builder is built at this moment and the resulting message is stored, so a null
      // builderForValue fails here with a NullPointerException.
      specialdishInfoList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void addSpecialdishInfoList(SpecialdishInfoObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialdishInfoListIsMutable();
      // Appends at the end. Duplicate entries are kept, since each one becomes its own record on
      // the wire.
      specialdishInfoList_.add(value);
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void addSpecialdishInfoList(
        int index, SpecialdishInfoObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSpecialdishInfoListIsMutable();
      // Inserts before index and shifts later entries right; an index equal to the current count
      // appends.
      specialdishInfoList_.add(index, value);
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void addSpecialdishInfoList(
        SpecialdishInfoObject.Builder builderForValue) {
      ensureSpecialdishInfoListIsMutable();
      specialdishInfoList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void addSpecialdishInfoList(
        int index, SpecialdishInfoObject.Builder builderForValue) {
      ensureSpecialdishInfoListIsMutable();
      specialdishInfoList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void addAllSpecialdishInfoList(
        java.lang.Iterable<? extends SpecialdishInfoObject> values) {
      ensureSpecialdishInfoListIsMutable();
      // Appends the values in iteration order after any existing entries; the list is not cleared
      // first.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, specialdishInfoList_);
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void clearSpecialdishInfoList() {
      // Points the field back at the shared empty list instead of emptying the current one in
      // place. The next add then makes a fresh copy.
      specialdishInfoList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
     */
    private void removeSpecialdishInfoList(int index) {
      ensureSpecialdishInfoListIsMutable();
      // Removes the entry at index and shifts later entries left, so indexes taken before the call
      // no longer line up.
      specialdishInfoList_.remove(index);
    }

    public static final int OTHERCOUPONINFOLIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<OtherCouponInfoObject> otherCouponInfoList_;
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    public java.util.List<OtherCouponInfoObject> getOtherCouponInfoListList() {
      // As with the special-dish list, this is the live list, and it is unmodifiable once the
      // message is frozen.
      return otherCouponInfoList_;
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    public java.util.List<? extends OtherCouponInfoObjectOrBuilder> 
        getOtherCouponInfoListOrBuilderList() {
      return otherCouponInfoList_;
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    public int getOtherCouponInfoListCount() {
      return otherCouponInfoList_.size();
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    public OtherCouponInfoObject getOtherCouponInfoList(int index) {
      return otherCouponInfoList_.get(index);
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    public OtherCouponInfoObjectOrBuilder getOtherCouponInfoListOrBuilder(
        int index) {
      return otherCouponInfoList_.get(index);
    }
    private void ensureOtherCouponInfoListIsMutable() {
      // This uses the same copy-before-first-write rule as the special-dish list, and keeps the
      // shared empty list and frozen lists untouched.
      if (!otherCouponInfoList_.isModifiable()) {
        otherCouponInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(otherCouponInfoList_);
       }
    }

    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void setOtherCouponInfoList(
        int index, OtherCouponInfoObject value) {
      // A null element is rejected here so that serialization never meets one.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOtherCouponInfoListIsMutable();
      otherCouponInfoList_.set(index, value);
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void setOtherCouponInfoList(
        int index, OtherCouponInfoObject.Builder builderForValue) {
      ensureOtherCouponInfoListIsMutable();
      // Builds the given builder now and stores the result; a null builder throws when build is
      // called.
      otherCouponInfoList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void addOtherCouponInfoList(OtherCouponInfoObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOtherCouponInfoListIsMutable();
      // Appends at the end and keeps duplicates.
      otherCouponInfoList_.add(value);
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void addOtherCouponInfoList(
        int index, OtherCouponInfoObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOtherCouponInfoListIsMutable();
      // Inserts before index; an index equal to the count appends, and a larger one throws
      // IndexOutOfBoundsException.
      otherCouponInfoList_.add(index, value);
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void addOtherCouponInfoList(
        OtherCouponInfoObject.Builder builderForValue) {
      ensureOtherCouponInfoListIsMutable();
      otherCouponInfoList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void addOtherCouponInfoList(
        int index, OtherCouponInfoObject.Builder builderForValue) {
      ensureOtherCouponInfoListIsMutable();
      otherCouponInfoList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void addAllOtherCouponInfoList(
        java.lang.Iterable<? extends OtherCouponInfoObject> values) {
      ensureOtherCouponInfoListIsMutable();
      // Appends every value after the current entries, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, otherCouponInfoList_);
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void clearOtherCouponInfoList() {
      // Resets to the shared empty list; the next add copies it again.
      otherCouponInfoList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
     */
    private void removeOtherCouponInfoList(int index) {
      ensureOtherCouponInfoListIsMutable();
      // Later entries shift down by one after the removal.
      otherCouponInfoList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // Int32 values are written as varints. A negative code is sign-extended to 64 bits and
        // takes ten value bytes.
        output.writeInt32(1, returnCode_);
      }
      if (hasUsedOtherCoupon_ != 0) {
        // Only a nonzero flag is written, so 0 and an absent field cannot be told apart on the
        // receiving side.
        output.writeInt32(2, hasUsedOtherCoupon_);
      }
      for (int i = 0; i < specialdishInfoList_.size(); i++) {
        // Each element is written as its own tag-3 length-delimited record, in list order; an
        // empty list writes nothing at all.
        output.writeMessage(3, specialdishInfoList_.get(i));
      }
      for (int i = 0; i < otherCouponInfoList_.size(); i++) {
        // Coupon entries always follow every special-dish entry, in keeping with field-number
        // order.
        output.writeMessage(4, otherCouponInfoList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet. Otherwise the cached total is returned,
      // including the nested sizes counted the first time.
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // Worked example: returnCode 5 costs 1 tag byte and 1 value byte, 2 in total, while
        // returnCode -1 costs 1 plus 10, 11 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (hasUsedOtherCoupon_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, hasUsedOtherCoupon_);
      }
      for (int i = 0; i < specialdishInfoList_.size(); i++) {
        // Each element adds a tag byte, a length varint and its own size. An entry with specialId
        // "S1" and specialNum 2 has an inner size of 4+2=6, so it adds 1+1+6=8 here.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, specialdishInfoList_.get(i));
      }
      for (int i = 0; i < otherCouponInfoList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, otherCouponInfoList_.get(i));
      }
      // The total is stored so that writeTo and later size queries need not walk the lists again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Malformed input, such as a truncated record or a nested string that is not valid UTF-8,
     * raises InvalidProtocolBufferException.
     */
    public static GetSpecialdishCouponResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetSpecialdishCouponResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSpecialdishCouponResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetSpecialdishCouponResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSpecialdishCouponResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetSpecialdishCouponResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSpecialdishCouponResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then parses exactly that many bytes as one reply.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSpecialdishCouponResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSpecialdishCouponResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetSpecialdishCouponResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder wraps the frozen default, so the first setter call copies it before writing.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetSpecialdishCouponResp prototype) {
      // Merges the prototype into a fresh builder: nonzero scalars are taken and its list entries
      // are appended to the empty lists.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetSpecialdishCouponResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetSpecialdishCouponResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetSpecialdishCouponResp)
        GetSpecialdishCouponRespOrBuilder {
      // Construct using GetSpecialdishCouponRespMsg.GetSpecialdishCouponResp.newBuilder()
      private Builder() {
        // The builder's working instance begins as the default and is replaced by a copy on the
        // first write.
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
        // copyOnWrite runs before every mutation, so a reply already returned from build keeps its
        // values while this builder goes on changing.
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
       * <code>int32 hasUsedOtherCoupon = 2;</code>
       */
      public int getHasUsedOtherCoupon() {
        return instance.getHasUsedOtherCoupon();
      }
      /**
       * <code>int32 hasUsedOtherCoupon = 2;</code>
       */
      public Builder setHasUsedOtherCoupon(int value) {
        copyOnWrite();
        instance.setHasUsedOtherCoupon(value);
        return this;
      }
      /**
       * <code>int32 hasUsedOtherCoupon = 2;</code>
       */
      public Builder clearHasUsedOtherCoupon() {
        copyOnWrite();
        instance.clearHasUsedOtherCoupon();
        return this;
      }

      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public java.util.List<SpecialdishInfoObject> getSpecialdishInfoListList() {
        // The list is wrapped as read-only so that callers cannot add to the instance's list and
        // so bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getSpecialdishInfoListList());
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public int getSpecialdishInfoListCount() {
        return instance.getSpecialdishInfoListCount();
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public SpecialdishInfoObject getSpecialdishInfoList(int index) {
        return instance.getSpecialdishInfoList(index);
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder setSpecialdishInfoList(
          int index, SpecialdishInfoObject value) {
        copyOnWrite();
        // Passes straight to the private setter, which rejects null and checks the index against
        // the current list.
        instance.setSpecialdishInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder setSpecialdishInfoList(
          int index, SpecialdishInfoObject.Builder builderForValue) {
        copyOnWrite();
        instance.setSpecialdishInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder addSpecialdishInfoList(SpecialdishInfoObject value) {
        copyOnWrite();
        instance.addSpecialdishInfoList(value);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder addSpecialdishInfoList(
          int index, SpecialdishInfoObject value) {
        copyOnWrite();
        instance.addSpecialdishInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder addSpecialdishInfoList(
          SpecialdishInfoObject.Builder builderForValue) {
        copyOnWrite();
        instance.addSpecialdishInfoList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder addSpecialdishInfoList(
          int index, SpecialdishInfoObject.Builder builderForValue) {
        copyOnWrite();
        instance.addSpecialdishInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder addAllSpecialdishInfoList(
          java.lang.Iterable<? extends SpecialdishInfoObject> values) {
        copyOnWrite();
        // Appends to what the builder already holds; to replace the entries, call
        // clearSpecialdishInfoList first.
        instance.addAllSpecialdishInfoList(values);
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder clearSpecialdishInfoList() {
        copyOnWrite();
        instance.clearSpecialdishInfoList();
        return this;
      }
      /**
       * <code>repeated .SpecialdishInfoObject specialdishInfoList = 3;</code>
       */
      public Builder removeSpecialdishInfoList(int index) {
        copyOnWrite();
        // Removal also goes through copyOnWrite, so an earlier built reply keeps its full list.
        instance.removeSpecialdishInfoList(index);
        return this;
      }

      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public java.util.List<OtherCouponInfoObject> getOtherCouponInfoListList() {
        // This is read-only for the same reason as the special-dish list.
        return java.util.Collections.unmodifiableList(
            instance.getOtherCouponInfoListList());
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public int getOtherCouponInfoListCount() {
        return instance.getOtherCouponInfoListCount();
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public OtherCouponInfoObject getOtherCouponInfoList(int index) {
        return instance.getOtherCouponInfoList(index);
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder setOtherCouponInfoList(
          int index, OtherCouponInfoObject value) {
        copyOnWrite();
        instance.setOtherCouponInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder setOtherCouponInfoList(
          int index, OtherCouponInfoObject.Builder builderForValue) {
        copyOnWrite();
        instance.setOtherCouponInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder addOtherCouponInfoList(OtherCouponInfoObject value) {
        copyOnWrite();
        // Appends one coupon entry to the builder's private copy of the list.
        instance.addOtherCouponInfoList(value);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder addOtherCouponInfoList(
          int index, OtherCouponInfoObject value) {
        copyOnWrite();
        instance.addOtherCouponInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder addOtherCouponInfoList(
          OtherCouponInfoObject.Builder builderForValue) {
        copyOnWrite();
        instance.addOtherCouponInfoList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder addOtherCouponInfoList(
          int index, OtherCouponInfoObject.Builder builderForValue) {
        copyOnWrite();
        instance.addOtherCouponInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder addAllOtherCouponInfoList(
          java.lang.Iterable<? extends OtherCouponInfoObject> values) {
        copyOnWrite();
        instance.addAllOtherCouponInfoList(values);
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder clearOtherCouponInfoList() {
        copyOnWrite();
        // Returns the list to the shared empty one; entries stay in any reply built earlier.
        instance.clearOtherCouponInfoList();
        return this;
      }
      /**
       * <code>repeated .OtherCouponInfoObject otherCouponInfoList = 4;</code>
       */
      public Builder removeOtherCouponInfoList(int index) {
        copyOnWrite();
        instance.removeOtherCouponInfoList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetSpecialdishCouponResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // The library asks for a blank mutable instance here before it merges or parses into it.
          return new GetSpecialdishCouponResp();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized, because no field is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezing both lists here makes the message's list getters read-only, and it makes the
          // next mutator on a copied instance swap in a fresh list.
          specialdishInfoList_.makeImmutable();
          otherCouponInfoList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetSpecialdishCouponResp other = (GetSpecialdishCouponResp) arg1;
          // Each scalar is passed with a flag that is false for 0. On a merge, an other code of 0
          // keeps the current code, and any nonzero code replaces it.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          hasUsedOtherCoupon_ = visitor.visitInt(hasUsedOtherCoupon_ != 0, hasUsedOtherCoupon_,
              other.hasUsedOtherCoupon_ != 0, other.hasUsedOtherCoupon_);
          // For a merge, the other list's entries are appended after this one's: [a] merged with
          // [b, c] gives [a, b, c].
          specialdishInfoList_= visitor.visitList(specialdishInfoList_, other.specialdishInfoList_);
          otherCouponInfoList_= visitor.visitList(otherCouponInfoList_, other.otherCouponInfoList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are combined only for a real merge and not for other visitors such as
            // equality checks.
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
              // Each tag is the field number times 8 plus the wire type: 8 and 16 are varint
              // fields 1 and 2, while 26 and 34 are length-delimited fields 3 and 4.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the end of the input.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped; a false result comes from an end-group
                  // tag and also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // If a scalar appears more than once, the last value read wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 16: {

                  hasUsedOtherCoupon_ = input.readInt32();
                  break;
                }
                case 26: {
                  // A freshly created instance still points at the shared empty list, so the list
                  // is copied before the first entry is added.
                  if (!specialdishInfoList_.isModifiable()) {
                    specialdishInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(specialdishInfoList_);
                  }
                  // Every tag-26 record becomes one more element, decoded by
                  // SpecialdishInfoObject's own parser within the record's length.
                  specialdishInfoList_.add(
                      input.readMessage(SpecialdishInfoObject.parser(), extensionRegistry));
                  break;
                }
                case 34: {
                  if (!otherCouponInfoList_.isModifiable()) {
                    otherCouponInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(otherCouponInfoList_);
                  }
                  // Tag-34 records are decoded the same way with the OtherCouponInfoObject parser
                  // and appended in arrival order.
                  otherCouponInfoList_.add(
                      input.readMessage(OtherCouponInfoObject.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error leaves wrapped in a
            // RuntimeException with the partly filled reply attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are turned into an InvalidProtocolBufferException that carries
            // only their message text.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A finished stream merge falls through to here and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field and double-checked lock create one parser per class, even when
          // several threads ask at the same time.
          if (PARSER == null) {    synchronized (GetSpecialdishCouponResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetSpecialdishCouponResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetSpecialdishCouponResp)
    private static final GetSpecialdishCouponResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetSpecialdishCouponResp();
      // Freezing the default makes its empty lists unmodifiable, so it can be shared by every
      // builder and parser.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetSpecialdishCouponResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetSpecialdishCouponResp> PARSER;

    public static com.google.protobuf.Parser<GetSpecialdishCouponResp> parser() {
      // Returns the lazily created parser through the GET_PARSER path.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link SpecialdishInfoObject} and its Builder.
   */
  public interface SpecialdishInfoObjectOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SpecialdishInfoObject)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string specialId = 1;</code>
     */
    String getSpecialId();
    /**
     * <code>string specialId = 1;</code>
     */
    com.google.protobuf.ByteString
        getSpecialIdBytes();

    /**
     * <code>int32 specialNum = 2;</code>
     */
    int getSpecialNum();

  }
  /**
   * Count of one special-price offer in the order.
   */
  public  static final class SpecialdishInfoObject extends
      com.google.protobuf.GeneratedMessageLite<
          SpecialdishInfoObject, SpecialdishInfoObject.Builder> implements
      // @@protoc_insertion_point(message_implements:SpecialdishInfoObject)
      SpecialdishInfoObjectOrBuilder {
    private SpecialdishInfoObject() {
      // The id starts as an empty string rather than null, so every isEmpty check below is safe to
      // call.
      specialId_ = "";
    }
    public static final int SPECIALID_FIELD_NUMBER = 1;
    private String specialId_;
    /**
     * <code>string specialId = 1;</code>
     */
    public String getSpecialId() {
      return specialId_;
    }
    /**
     * <code>string specialId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getSpecialIdBytes() {
      // Each call encodes the id into a new ByteString; nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(specialId_);
    }
    /**
     * <code>string specialId = 1;</code>
     */
    private void setSpecialId(
        String value) {
      // Null is refused so that serialization and merging can dereference the id.
      if (value == null) {
        throw new NullPointerException();
      }
      
      specialId_ = value;
    }
    /**
     * <code>string specialId = 1;</code>
     */
    private void clearSpecialId() {
      
      // Resets the id to the frozen default's value, the same value the constructor sets.
      specialId_ = getDefaultInstance().getSpecialId();
    }
    /**
     * <code>string specialId = 1;</code>
     */
    private void setSpecialIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8. Without this check, toStringUtf8 would replace bad
      // sequences and store an altered id.
      checkByteStringIsUtf8(value);
      
      specialId_ = value.toStringUtf8();
    }

    public static final int SPECIALNUM_FIELD_NUMBER = 2;
    /**
     * The count is a signed int32 and is not range-checked here, so a negative count is stored and
     * sent as it is.
     */
    private int specialNum_;
    /**
     * <code>int32 specialNum = 2;</code>
     */
    public int getSpecialNum() {
      return specialNum_;
    }
    /**
     * <code>int32 specialNum = 2;</code>
     */
    private void setSpecialNum(int value) {
      
      specialNum_ = value;
    }
    /**
     * <code>int32 specialNum = 2;</code>
     */
    private void clearSpecialNum() {
      
      specialNum_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!specialId_.isEmpty()) {
        // An empty id is left off the wire and reads back as empty.
        output.writeString(1, getSpecialId());
      }
      if (specialNum_ != 0) {
        // A count of 0 is dropped, so an entry with zero count and an empty id serializes to no
        // bytes.
        output.writeInt32(2, specialNum_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached size is valid once computed; -1 marks it as not computed yet.
      if (size != -1) return size;

      size = 0;
      if (!specialId_.isEmpty()) {
        // Worked example: specialId "S1" adds 1 tag byte, 1 length byte and 2 text bytes, 4 in
        // total, and specialNum 2 adds 2 more, so the entry is 6 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getSpecialId());
      }
      if (specialNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, specialNum_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static SpecialdishInfoObject parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The same parser also decodes each element inside a reply, through readMessage.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpecialdishInfoObject parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpecialdishInfoObject parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpecialdishInfoObject parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpecialdishInfoObject parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpecialdishInfoObject parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpecialdishInfoObject parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix, then exactly that many bytes.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpecialdishInfoObject parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpecialdishInfoObject parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpecialdishInfoObject parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SpecialdishInfoObject prototype) {
      // Merging takes the prototype's non-empty id and nonzero count into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SpecialdishInfoObject}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SpecialdishInfoObject, Builder> implements
        // @@protoc_insertion_point(builder_implements:SpecialdishInfoObject)
        SpecialdishInfoObjectOrBuilder {
      // Construct using GetSpecialdishCouponRespMsg.SpecialdishInfoObject.newBuilder()
      private Builder() {
        // The builder starts on the frozen default and copies it on the first write.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string specialId = 1;</code>
       */
      public String getSpecialId() {
        return instance.getSpecialId();
      }
      /**
       * <code>string specialId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getSpecialIdBytes() {
        return instance.getSpecialIdBytes();
      }
      /**
       * <code>string specialId = 1;</code>
       */
      public Builder setSpecialId(
          String value) {
        copyOnWrite();
        // copyOnWrite comes first, so an entry already placed in a built reply is not changed.
        instance.setSpecialId(value);
        return this;
      }
      /**
       * <code>string specialId = 1;</code>
       */
      public Builder clearSpecialId() {
        copyOnWrite();
        instance.clearSpecialId();
        return this;
      }
      /**
       * <code>string specialId = 1;</code>
       */
      public Builder setSpecialIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSpecialIdBytes(value);
        return this;
      }

      /**
       * <code>int32 specialNum = 2;</code>
       */
      public int getSpecialNum() {
        return instance.getSpecialNum();
      }
      /**
       * <code>int32 specialNum = 2;</code>
       */
      public Builder setSpecialNum(int value) {
        copyOnWrite();
        // Any int is accepted, including negative values and 0; 0 is simply not sent.
        instance.setSpecialNum(value);
        return this;
      }
      /**
       * <code>int32 specialNum = 2;</code>
       */
      public Builder clearSpecialNum() {
        copyOnWrite();
        instance.clearSpecialNum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SpecialdishInfoObject)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // The library asks for a blank instance here before it parses or merges into it.
          return new SpecialdishInfoObject();
        }
        case IS_INITIALIZED: {
          // No field is required, so the message always reports as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Both fields are immutable values, so freezing has nothing more to do.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SpecialdishInfoObject other = (SpecialdishInfoObject) arg1;
          // On a merge, a non-empty other id replaces this one, while an empty other id leaves it
          // unchanged.
          specialId_ = visitor.visitString(!specialId_.isEmpty(), specialId_,
              !other.specialId_.isEmpty(), other.specialId_);
          // A nonzero other count replaces this count; an other count of 0 keeps the current one.
          specialNum_ = visitor.visitInt(specialNum_ != 0, specialNum_,
              other.specialNum_ != 0, other.specialNum_);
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
              // Tag 10 is field 1 as length-delimited text and 16 is field 2 as a varint; 0 ends
              // the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and lost; a false result ends the loop at an
                  // end-group tag.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Invalid UTF-8 here raises InvalidProtocolBufferException instead of storing
                  // altered text.
                  String s = input.readStringRequireUtf8();

                  specialId_ = s;
                  break;
                }
                case 16: {

                  // If the count appears more than once, the last value read wins.
                  specialNum_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped as unchecked, with the partly filled entry attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException that carries only their
            // message text.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A finished stream merge falls through to here and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // At most one parser is created, even when the first requests race.
          if (PARSER == null) {    synchronized (SpecialdishInfoObject.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SpecialdishInfoObject>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SpecialdishInfoObject)
    private static final SpecialdishInfoObject DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SpecialdishInfoObject();
      // The frozen default is shared by every builder and by the parser as its template.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpecialdishInfoObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SpecialdishInfoObject> PARSER;

    public static com.google.protobuf.Parser<SpecialdishInfoObject> parser() {
      // Returns the lazily created parser through GET_PARSER; readMessage in the reply uses this
      // same parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link OtherCouponInfoObject} and its Builder.
   */
  public interface OtherCouponInfoObjectOrBuilder extends
      // @@protoc_insertion_point(interface_extends:OtherCouponInfoObject)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string privilegeName = 1;</code>
     */
    String getPrivilegeName();
    /**
     * <code>string privilegeName = 1;</code>
     */
    com.google.protobuf.ByteString
        getPrivilegeNameBytes();

    /**
     * <code>int32 privilegeType = 2;</code>
     */
    int getPrivilegeType();

  }
  /**
   * Another coupon used on the order.
   */
  public  static final class OtherCouponInfoObject extends
      com.google.protobuf.GeneratedMessageLite<
          OtherCouponInfoObject, OtherCouponInfoObject.Builder> implements
      // @@protoc_insertion_point(message_implements:OtherCouponInfoObject)
      OtherCouponInfoObjectOrBuilder {
    private OtherCouponInfoObject() {
      // The name starts as an empty string rather than null, so isEmpty checks and merges need no
      // null handling.
      privilegeName_ = "";
    }
    public static final int PRIVILEGENAME_FIELD_NUMBER = 1;
    private String privilegeName_;
    /**
     * <code>string privilegeName = 1;</code>
     */
    public String getPrivilegeName() {
      return privilegeName_;
    }
    /**
     * <code>string privilegeName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getPrivilegeNameBytes() {
      // A fresh UTF-8 encoding is made on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(privilegeName_);
    }
    /**
     * <code>string privilegeName = 1;</code>
     */
    private void setPrivilegeName(
        String value) {
      // Null is rejected so that no later step has to handle it.
      if (value == null) {
        throw new NullPointerException();
      }
      
      privilegeName_ = value;
    }
    /**
     * <code>string privilegeName = 1;</code>
     */
    private void clearPrivilegeName() {
      
      // Resets to the frozen default's name, the same value the constructor sets.
      privilegeName_ = getDefaultInstance().getPrivilegeName();
    }
    /**
     * <code>string privilegeName = 1;</code>
     */
    private void setPrivilegeNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are refused before decoding, so the stored name always
      // matches the bytes given.
      checkByteStringIsUtf8(value);
      
      privilegeName_ = value.toStringUtf8();
    }

    public static final int PRIVILEGETYPE_FIELD_NUMBER = 2;
    /**
     * The type is a bare int32 with no range check here; any value is kept, and only 0 is dropped
     * on the wire.
     */
    private int privilegeType_;
    /**
     * <code>int32 privilegeType = 2;</code>
     */
    public int getPrivilegeType() {
      return privilegeType_;
    }
    /**
     * <code>int32 privilegeType = 2;</code>
     */
    private void setPrivilegeType(int value) {
      
      privilegeType_ = value;
    }
    /**
     * <code>int32 privilegeType = 2;</code>
     */
    private void clearPrivilegeType() {
      
      privilegeType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!privilegeName_.isEmpty()) {
        // An empty name is not written and reads back as empty.
        output.writeString(1, getPrivilegeName());
      }
      if (privilegeType_ != 0) {
        // A type of 0 is left off, so it cannot be told apart from a missing type.
        output.writeInt32(2, privilegeType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet; otherwise the cached value is returned.
      if (size != -1) return size;

      size = 0;
      if (!privilegeName_.isEmpty()) {
        // Worked example: a three-letter ASCII name adds 1+1+3=5 bytes, and privilegeType 1 adds 2
        // more, so the entry is 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getPrivilegeName());
      }
      if (privilegeType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, privilegeType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static OtherCouponInfoObject parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Also used, through parser(), to decode each tag-34 record of a reply.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OtherCouponInfoObject parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OtherCouponInfoObject parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OtherCouponInfoObject parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OtherCouponInfoObject parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OtherCouponInfoObject parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OtherCouponInfoObject parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix, then exactly that many bytes.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OtherCouponInfoObject parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OtherCouponInfoObject parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OtherCouponInfoObject parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OtherCouponInfoObject prototype) {
      // Takes the prototype's non-empty name and nonzero type into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code OtherCouponInfoObject}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OtherCouponInfoObject, Builder> implements
        // @@protoc_insertion_point(builder_implements:OtherCouponInfoObject)
        OtherCouponInfoObjectOrBuilder {
      // Construct using GetSpecialdishCouponRespMsg.OtherCouponInfoObject.newBuilder()
      private Builder() {
        // The builder starts on the frozen default and copies it on the first write.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string privilegeName = 1;</code>
       */
      public String getPrivilegeName() {
        return instance.getPrivilegeName();
      }
      /**
       * <code>string privilegeName = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getPrivilegeNameBytes() {
        return instance.getPrivilegeNameBytes();
      }
      /**
       * <code>string privilegeName = 1;</code>
       */
      public Builder setPrivilegeName(
          String value) {
        copyOnWrite();
        // copyOnWrite runs before the change, so an entry already built keeps its name.
        instance.setPrivilegeName(value);
        return this;
      }
      /**
       * <code>string privilegeName = 1;</code>
       */
      public Builder clearPrivilegeName() {
        copyOnWrite();
        instance.clearPrivilegeName();
        return this;
      }
      /**
       * <code>string privilegeName = 1;</code>
       */
      public Builder setPrivilegeNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPrivilegeNameBytes(value);
        return this;
      }

      /**
       * <code>int32 privilegeType = 2;</code>
       */
      public int getPrivilegeType() {
        return instance.getPrivilegeType();
      }
      /**
       * <code>int32 privilegeType = 2;</code>
       */
      public Builder setPrivilegeType(int value) {
        copyOnWrite();
        // Negative values are accepted as they are; a negative type takes ten varint bytes when
        // sent.
        instance.setPrivilegeType(value);
        return this;
      }
      /**
       * <code>int32 privilegeType = 2;</code>
       */
      public Builder clearPrivilegeType() {
        copyOnWrite();
        instance.clearPrivilegeType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:OtherCouponInfoObject)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // The library asks for a blank instance here before parsing or merging.
          return new OtherCouponInfoObject();
        }
        case IS_INITIALIZED: {
          // No field is required, so the entry always counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Neither field needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OtherCouponInfoObject other = (OtherCouponInfoObject) arg1;
          // On a merge, a non-empty other name wins and an empty one leaves this name as it is.
          privilegeName_ = visitor.visitString(!privilegeName_.isEmpty(), privilegeName_,
              !other.privilegeName_.isEmpty(), other.privilegeName_);
          // A nonzero other type replaces this one; 0 keeps the current value.
          privilegeType_ = visitor.visitInt(privilegeType_ != 0, privilegeType_,
              other.privilegeType_ != 0, other.privilegeType_);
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
              // Tag 10 carries the name as text and tag 16 carries the type as a varint; tag 0
              // ends the input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped; false means an end-group tag, which
                  // also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Invalid UTF-8 makes the parse fail instead of storing replaced characters.
                  String s = input.readStringRequireUtf8();

                  privilegeName_ = s;
                  break;
                }
                case 16: {

                  // The last value read wins if the type repeats.
                  privilegeType_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped as unchecked, with the partly filled entry attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException that carries only their
            // message text.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The end of a stream merge falls through to here and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile field creates one parser for this type.
          if (PARSER == null) {    synchronized (OtherCouponInfoObject.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<OtherCouponInfoObject>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:OtherCouponInfoObject)
    private static final OtherCouponInfoObject DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OtherCouponInfoObject();
      // The default is frozen once at class load and shared from then on.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OtherCouponInfoObject getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OtherCouponInfoObject> PARSER;

    public static com.google.protobuf.Parser<OtherCouponInfoObject> parser() {
      // Returns the lazily created parser, which the reply's readMessage calls for each coupon
      // entry.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
