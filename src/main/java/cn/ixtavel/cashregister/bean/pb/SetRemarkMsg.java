/*
 * Defines the wire message that sets a remark on an order. It holds three UTF-8 text fields: the
 * order id named ordreId, the remark text in note and a servingId. The Builder copies its working
 * message before each change and edits it through the message's private setters, while both sides
 * read through the same getters. writeTo and getSerializedSize leave out empty strings in the same
 * way. The static parse methods hand the shared empty default instance to the protobuf lite
 * runtime, which calls back into dynamicMethod to create, merge and read messages and to fetch the
 * parser.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Order remark (type 8208).
 */
public final class SetRemarkMsg {
  /**
   * Private, so the outer class serves only as a holder for the nested types.
   */
  private SetRemarkMsg() {}
  /**
   * Does nothing, because the message declares no extensions to add.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link SetRemark} and its Builder.
   */
  public interface SetRemarkOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SetRemark)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ordreId = 1;</code>
     */
    String getOrdreId();
    /**
     * <code>string ordreId = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrdreIdBytes();

    /**
     * <code>string note = 2;</code>
     */
    String getNote();
    /**
     * <code>string note = 2;</code>
     */
    com.google.protobuf.ByteString
        getNoteBytes();

    /**
     * <code>string servingId = 3;</code>
     */
    String getServingId();
    /**
     * <code>string servingId = 3;</code>
     */
    com.google.protobuf.ByteString
        getServingIdBytes();

  }
  /**
   * The order id field keeps its spelling "ordreId".
   */
  public  static final class SetRemark extends
      com.google.protobuf.GeneratedMessageLite<
          SetRemark, SetRemark.Builder> implements
      // @@protoc_insertion_point(message_implements:SetRemark)
      SetRemarkOrBuilder {
    /**
     * Sets each field to "", so getters never return null and an untouched field counts as unset
     * when encoding or merging.
     */
    private SetRemark() {
      ordreId_ = "";
      note_ = "";
      servingId_ = "";
    }
    /**
     * Field 1, written with this number and matched by the parse loop as tag 10, which is (1 << 3)
     * | 2.
     */
    public static final int ORDREID_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as "", setters refuse null and parsing stores only decoded strings.
     */
    private String ordreId_;
    /**
     * <code>string ordreId = 1;</code>
     */
    public String getOrdreId() {
      return ordreId_;
    }
    /**
     * <code>string ordreId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOrdreIdBytes() {
      // Encodes to UTF-8 on each call rather than caching the bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(ordreId_);
    }
    /**
     * <code>string ordreId = 1;</code>
     */
    private void setOrdreId(
        String value) {
      // This null check protects the isEmpty calls in writeTo, getSerializedSize and VISIT.
      if (value == null) {
        throw new NullPointerException();
      }
      
      ordreId_ = value;
    }
    /**
     * <code>string ordreId = 1;</code>
     */
    private void clearOrdreId() {
      
      // Takes "" from the default instance, so a cleared ordreId is not written at all.
      ordreId_ = getDefaultInstance().getOrdreId();
    }
    /**
     * <code>string ordreId = 1;</code>
     */
    private void setOrdreIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 throws here, leaving ordreId_ unchanged, since the assignment comes after
      // the check.
      checkByteStringIsUtf8(value);
      
      ordreId_ = value.toStringUtf8();
    }

    /**
     * Field 2; the parse loop matches it as tag 18, which is (2 << 3) | 2.
     */
    public static final int NOTE_FIELD_NUMBER = 2;
    /**
     * The remark text; an empty note is the same as no note on the wire.
     */
    private String note_;
    /**
     * <code>string note = 2;</code>
     */
    public String getNote() {
      return note_;
    }
    /**
     * <code>string note = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNoteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(note_);
    }
    /**
     * <code>string note = 2;</code>
     */
    private void setNote(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      note_ = value;
    }
    /**
     * <code>string note = 2;</code>
     */
    private void clearNote() {
      
      note_ = getDefaultInstance().getNote();
    }
    /**
     * <code>string note = 2;</code>
     */
    private void setNoteBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The same UTF-8 check as for ordreId, run before the note is replaced.
      checkByteStringIsUtf8(value);
      
      note_ = value.toStringUtf8();
    }

    /**
     * Field 3; the parse loop matches it as tag 26, which is (3 << 3) | 2.
     */
    public static final int SERVINGID_FIELD_NUMBER = 3;
    private String servingId_;
    /**
     * <code>string servingId = 3;</code>
     */
    public String getServingId() {
      return servingId_;
    }
    /**
     * <code>string servingId = 3;</code>
     */
    public com.google.protobuf.ByteString
        getServingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(servingId_);
    }
    /**
     * <code>string servingId = 3;</code>
     */
    private void setServingId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      servingId_ = value;
    }
    /**
     * <code>string servingId = 3;</code>
     */
    private void clearServingId() {
      
      servingId_ = getDefaultInstance().getServingId();
    }
    /**
     * <code>string servingId = 3;</code>
     */
    private void setServingIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      // Decodes only after the UTF-8 check has passed, so servingId_ never holds a string that was
      // decoded from invalid bytes.
      servingId_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!ordreId_.isEmpty()) {
        output.writeString(1, getOrdreId());
      }
      if (!note_.isEmpty()) {
        output.writeString(2, getNote());
      }
      if (!servingId_.isEmpty()) {
        output.writeString(3, getServingId());
      }
    }

    /**
     * Counts the same non-empty fields that writeTo writes. Both methods must change together, or
     * the reported size will not match the output.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks a size that has not been counted yet, and any other value is returned from the
      // cache.
      if (size != -1) return size;

      // Each non-empty field adds a tag byte, a varint length and its bytes. For example, note "no
      // ice" alone gives 1 + 1 + 6 = 8, and ordreId "7" adds 1 + 1 + 1 = 3, for a total of 11.
      size = 0;
      if (!ordreId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrdreId());
      }
      if (!note_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNote());
      }
      if (!servingId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getServingId());
      }
      // Cached so that repeated calls on the same message skip the recount.
      memoizedSerializedSize = size;
      return size;
    }

    public static SetRemark parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each overload parses into a new message made from DEFAULT_INSTANCE, filled by the
      // MERGE_FROM_STREAM case below.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SetRemark parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetRemark parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SetRemark parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SetRemark parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SetRemark parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetRemark parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint byte length and then that many message bytes, matching what
      // writeDelimitedTo writes.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SetRemark parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SetRemark parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SetRemark parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Begins from the shared empty instance; the builder copies it before changing anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SetRemark prototype) {
      // Only the prototype's non-empty fields are merged in, because presence is judged by
      // non-emptiness, and the others stay "".
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SetRemark}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SetRemark, Builder> implements
        // @@protoc_insertion_point(builder_implements:SetRemark)
        SetRemarkOrBuilder {
      // Construct using SetRemarkMsg.SetRemark.newBuilder()
      private Builder() {
        // Holds DEFAULT_INSTANCE until copyOnWrite swaps in a mutable copy for the first change.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string ordreId = 1;</code>
       */
      public String getOrdreId() {
        return instance.getOrdreId();
      }
      /**
       * <code>string ordreId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getOrdreIdBytes() {
        return instance.getOrdreIdBytes();
      }
      /**
       * <code>string ordreId = 1;</code>
       */
      public Builder setOrdreId(
          String value) {
        // Copying first keeps any message already built from this builder unchanged.
        copyOnWrite();
        instance.setOrdreId(value);
        return this;
      }
      /**
       * <code>string ordreId = 1;</code>
       */
      public Builder clearOrdreId() {
        copyOnWrite();
        instance.clearOrdreId();
        return this;
      }
      /**
       * <code>string ordreId = 1;</code>
       */
      public Builder setOrdreIdBytes(
          com.google.protobuf.ByteString value) {
        // The message setter checks for null and valid UTF-8 after the copy, so a bad value throws
        // before ordreId_ changes.
        copyOnWrite();
        instance.setOrdreIdBytes(value);
        return this;
      }

      /**
       * <code>string note = 2;</code>
       */
      public String getNote() {
        return instance.getNote();
      }
      /**
       * <code>string note = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getNoteBytes() {
        return instance.getNoteBytes();
      }
      /**
       * <code>string note = 2;</code>
       */
      public Builder setNote(
          String value) {
        // Any non-null text is accepted as the note; length and content are not checked here.
        copyOnWrite();
        instance.setNote(value);
        return this;
      }
      /**
       * <code>string note = 2;</code>
       */
      public Builder clearNote() {
        copyOnWrite();
        // Empties the note, which removes field 2 from the encoded output.
        instance.clearNote();
        return this;
      }
      /**
       * <code>string note = 2;</code>
       */
      public Builder setNoteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNoteBytes(value);
        return this;
      }

      /**
       * <code>string servingId = 3;</code>
       */
      public String getServingId() {
        return instance.getServingId();
      }
      /**
       * <code>string servingId = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getServingIdBytes() {
        return instance.getServingIdBytes();
      }
      /**
       * <code>string servingId = 3;</code>
       */
      public Builder setServingId(
          String value) {
        // The same copy-then-set order as the other setters; null is refused inside the message
        // setter.
        copyOnWrite();
        instance.setServingId(value);
        return this;
      }
      /**
       * <code>string servingId = 3;</code>
       */
      public Builder clearServingId() {
        copyOnWrite();
        instance.clearServingId();
        return this;
      }
      /**
       * <code>string servingId = 3;</code>
       */
      public Builder setServingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServingIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SetRemark)
    }
    /**
     * The lite runtime calls this single method for each operation, and the casts show what arg0
     * and arg1 hold in each case.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new mutable message with all three fields set to "".
          return new SetRemark();
        }
        case IS_INITIALIZED: {
          // Always non-null, since no field has to be present for the message to count as
          // complete.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, because all fields are immutable Strings.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SetRemark other = (SetRemark) arg1;
          // Each field's presence on both sides is whether it is non-empty, so an empty string in
          // other is never seen as a value.
          ordreId_ = visitor.visitString(!ordreId_.isEmpty(), ordreId_,
              !other.ordreId_.isEmpty(), other.ordreId_);
          note_ = visitor.visitString(!note_.isEmpty(), note_,
              !other.note_.isEmpty(), other.note_);
          servingId_ = visitor.visitString(!servingId_.isEmpty(), servingId_,
              !other.servingId_.isEmpty(), other.servingId_);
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
            // Loops until readTag returns 0 at the end of input, or until skipField reports an
            // end-group tag.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags for unknown fields are skipped, and their values are dropped rather than
                  // kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // A repeated field 1 simply overwrites ordreId_, so the last value read wins.
                case 10: {
                  // Invalid UTF-8 makes this read throw, and the error is handled by the catch
                  // below.
                  String s = input.readStringRequireUtf8();

                  ordreId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  note_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  servingId_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partly read
            // message goes along with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are converted to InvalidProtocolBufferException, so parse failures
            // share one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // After parsing ends normally, MERGE_FROM_STREAM falls through to this return, while the
        // parsed fields stay in this message.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Checks twice, around a lock on the class, so that only one parser is created and
          // stored in the volatile field.
          if (PARSER == null) {    synchronized (SetRemark.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SetRemark>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Thrown for any operation value that no case above handles.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SetRemark)
    private static final SetRemark DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SetRemark();
      // Frozen at class load. Parsing and builders all start from this empty shared instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetRemark getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that threads reading it outside the lock see the fully built parser.
     */
    private static volatile com.google.protobuf.Parser<SetRemark> PARSER;

    public static com.google.protobuf.Parser<SetRemark> parser() {
      // Leads to the GET_PARSER case, so every caller gets the same lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
