/*
 * Carries an int32 returnCode and an ordered list of UTF-8 strings, reasonList, in a protobuf-lite
 * message. A Builder copies the shared instance before each change and then calls the private
 * mutators, which replace a frozen list with a mutable copy before they add or set entries.
 * writeTo and getSerializedSize walk the list in order, writing one field-2 record per string, and
 * the size is cached after the first computation. Parsing fills a new instance through the
 * MERGE_FROM_STREAM case of dynamicMethod, appending strings in the order they arrive, and
 * MAKE_IMMUTABLE then freezes the list.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply with the reason texts kept in the local preferences (type 8217).
 */
public final class GetReasonByTypeRespMsg {
  /**
   * Private because the outer class only serves as a namespace for the message, its builder and
   * its accessor interface.
   */
  private GetReasonByTypeRespMsg() {}
  /**
   * The message declares no extensions, so nothing is registered.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetReasonByTypeResp} and its Builder.
   */
  public interface GetReasonByTypeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetReasonByTypeResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>repeated string reasonList = 2;</code>
     */
    java.util.List<String>
        getReasonListList();
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    int getReasonListCount();
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    String getReasonList(int index);
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    com.google.protobuf.ByteString
        getReasonListBytes(int index);

  }
  /**
   * Reason texts in their stored order.
   */
  public  static final class GetReasonByTypeResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetReasonByTypeResp, GetReasonByTypeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetReasonByTypeResp)
      GetReasonByTypeRespOrBuilder {
    private int bitField0_;
    private GetReasonByTypeResp() {
      // Starts as the library's shared empty list, which cannot be modified, so every mutator
      // first replaces it with a mutable copy.
      reasonList_ = emptyProtobufList();
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * 0 is the proto3 default, so a zero returnCode is not written and a parsed message without
     * field 1 reads as 0.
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
      
      // Only Builder.setReturnCode calls this, after copyOnWrite has given the builder its own
      // instance.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    public static final int REASONLIST_FIELD_NUMBER = 2;
    /**
     * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a mutable copy, so
     * any write must check isModifiable first.
     */
    private com.google.protobuf.Internal.ProtobufList<String> reasonList_;
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    public java.util.List<String> getReasonListList() {
      // Returns the backing list itself; on a built or parsed message that list is frozen, so a
      // caller that wants to change it must copy it first.
      return reasonList_;
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    public int getReasonListCount() {
      return reasonList_.size();
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    public String getReasonList(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
      return reasonList_.get(index);
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    public com.google.protobuf.ByteString
        getReasonListBytes(int index) {
      // Encodes the stored string afresh on every call, so each call allocates a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(
          reasonList_.get(index));
    }
    private void ensureReasonListIsMutable() {
      // mutableCopy puts the elements into a new modifiable list, which leaves the frozen list
      // unchanged for any other message that shares it.
      if (!reasonList_.isModifiable()) {
        reasonList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(reasonList_);
       }
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    private void setReasonList(
        int index, String value) {
      // Null is rejected before the list is touched, so a failed call leaves the list as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReasonListIsMutable();
      // Replaces an existing entry only; an index equal to the size throws instead of appending.
      reasonList_.set(index, value);
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    private void addReasonList(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReasonListIsMutable();
      reasonList_.add(value);
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    private void addAllReasonList(
        java.lang.Iterable<String> values) {
      ensureReasonListIsMutable();
      // Appends the elements in iteration order after the existing ones.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, reasonList_);
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    private void clearReasonList() {
      // Swaps in the shared empty list instead of clearing the current one, so a list still shared
      // with another message is not emptied.
      reasonList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string reasonList = 2;</code>
     */
    private void addReasonListBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before anything
      // is added.
      checkByteStringIsUtf8(value);
      ensureReasonListIsMutable();
      reasonList_.add(value.toStringUtf8());
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        output.writeInt32(1, returnCode_);
      }
      // Each string goes out as its own field-2 record in list order, and an empty string is still
      // written, so empty entries survive a round trip.
      for (int i = 0; i < reasonList_.size(); i++) {
        output.writeString(2, reasonList_.get(i));
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until a size has been computed, so only the first call
      // walks the list.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      {
        // dataSize adds up each string's length prefix and UTF-8 bytes; the tags are counted
        // separately below.
        int dataSize = 0;
        for (int i = 0; i < reasonList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(reasonList_.get(i));
        }
        size += dataSize;
        // Field 2 with the length-delimited wire type gives tag 18, one byte per entry; for
        // example, returnCode 0 with reasons "A" and "BC" gives (1+1)+(1+2) data bytes plus 2 tag
        // bytes, 7 bytes in all.
        size += 1 * getReasonListList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetReasonByTypeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetReasonByTypeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetReasonByTypeResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetReasonByTypeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetReasonByTypeResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetReasonByTypeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetReasonByTypeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetReasonByTypeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetReasonByTypeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetReasonByTypeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder on the frozen default gives a Builder whose first write copies the instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetReasonByTypeResp prototype) {
      // Merges the prototype through the VISIT case, so its reasons are appended to the empty
      // default list and a nonzero returnCode is carried over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetReasonByTypeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetReasonByTypeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetReasonByTypeResp)
        GetReasonByTypeRespOrBuilder {
      // Construct using GetReasonByTypeRespMsg.GetReasonByTypeResp.newBuilder()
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
       * <code>repeated string reasonList = 2;</code>
       */
      public java.util.List<String>
          getReasonListList() {
        // A read-only view, so callers cannot edit the list directly and skip the copy that the
        // mutators make first.
        return java.util.Collections.unmodifiableList(
            instance.getReasonListList());
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public int getReasonListCount() {
        return instance.getReasonListCount();
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public String getReasonList(int index) {
        return instance.getReasonList(index);
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public com.google.protobuf.ByteString getReasonListBytes(int index) {
        return instance.getReasonListBytes(index);
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public Builder setReasonList(
          int index, String value) {
        // copyOnWrite runs first, so a message already built from this Builder keeps its own list.
        copyOnWrite();
        instance.setReasonList(index, value);
        return this;
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public Builder addReasonList(
          String value) {
        // A null value throws NullPointerException after the copy has been made but before the
        // list changes.
        copyOnWrite();
        instance.addReasonList(value);
        return this;
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public Builder addAllReasonList(
          java.lang.Iterable<String> values) {
        // Appends after any entries already in the builder; it does not replace them.
        copyOnWrite();
        instance.addAllReasonList(values);
        return this;
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public Builder clearReasonList() {
        // The builder's list becomes the shared empty list again, and the next add makes a fresh
        // mutable copy.
        copyOnWrite();
        instance.clearReasonList();
        return this;
      }
      /**
       * <code>repeated string reasonList = 2;</code>
       */
      public Builder addReasonListBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 is rejected inside the instance method before the list changes.
        copyOnWrite();
        instance.addReasonListBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetReasonByTypeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The library routes creation, freezing, merging, parsing and parser lookup through this
      // switch, and any other method value ends in UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetReasonByTypeResp();
        }
        case IS_INITIALIZED: {
          // A non-null result tells the library the message is initialized; there are no required
          // fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list, so a built or parsed message cannot be changed through
          // getReasonListList, and a later mutator on a copy must replace the list first.
          reasonList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetReasonByTypeResp other = (GetReasonByTypeResp) arg1;
          // During a merge, visitInt takes other's returnCode when it is nonzero and keeps this
          // one when other holds 0.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          // During a merge, visitList appends other's entries after the current ones, copying
          // first if this list is frozen; merging [A] with [B, C] gives [A, B, C].
          reasonList_= visitor.visitList(reasonList_, other.reasonList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // The bits of other are combined in only when the visitor is the merge visitor.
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
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped rather than kept; skipField returns false on an
                  // end-group tag, which also stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // If field 1 appears more than once, each later value overwrites the earlier
                  // one, so the last value wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // readStringRequireUtf8 fails the parse on malformed UTF-8 instead of
                  // substituting characters.
                  String s = input.readStringRequireUtf8();
                  // The first string parsed into a fresh instance finds the frozen empty list and
                  // swaps in a mutable copy; later strings append directly.
                  if (!reasonList_.isModifiable()) {
                    reasonList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(reasonList_);
                  }
                  reasonList_.add(s);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The library's parse entry point unwraps this RuntimeException back into the checked
            // exception, with the partly filled message attached.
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
          // Double-checked locking on the volatile PARSER field means only one parser is created
          // even when several threads ask at once.
          if (PARSER == null) {    synchronized (GetReasonByTypeResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetReasonByTypeResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetReasonByTypeResp)
    private static final GetReasonByTypeResp DEFAULT_INSTANCE;
    static {
      // Frozen when the class loads, together with its empty list; every builder and parser starts
      // from this instance.
      DEFAULT_INSTANCE = new GetReasonByTypeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetReasonByTypeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetReasonByTypeResp> PARSER;

    public static com.google.protobuf.Parser<GetReasonByTypeResp> parser() {
      // getParserForType goes through the GET_PARSER case, so this returns the lazily created
      // PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
