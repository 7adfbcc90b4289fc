/*
 * Defines two protocol buffer lite messages: a response carrying an int32 code and an ordered list
 * of labels, and the label itself, made of an id string and a text string. Reading goes through
 * the static parseFrom methods, which hand the frozen DEFAULT_INSTANCE to the protobuf runtime;
 * the runtime calls back into dynamicMethod to create an instance, fill it from the stream and
 * freeze it. Writing goes the other way: each Builder keeps a working instance, copies it before
 * every change and then calls the message's private setters, so a message returned by build() does
 * not change. writeTo and getSerializedSize must agree field by field, since both skip default
 * values and the size is cached after the first call.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply with the remark labels (type 8209).
 */
public final class GetRemarkRespMsg {
  /**
   * Private, so the outer class only groups the two message types and their read interfaces and is
   * never instantiated.
   */
  private GetRemarkRespMsg() {}
  /**
   * Empty because neither message declares extensions; a registry passed in is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetRemarkResp} and its Builder.
   */
  public interface GetRemarkRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetRemarkResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    java.util.List<RemarkLabelInfo> 
        getServingListList();
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    RemarkLabelInfo getServingList(int index);
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    int getServingListCount();

  }
  /**
   * Remark labels kept under "order_remark" in the local preferences.
   */
  public  static final class GetRemarkResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetRemarkResp, GetRemarkResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetRemarkResp)
      GetRemarkRespOrBuilder {
    /**
     * Presence bits; no field here sets a bit, so the value changes only through the OR in the
     * merge branch of dynamicMethod.
     */
    private int bitField0_;
    /**
     * Starts with the shared frozen empty list, so a new message holds no label and no list is
     * allocated until the first write.
     */
    private GetRemarkResp() {
      servingList_ = emptyProtobufList();
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Plain int32 with no presence under proto3, so 0 stands both for a code that was never sent
     * and for a sent zero.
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
      
      // Private: callers change the code only through Builder.setReturnCode, which copies the
      // instance first.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      // Resets to 0, the value writeTo leaves off the wire, so a cleared code serializes to
      // nothing.
      returnCode_ = 0;
    }

    public static final int SERVINGLIST_FIELD_NUMBER = 2;
    /**
     * Holds either the shared frozen list or a private mutable copy; ensureServingListIsMutable
     * switches to the copy before any write.
     */
    private com.google.protobuf.Internal.ProtobufList<RemarkLabelInfo> servingList_;
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    public java.util.List<RemarkLabelInfo> getServingListList() {
      // Returns the backing list itself; once the message is built it is frozen, so writes through
      // it fail instead of changing the message.
      return servingList_;
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    public java.util.List<? extends RemarkLabelInfoOrBuilder> 
        getServingListOrBuilderList() {
      // Same list under a wider element type; RemarkLabelInfo implements RemarkLabelInfoOrBuilder,
      // so no copy is needed.
      return servingList_;
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    public int getServingListCount() {
      return servingList_.size();
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    public RemarkLabelInfo getServingList(int index) {
      // index must lie in [0, count); anything outside throws IndexOutOfBoundsException from the
      // list.
      return servingList_.get(index);
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    public RemarkLabelInfoOrBuilder getServingListOrBuilder(
        int index) {
      return servingList_.get(index);
    }
    /**
     * Precondition for every list write below: a frozen list, either the shared empty one or one
     * frozen by MAKE_IMMUTABLE, is replaced by a mutable copy with the same elements, so the write
     * never reaches a list another message may share.
     */
    private void ensureServingListIsMutable() {
      if (!servingList_.isModifiable()) {
        servingList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(servingList_);
       }
    }

    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void setServingList(
        int index, RemarkLabelInfo value) {
      // Null elements are rejected here because writeTo and getSerializedSize use each element
      // without a check.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServingListIsMutable();
      // Replaces in place; the index must already exist, so a set on an empty list throws instead
      // of growing it.
      servingList_.set(index, value);
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void setServingList(
        int index, RemarkLabelInfo.Builder builderForValue) {
      ensureServingListIsMutable();
      // The element is built at this moment; later changes to builderForValue do not reach the
      // stored label.
      servingList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void addServingList(RemarkLabelInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServingListIsMutable();
      // Appends at the end, which is also the order writeTo emits, so insertion order is the order
      // on the wire.
      servingList_.add(value);
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void addServingList(
        int index, RemarkLabelInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServingListIsMutable();
      // Shifts later elements right; index may equal the count to append at the end, anything
      // larger throws.
      servingList_.add(index, value);
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void addServingList(
        RemarkLabelInfo.Builder builderForValue) {
      ensureServingListIsMutable();
      servingList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void addServingList(
        int index, RemarkLabelInfo.Builder builderForValue) {
      ensureServingListIsMutable();
      servingList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void addAllServingList(
        java.lang.Iterable<? extends RemarkLabelInfo> values) {
      ensureServingListIsMutable();
      // Copies the elements of values onto the end of the now-mutable list, keeping their order
      // and the labels already present.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, servingList_);
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void clearServingList() {
      // Swaps in the shared empty list instead of clearing, so a list reference handed out earlier
      // keeps its elements.
      servingList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .RemarkLabelInfo servingList = 2;</code>
     */
    private void removeServingList(int index) {
      ensureServingListIsMutable();
      // Later elements shift left by one; removing index 0 from [a, b, c] leaves [b, c].
      servingList_.remove(index);
    }

    /**
     * Must stay in step with getSerializedSize: both skip the same defaults in the same order,
     * otherwise a length prefix computed from the size would not match the bytes written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // Field 1 goes out as tag byte 8 followed by the varint value; returnCode 5 writes the two
        // bytes 8 and 5.
        output.writeInt32(1, returnCode_);
      }
      for (int i = 0; i < servingList_.size(); i++) {
        // Each label is written as its own field-2 record of tag 18, a length and the label's
        // bytes, so a message with code 0 and no labels is zero bytes long.
        output.writeMessage(2, servingList_.get(i));
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call; afterwards the cached total comes back,
      // which relies on the message not changing once its size has been asked for.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // returnCode 5 costs 1 tag byte plus 1 value byte, 2 in all; a negative code is
        // sign-extended to a 10-byte varint and costs 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      for (int i = 0; i < servingList_.size(); i++) {
        // Each label costs 1 tag byte, its length as a varint and its own size; a label with id
        // "7" and text "hot" is 8 bytes, so it adds 10 here.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, servingList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom variant hands DEFAULT_INSTANCE to the runtime as the prototype; malformed
     * bytes end in InvalidProtocolBufferException rather than a partly filled result.
     */
    public static GetRemarkResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetRemarkResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRemarkResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetRemarkResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRemarkResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetRemarkResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited forms read a varint length before the message bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static GetRemarkResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRemarkResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRemarkResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetRemarkResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the frozen default; the first setter copies it, so the default itself never
      // changes.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetRemarkResp prototype) {
      // Merges prototype onto an empty builder: a non-zero code is taken and the prototype's
      // labels are appended, giving an editable copy.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetRemarkResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetRemarkResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetRemarkResp)
        GetRemarkRespOrBuilder {
      // Construct using GetRemarkRespMsg.GetRemarkResp.newBuilder()
      private Builder() {
        // The builder's working instance is seeded from DEFAULT_INSTANCE; every write below calls
        // copyOnWrite first so a message already returned by build() is not altered.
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
        // copyOnWrite has to run before the private setter; without it the change would land in an
        // instance the builder may already have handed out.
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
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public java.util.List<RemarkLabelInfo> getServingListList() {
        // Wrapped read-only so callers cannot edit the list directly and skip copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getServingListList());
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public int getServingListCount() {
        return instance.getServingListCount();
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public RemarkLabelInfo getServingList(int index) {
        return instance.getServingList(index);
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder setServingList(
          int index, RemarkLabelInfo value) {
        // A null value fails inside the message setter with NullPointerException after the copy,
        // leaving any built message untouched.
        copyOnWrite();
        instance.setServingList(index, value);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder setServingList(
          int index, RemarkLabelInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setServingList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder addServingList(RemarkLabelInfo value) {
        copyOnWrite();
        instance.addServingList(value);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder addServingList(
          int index, RemarkLabelInfo value) {
        copyOnWrite();
        instance.addServingList(index, value);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder addServingList(
          RemarkLabelInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addServingList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder addServingList(
          int index, RemarkLabelInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addServingList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder addAllServingList(
          java.lang.Iterable<? extends RemarkLabelInfo> values) {
        // Adds to the labels already present rather than replacing them; call clearServingList
        // first to replace the whole list.
        copyOnWrite();
        instance.addAllServingList(values);
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder clearServingList() {
        copyOnWrite();
        instance.clearServingList();
        return this;
      }
      /**
       * <code>repeated .RemarkLabelInfo servingList = 2;</code>
       */
      public Builder removeServingList(int index) {
        // An index out of range throws from the list after the copy, so an earlier built message
        // keeps all its labels.
        copyOnWrite();
        instance.removeServingList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetRemarkResp)
    }
    /**
     * The single hook the lite runtime calls for creating, freezing, merging, parsing and parser
     * lookup; each case answers one request and any other request ends in
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetRemarkResp();
        }
        case IS_INITIALIZED: {
          // Gives a non-null answer; with only proto3 fields there is nothing required to check,
          // so every message counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later writes on this instance throw; the int code needs no
          // freezing.
          servingList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetRemarkResp other = (GetRemarkResp) arg1;
          // In a merge, visitInt keeps this code unless the other one is non-zero: merging 3 onto
          // 7 gives 3, merging 0 onto 7 keeps 7.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          // In a merge the other message's labels are appended after the current ones, so merging
          // [a] into [b] gives [b, a].
          servingList_= visitor.visitList(servingList_, other.servingList_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are combined only for a merge, not for other visitors such as an
            // equality check.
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
                  // Unknown fields are skipped rather than failing, so input with extra fields
                  // still parses; skipField returns false on an end-group tag, which also stops
                  // the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated occurrence
                // overwrites, so the last code read wins.
                case 8: {

                  returnCode_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2); each occurrence
                // adds one label, after making the list mutable since it may still be the frozen
                // empty one.
                case 18: {
                  if (!servingList_.isModifiable()) {
                    servingList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(servingList_);
                  }
                  servingList_.add(
                      input.readMessage(RemarkLabelInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
            // RuntimeException with the partly filled message attached; plain I/O errors become
            // InvalidProtocolBufferException with the same text first.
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
          // Double-checked locking on the volatile PARSER: the first caller creates the parser
          // under the class lock, later callers read it without locking.
          if (PARSER == null) {    synchronized (GetRemarkResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetRemarkResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetRemarkResp)
    private static final GetRemarkResp DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen; parsing and newBuilder start from it, so it must
      // never be changed.
      DEFAULT_INSTANCE = new GetRemarkResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetRemarkResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser stored inside the lock in GET_PARSER is seen fully built by threads
     * that skip the lock.
     */
    private static volatile com.google.protobuf.Parser<GetRemarkResp> PARSER;

    public static com.google.protobuf.Parser<GetRemarkResp> parser() {
      // Goes through the runtime, which ends in the GET_PARSER case of dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link RemarkLabelInfo} and its Builder.
   */
  public interface RemarkLabelInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RemarkLabelInfo)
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

    /**
     * <code>string servingInfo = 2;</code>
     */
    String getServingInfo();
    /**
     * <code>string servingInfo = 2;</code>
     */
    com.google.protobuf.ByteString
        getServingInfoBytes();

  }
  /**
   * One remark label: its id and its text.
   */
  public  static final class RemarkLabelInfo extends
      com.google.protobuf.GeneratedMessageLite<
          RemarkLabelInfo, RemarkLabelInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:RemarkLabelInfo)
      RemarkLabelInfoOrBuilder {
    /**
     * Both strings start empty, never null; every setter rejects null, so id_ and servingInfo_ can
     * be read without a null check.
     */
    private RemarkLabelInfo() {
      id_ = "";
      servingInfo_ = "";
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
      // Encodes to UTF-8 on every call, so each call builds a new ByteString; id "7" becomes one
      // byte.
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
      
      // Resets to the default instance's id, set empty by the constructor, so writeTo omits the
      // field.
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
      // Bytes that are not valid UTF-8 are refused with an exception before anything is stored.
      checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    public static final int SERVINGINFO_FIELD_NUMBER = 2;
    private String servingInfo_;
    /**
     * <code>string servingInfo = 2;</code>
     */
    public String getServingInfo() {
      return servingInfo_;
    }
    /**
     * <code>string servingInfo = 2;</code>
     */
    public com.google.protobuf.ByteString
        getServingInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(servingInfo_);
    }
    /**
     * <code>string servingInfo = 2;</code>
     */
    private void setServingInfo(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      servingInfo_ = value;
    }
    /**
     * <code>string servingInfo = 2;</code>
     */
    private void clearServingInfo() {
      
      // Same reset as clearId, to the default instance's empty text.
      servingInfo_ = getDefaultInstance().getServingInfo();
    }
    /**
     * <code>string servingInfo = 2;</code>
     */
    private void setServingInfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      // Decoded once here; getServingInfoBytes encodes the text again on each read.
      servingInfo_ = value.toStringUtf8();
    }

    /**
     * An empty string counts as unset, so a label with both strings empty writes zero bytes and
     * reads back as the default.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!id_.isEmpty()) {
        // Field 1 goes out as tag byte 10 (1 << 3 | 2), then the UTF-8 length and bytes; id "7"
        // writes 10, 1 and the one byte of '7'.
        output.writeString(1, getId());
      }
      if (!servingInfo_.isEmpty()) {
        output.writeString(2, getServingInfo());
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
      if (!servingInfo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getServingInfo());
      }
      // Cached for later calls; it stays valid because builders copy the label before any change.
      memoizedSerializedSize = size;
      return size;
    }

    public static RemarkLabelInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RemarkLabelInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemarkLabelInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RemarkLabelInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemarkLabelInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RemarkLabelInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemarkLabelInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemarkLabelInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemarkLabelInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RemarkLabelInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RemarkLabelInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RemarkLabelInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RemarkLabelInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:RemarkLabelInfo)
        RemarkLabelInfoOrBuilder {
      // Construct using GetRemarkRespMsg.RemarkLabelInfo.newBuilder()
      private Builder() {
        // The builder's working label is seeded from the frozen default; each setter below copies
        // it first.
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
        // A null id throws NullPointerException inside the private setter, after the copy.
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
        // Invalid UTF-8 throws during the check, so the copied instance keeps its previous id.
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string servingInfo = 2;</code>
       */
      public String getServingInfo() {
        return instance.getServingInfo();
      }
      /**
       * <code>string servingInfo = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getServingInfoBytes() {
        return instance.getServingInfoBytes();
      }
      /**
       * <code>string servingInfo = 2;</code>
       */
      public Builder setServingInfo(
          String value) {
        copyOnWrite();
        instance.setServingInfo(value);
        return this;
      }
      /**
       * <code>string servingInfo = 2;</code>
       */
      public Builder clearServingInfo() {
        copyOnWrite();
        instance.clearServingInfo();
        return this;
      }
      /**
       * <code>string servingInfo = 2;</code>
       */
      public Builder setServingInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServingInfoBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RemarkLabelInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RemarkLabelInfo();
        }
        case IS_INITIALIZED: {
          // Same non-null answer as GetRemarkResp: there are no required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: both fields are immutable Strings.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RemarkLabelInfo other = (RemarkLabelInfo) arg1;
          // In a merge the other label's id replaces this one only when it is non-empty; merging
          // id "" onto "7" keeps "7".
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          servingInfo_ = visitor.visitString(!servingInfo_.isEmpty(), servingInfo_,
              !other.servingInfo_.isEmpty(), other.servingInfo_);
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
                // Tag 10 is field 1, length-delimited; a later repeat overwrites, so the last id
                // read wins.
                case 10: {
                  // readStringRequireUtf8 fails the parse with InvalidProtocolBufferException on
                  // invalid UTF-8, so a stored id is always valid text.
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
                // Tag 18 here is field 2, the text; it has the same value as the label-list tag in
                // GetRemarkResp because field numbers belong to each message.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  servingInfo_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Same wrapping as in GetRemarkResp: checked errors travel out as RuntimeException
            // with the partly read label attached.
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
          // Same double-checked locking as GetRemarkResp, on this class's own lock and parser
          // field.
          if (PARSER == null) {    synchronized (RemarkLabelInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<RemarkLabelInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:RemarkLabelInfo)
    private static final RemarkLabelInfo DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen; clearId and clearServingInfo read their empty
      // defaults from it.
      DEFAULT_INSTANCE = new RemarkLabelInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RemarkLabelInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RemarkLabelInfo> PARSER;

    public static com.google.protobuf.Parser<RemarkLabelInfo> parser() {
      // Resolves through the runtime to the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
