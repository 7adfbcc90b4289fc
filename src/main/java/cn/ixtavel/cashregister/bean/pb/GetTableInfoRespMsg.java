/*
 * Defines two protobuf-lite message types for a desk list reply. GetTableInfoResp carries an int32
 * return code and a repeated list of TableGroupInfo, and each TableGroupInfo carries a string id,
 * a string name and a repeated list of DeskInfo messages from GetOrderDetailResultRespMsg.
 * Incoming bytes go through a static parseFrom, which gives the type's frozen DEFAULT_INSTANCE to
 * the library parser; the library then calls dynamicMethod to create a mutable instance, fill it
 * tag by tag in MERGE_FROM_STREAM and freeze its lists in MAKE_IMMUTABLE. Outgoing messages are
 * made with newBuilder, whose Builder calls copyOnWrite and then the message's private setters on
 * its working instance. writeTo and getSerializedSize walk the fields in the same order, and the
 * size is cached after the first call.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Desk list reply (types 0x80002002 and 0x8000201C).
 */
public final class GetTableInfoRespMsg {
  /**
   * Only groups the message types; the private constructor keeps the holder from being
   * instantiated.
   */
  private GetTableInfoRespMsg() {}
  /**
   * No extensions are declared here, so the body is empty and the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetTableInfoResp} and its Builder.
   */
  public interface GetTableInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetTableInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    java.util.List<TableGroupInfo> 
        getTableGroupListList();
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    TableGroupInfo getTableGroupList(int index);
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    int getTableGroupListCount();

  }
  /**
   * Desk groups, each with its desks.
   */
  public  static final class GetTableInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetTableInfoResp, GetTableInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetTableInfoResp)
      GetTableInfoRespOrBuilder {
    /**
     * Read and written only in the VISIT merge below, where the other message's bits are ORed in.
     */
    private int bitField0_;
    private GetTableInfoResp() {
      // Starts on the shared empty, unmodifiable list, so a message that never gets a group
      // allocates no list of its own; the first write goes through ensureTableGroupListIsMutable.
      tableGroupList_ = emptyProtobufList();
    }
    /**
     * Field 1 with wire type 0 (varint) gives the tag (1 << 3) | 0 = 8, which is the case
     * MERGE_FROM_STREAM matches for this field.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value that is not sent, so a zero from the other side
     * cannot be told apart from an absent field.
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
      
      // Private, so callers outside this class reach it only through the Builder, which runs
      // copyOnWrite first and so leaves messages it has already built unchanged.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      // Resets to 0, the proto3 default, which drops the field from writeTo and getSerializedSize.
      returnCode_ = 0;
    }

    /**
     * Field 2 is length-delimited (wire type 2), so its tag is (2 << 3) | 2 = 18, and every group
     * is written under that tag, one after another.
     */
    public static final int TABLEGROUPLIST_FIELD_NUMBER = 2;
    /**
     * Holds the groups in wire order. It is unmodifiable on a fresh instance and after
     * MAKE_IMMUTABLE, and becomes modifiable only through ensureTableGroupListIsMutable or the
     * parse loop.
     */
    private com.google.protobuf.Internal.ProtobufList<TableGroupInfo> tableGroupList_;
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    public java.util.List<TableGroupInfo> getTableGroupListList() {
      // Returns the internal list itself, not a copy; on a built message that list is frozen, so
      // writes through it throw UnsupportedOperationException.
      return tableGroupList_;
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    public java.util.List<? extends TableGroupInfoOrBuilder> 
        getTableGroupListOrBuilderList() {
      // Returns the same list typed through the read interface; no conversion is needed because
      // TableGroupInfo implements TableGroupInfoOrBuilder.
      return tableGroupList_;
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    public int getTableGroupListCount() {
      return tableGroupList_.size();
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    public TableGroupInfo getTableGroupList(int index) {
      // Follows the List contract: an index outside 0 to count - 1 throws
      // IndexOutOfBoundsException.
      return tableGroupList_.get(index);
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    public TableGroupInfoOrBuilder getTableGroupListOrBuilder(
        int index) {
      return tableGroupList_.get(index);
    }
    private void ensureTableGroupListIsMutable() {
      // If the list is the shared empty list or a frozen one, it is replaced by a modifiable copy
      // before the first write, and later writes reuse that copy. Without this step, set, add and
      // remove would throw on the unmodifiable list.
      if (!tableGroupList_.isModifiable()) {
        tableGroupList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tableGroupList_);
       }
    }

    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void setTableGroupList(
        int index, TableGroupInfo value) {
      // Null entries are refused up front, because writeTo and getSerializedSize call into every
      // element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTableGroupListIsMutable();
      // Replaces an existing slot only. The index must already be in range, so this never grows
      // the list.
      tableGroupList_.set(index, value);
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void setTableGroupList(
        int index, TableGroupInfo.Builder builderForValue) {
      ensureTableGroupListIsMutable();
      // The builder is built at call time, so later changes to builderForValue do not reach this
      // list.
      tableGroupList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void addTableGroupList(TableGroupInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTableGroupListIsMutable();
      // Appends at the end, and the list order is also the order in which writeTo sends the
      // groups.
      tableGroupList_.add(value);
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void addTableGroupList(
        int index, TableGroupInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTableGroupListIsMutable();
      // Inserts before the element now at index and shifts the rest right; an index equal to the
      // count appends.
      tableGroupList_.add(index, value);
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void addTableGroupList(
        TableGroupInfo.Builder builderForValue) {
      ensureTableGroupListIsMutable();
      tableGroupList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void addTableGroupList(
        int index, TableGroupInfo.Builder builderForValue) {
      ensureTableGroupListIsMutable();
      tableGroupList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void addAllTableGroupList(
        java.lang.Iterable<? extends TableGroupInfo> values) {
      ensureTableGroupListIsMutable();
      // Appends every element of values after the current ones, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tableGroupList_);
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void clearTableGroupList() {
      // Points back at the shared empty list instead of emptying the current one, so the next add
      // starts from a fresh modifiable copy.
      tableGroupList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
     */
    private void removeTableGroupList(int index) {
      ensureTableGroupListIsMutable();
      // Shifts the later groups left by one, so their indices drop by one.
      tableGroupList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // A negative code is sign-extended to 64 bits on the wire and takes a ten-byte varint:
        // returnCode -1 costs 11 bytes with its tag.
        output.writeInt32(1, returnCode_);
      }
      for (int i = 0; i < tableGroupList_.size(); i++) {
        // Each group goes out as tag 18, then its length as a varint, then its bytes. An empty
        // list writes nothing for field 2.
        output.writeMessage(2, tableGroupList_.get(i));
      }
    }

    public int getSerializedSize() {
      // The size is cached in the inherited memoizedSerializedSize, where -1 means not yet
      // computed. The setters here do not reset it, so a cached size is right only while the
      // message is not changed afterwards.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: returnCode 5 and one group whose own size is 4 bytes. Field 1 costs 1 tag byte
      // plus 1 varint byte, which is 2. Field 2 costs 1 tag byte, 1 length byte and 4 body bytes,
      // which is 6. The total is 8.
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      for (int i = 0; i < tableGroupList_.size(); i++) {
        // Asking each group for its size here also fills that group's own cache, which
        // writeMessage reads when it writes the length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, tableGroupList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetTableInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each overload gives DEFAULT_INSTANCE to the library parser, which starts from a new
      // mutable instance and runs MERGE_FROM_STREAM on it. Malformed input raises
      // InvalidProtocolBufferException instead of returning a partial message.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetTableInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTableInfoResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetTableInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTableInfoResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream up to its end, so this message must be the last thing in it;
      // parseDelimitedFrom is the choice when several messages share one stream.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetTableInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTableInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length and then exactly that many bytes, the counterpart of
      // writeDelimitedTo. It returns null when the stream is already at its end.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTableInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTableInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // Reads from the coded stream's current position until a zero tag or the end of its current
      // limit.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetTableInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder on the default instance yields a builder holding all default values; the shared
      // default itself is never written.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetTableInfoResp prototype) {
      // Merges prototype into an empty builder. Under proto3 merge rules, prototype's non-default
      // values are taken and its groups are appended to the empty list, so the result matches
      // prototype field for field.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetTableInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetTableInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetTableInfoResp)
        GetTableInfoRespOrBuilder {
      // Construct using GetTableInfoRespMsg.GetTableInfoResp.newBuilder()
      private Builder() {
        // The base builder is given DEFAULT_INSTANCE and works on an instance of this type kept in
        // the inherited instance field.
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
        // copyOnWrite must come before the setter. It copies the working instance if build()
        // already handed it out, so messages built earlier keep their values.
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
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public java.util.List<TableGroupInfo> getTableGroupListList() {
        // Wrapped as unmodifiable because the working instance's list can be modifiable, and edits
        // through it would bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getTableGroupListList());
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public int getTableGroupListCount() {
        return instance.getTableGroupListCount();
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public TableGroupInfo getTableGroupList(int index) {
        return instance.getTableGroupList(index);
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder setTableGroupList(
          int index, TableGroupInfo value) {
        copyOnWrite();
        // A null value reaches the message's setter, which throws NullPointerException after
        // copyOnWrite has already run.
        instance.setTableGroupList(index, value);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder setTableGroupList(
          int index, TableGroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTableGroupList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder addTableGroupList(TableGroupInfo value) {
        copyOnWrite();
        instance.addTableGroupList(value);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder addTableGroupList(
          int index, TableGroupInfo value) {
        copyOnWrite();
        instance.addTableGroupList(index, value);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder addTableGroupList(
          TableGroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTableGroupList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder addTableGroupList(
          int index, TableGroupInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTableGroupList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder addAllTableGroupList(
          java.lang.Iterable<? extends TableGroupInfo> values) {
        copyOnWrite();
        // Every element is appended to the working copy in iteration order. Messages already built
        // keep their old lists.
        instance.addAllTableGroupList(values);
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder clearTableGroupList() {
        copyOnWrite();
        // Returns this so calls can be chained. Messages already built keep their groups because
        // copyOnWrite ran first.
        instance.clearTableGroupList();
        return this;
      }
      /**
       * <code>repeated .TableGroupInfo tableGroupList = 2;</code>
       */
      public Builder removeTableGroupList(int index) {
        copyOnWrite();
        instance.removeTableGroupList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetTableInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is the single entry point through which the lite runtime creates, freezes, merges and
      // parses instances and looks up the parser. arg0 and arg1 mean different things in each case
      // and are cast to the expected type inside that branch.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh instance with default values; parsing and the builder base both take
          // their working instances from here.
          return new GetTableInfoResp();
        }
        case IS_INITIALIZED: {
          // Any non-null result reports the message as initialized. With no required fields, there
          // is nothing to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing, since the int field is a plain value. After this, adds
          // to the list throw until a mutable copy is made.
          tableGroupList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetTableInfoResp other = (GetTableInfoResp) arg1;
          // With the merge visitor, a non-zero returnCode in other replaces this one and other's
          // groups are appended after these. Example: this has returnCode 3 and 2 groups, and
          // other has 0 and 1 group; the result has returnCode 3 and 3 groups.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          tableGroupList_= visitor.visitList(tableGroupList_, other.tableGroupList_);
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
            // Reads tags until the input is used up. Tag 0 marks the end, 8 is returnCode and 18
            // is one group. Any other tag is skipped, and skipField returning false (an end-group
            // tag) also stops the loop.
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

                  // If field 1 appears more than once, the last value read wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Each occurrence of tag 18 appends one more group, so groups accumulate in wire
                  // order. The list is made modifiable first because a new instance starts on the
                  // shared empty list.
                  if (!tableGroupList_.isModifiable()) {
                    tableGroupList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tableGroupList_);
                  }
                  tableGroupList_.add(
                      input.readMessage(TableGroupInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error travels wrapped in a
            // RuntimeException, with the partly filled message attached by setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException first, so the
            // wrapper always holds the same exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after its loop control falls through into
        // this case and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: the first caller builds the parser
          // under the class lock, and later callers read it without locking.
          if (PARSER == null) {    synchronized (GetTableInfoResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetTableInfoResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a method kind that none of the cases above handle.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetTableInfoResp)
    private static final GetTableInfoResp DEFAULT_INSTANCE;
    static {
      // The default instance is created and frozen once, during class initialization. It is then
      // shared by parsers, builders and getDefaultInstance, so it must never be written to.
      DEFAULT_INSTANCE = new GetTableInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTableInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so threads that skip the lock still see a fully built parser once the field is
     * set.
     */
    private static volatile com.google.protobuf.Parser<GetTableInfoResp> PARSER;

    public static com.google.protobuf.Parser<GetTableInfoResp> parser() {
      // Goes through GET_PARSER, which creates the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by {@link TableGroupInfo} and its Builder.
   */
  public interface TableGroupInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:TableGroupInfo)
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
     * <code>string name = 2;</code>
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    java.util.List<GetOrderDetailResultRespMsg.DeskInfo> 
        getTableInfoListList();
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    GetOrderDetailResultRespMsg.DeskInfo getTableInfoList(int index);
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    int getTableInfoListCount();

  }
  /**
   * One desk group (area) and its desks.
   */
  public  static final class TableGroupInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TableGroupInfo, TableGroupInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:TableGroupInfo)
      TableGroupInfoOrBuilder {
    /**
     * Read and written only in the VISIT merge, where the other message's bits are ORed in.
     */
    private int bitField0_;
    private TableGroupInfo() {
      // Both strings start empty and the list starts on the shared empty list, matching the proto3
      // defaults that writeTo leaves out.
      id_ = "";
      name_ = "";
      tableInfoList_ = emptyProtobufList();
    }
    /**
     * The tags for this message are id (1 << 3) | 2 = 10, name (2 << 3) | 2 = 18 and tableInfoList
     * (3 << 3) | 2 = 26, all length-delimited.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Never null, because the constructor sets it empty and every setter rejects null.
     */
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
      // Encodes id_ to UTF-8 again on each call and returns a new ByteString.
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
      
      // Takes the default instance's value, which the constructor set empty, so the id drops out
      // of serialization.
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
      // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before decoding,
      // so id_ only ever holds decoded text.
      checkByteStringIsUtf8(value);
      
      id_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes name_ to UTF-8 on each call; a two-character CJK name gives 6 bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      // Resets name_ to the default instance's value, so the name is no longer written.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // UTF-8 is checked first, as for the id; on failure, name_ keeps its old value.
      checkByteStringIsUtf8(value);
      
      name_ = value.toStringUtf8();
    }

    public static final int TABLEINFOLIST_FIELD_NUMBER = 3;
    /**
     * Holds the DeskInfo entries in wire order, with the same frozen-until-copied rule as the
     * group list in GetTableInfoResp.
     */
    private com.google.protobuf.Internal.ProtobufList<GetOrderDetailResultRespMsg.DeskInfo> tableInfoList_;
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    public java.util.List<GetOrderDetailResultRespMsg.DeskInfo> getTableInfoListList() {
      // Returns the internal list; once the message is frozen, writes through it throw.
      return tableInfoList_;
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    public java.util.List<? extends GetOrderDetailResultRespMsg.DeskInfoOrBuilder> 
        getTableInfoListOrBuilderList() {
      return tableInfoList_;
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    public int getTableInfoListCount() {
      return tableInfoList_.size();
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    public GetOrderDetailResultRespMsg.DeskInfo getTableInfoList(int index) {
      return tableInfoList_.get(index);
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    public GetOrderDetailResultRespMsg.DeskInfoOrBuilder getTableInfoListOrBuilder(
        int index) {
      return tableInfoList_.get(index);
    }
    private void ensureTableInfoListIsMutable() {
      // Copies the list into a modifiable one before the first write to a fresh, parsed-into or
      // frozen list, so later writes reuse that copy.
      if (!tableInfoList_.isModifiable()) {
        tableInfoList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tableInfoList_);
       }
    }

    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void setTableInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo value) {
      // Null desks are refused here because serialization calls into every element.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTableInfoListIsMutable();
      tableInfoList_.set(index, value);
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void setTableInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureTableInfoListIsMutable();
      // Builds the desk now, so later edits to builderForValue do not show up in this list.
      tableInfoList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void addTableInfoList(GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTableInfoListIsMutable();
      tableInfoList_.add(value);
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void addTableInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTableInfoListIsMutable();
      // Inserts before the desk at index and shifts the rest right; index may equal the count.
      tableInfoList_.add(index, value);
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void addTableInfoList(
        GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureTableInfoListIsMutable();
      tableInfoList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void addTableInfoList(
        int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
      ensureTableInfoListIsMutable();
      tableInfoList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void addAllTableInfoList(
        java.lang.Iterable<? extends GetOrderDetailResultRespMsg.DeskInfo> values) {
      ensureTableInfoListIsMutable();
      // Appends every desk in values, in iteration order, after the current ones.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tableInfoList_);
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void clearTableInfoList() {
      // Swaps in the shared empty list, and the next add copies it into a modifiable one.
      tableInfoList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated .DeskInfo tableInfoList = 3;</code>
     */
    private void removeTableInfoList(int index) {
      ensureTableInfoListIsMutable();
      // Removes one desk and shifts the later ones left; an out-of-range index throws.
      tableInfoList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!id_.isEmpty()) {
        // Strings are written as UTF-8 with a length prefix: the id "A1" goes out as tag 10,
        // length 2 and 2 bytes, which is 4 bytes in all.
        output.writeString(1, getId());
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      for (int i = 0; i < tableInfoList_.size(); i++) {
        // Each desk goes out as tag 26, then its length, then its body; an empty list adds
        // nothing.
        output.writeMessage(3, tableInfoList_.get(i));
      }
    }

    public int getSerializedSize() {
      // The size is cached the same way as in GetTableInfoResp, with -1 meaning not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        // Example: id "A1", an empty name and no desks give 1 tag + 1 length + 2 bytes = 4. The
        // name adds nothing because empty strings are skipped.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (!name_.isEmpty()) {
        // Counts UTF-8 bytes, not characters: a name of two CJK characters takes 6 body bytes, or
        // 8 with its tag and length.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      for (int i = 0; i < tableInfoList_.size(); i++) {
        // Each desk's size is asked for here, which fills that desk's own cache before
        // writeMessage needs it.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, tableInfoList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static TableGroupInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses one whole group; malformed input or invalid UTF-8 in a string raises
      // InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TableGroupInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TableGroupInfo parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TableGroupInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TableGroupInfo parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TableGroupInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TableGroupInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length and then that many bytes, and returns null at end of stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TableGroupInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TableGroupInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TableGroupInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Gives a builder holding default values without touching the shared default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TableGroupInfo prototype) {
      // Starts empty and merges prototype in, giving a builder equal to prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TableGroupInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TableGroupInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:TableGroupInfo)
        TableGroupInfoOrBuilder {
      // Construct using GetTableInfoRespMsg.TableGroupInfo.newBuilder()
      private Builder() {
        // The base builder is given DEFAULT_INSTANCE and works on its own instance of this type.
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
        // copyOnWrite runs first, so a group already built keeps its old id.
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
        // Copies first, then the message's setter checks UTF-8 and may throw.
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       */
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setName(
          String value) {
        // Same copy-then-set order as setId; a null name throws after the copy.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public java.util.List<GetOrderDetailResultRespMsg.DeskInfo> getTableInfoListList() {
        // Read-only view, so edits must go through the builder methods and their copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getTableInfoListList());
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public int getTableInfoListCount() {
        return instance.getTableInfoListCount();
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public GetOrderDetailResultRespMsg.DeskInfo getTableInfoList(int index) {
        return instance.getTableInfoList(index);
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder setTableInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo value) {
        // Copies first; the index must already be in range for set.
        copyOnWrite();
        instance.setTableInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder setTableInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTableInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder addTableInfoList(GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        // Appends one desk to the working copy; messages already built keep their lists.
        instance.addTableInfoList(value);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder addTableInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo value) {
        copyOnWrite();
        instance.addTableInfoList(index, value);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder addTableInfoList(
          GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTableInfoList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder addTableInfoList(
          int index, GetOrderDetailResultRespMsg.DeskInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTableInfoList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder addAllTableInfoList(
          java.lang.Iterable<? extends GetOrderDetailResultRespMsg.DeskInfo> values) {
        copyOnWrite();
        instance.addAllTableInfoList(values);
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder clearTableInfoList() {
        copyOnWrite();
        instance.clearTableInfoList();
        return this;
      }
      /**
       * <code>repeated .DeskInfo tableInfoList = 3;</code>
       */
      public Builder removeTableInfoList(int index) {
        copyOnWrite();
        instance.removeTableInfoList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:TableGroupInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is the same dispatch as in GetTableInfoResp, with string fields added.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TableGroupInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Strings are immutable already, so only the desk list needs freezing.
          tableInfoList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          TableGroupInfo other = (TableGroupInfo) arg1;
          // With the merge visitor, a non-empty string in other replaces this one and an empty one
          // keeps the current value. Example: this id "A" and other id "" leave "A", while other
          // name "B" replaces this name.
          id_ = visitor.visitString(!id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          // When merging, other's desks are appended after these, in their order.
          tableInfoList_= visitor.visitList(tableInfoList_, other.tableInfoList_);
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
            // Loops until tag 0 or a failed skipField. Tag 10 is id, 18 is name and 26 is one
            // desk; other tags are skipped.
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
                  // readStringRequireUtf8 throws on malformed UTF-8, so bad bytes never reach id_.
                  // If tag 10 repeats, the last value read wins.
                  String s = input.readStringRequireUtf8();

                  id_ = s;
                  break;
                }
                case 18: {
                  // Same UTF-8 rule and last-value-wins behaviour for the name.
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 26: {
                  // Each tag 26 appends one desk parsed with DeskInfo's parser, after making the
                  // shared empty list modifiable.
                  if (!tableInfoList_.isModifiable()) {
                    tableInfoList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tableInfoList_);
                  }
                  tableInfoList_.add(
                      input.readMessage(GetOrderDetailResultRespMsg.DeskInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The error is wrapped unchecked, with the partly filled group attached by
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // I/O errors become InvalidProtocolBufferException first, so the wrapper always holds
            // the same exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // After the parse loop, control falls through to here and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: only the first caller takes the class lock to build the
          // parser.
          if (PARSER == null) {    synchronized (TableGroupInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<TableGroupInfo>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TableGroupInfo)
    private static final TableGroupInfo DEFAULT_INSTANCE;
    static {
      // The default instance is frozen once and then shared, so it must never be written to.
      DEFAULT_INSTANCE = new TableGroupInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TableGroupInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so the parser is seen fully built by threads that do not lock.
     */
    private static volatile com.google.protobuf.Parser<TableGroupInfo> PARSER;

    public static com.google.protobuf.Parser<TableGroupInfo> parser() {
      // Goes through GET_PARSER, which creates the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
