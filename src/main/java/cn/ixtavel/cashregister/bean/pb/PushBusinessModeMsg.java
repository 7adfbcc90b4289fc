/*
 * Carries one string, businessMode, as a protobuf-lite message. Values are set through
 * PushBusinessMode.Builder, written with writeTo, sized by getSerializedSize and read back through
 * the static parseFrom overloads. The shared immutable DEFAULT_INSTANCE serves as the prototype
 * for parsing and building. The protobuf runtime reaches the per-type work (new instance, merge,
 * stream parse, parser lookup) through dynamicMethod, whose stream branch fills the field from
 * wire tag 10. The empty string is the default and is never written, so a message holding it
 * serializes to zero bytes.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Push of the store's business mode (type PUSH_BUSINESS_MODE) to every connected handheld.
 */
public final class PushBusinessModeMsg {
  private PushBusinessModeMsg() {}
  /**
   * The body is empty because no extensions are declared, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link PushBusinessMode} and its Builder.
   */
  public interface PushBusinessModeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PushBusinessMode)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string businessMode = 1;</code>
     */
    String getBusinessMode();
    /**
     * <code>string businessMode = 1;</code>
     */
    com.google.protobuf.ByteString
        getBusinessModeBytes();

  }
  /**
   * "2" in desk-order mode, "1" otherwise.
   */
  public  static final class PushBusinessMode extends
      com.google.protobuf.GeneratedMessageLite<
          PushBusinessMode, PushBusinessMode.Builder> implements
      // @@protoc_insertion_point(message_implements:PushBusinessMode)
      PushBusinessModeOrBuilder {
    private PushBusinessMode() {
      // The field starts as the empty string, never null, so the isEmpty checks in writeTo,
      // getSerializedSize and VISIT need no null guard.
      businessMode_ = "";
    }
    /**
     * This is the wire field number. Combined with wire type 2 for strings it gives the tag 10 (1
     * << 3 | 2) that MERGE_FROM_STREAM matches.
     */
    public static final int BUSINESSMODE_FIELD_NUMBER = 1;
    private String businessMode_;
    /**
     * <code>string businessMode = 1;</code>
     */
    public String getBusinessMode() {
      return businessMode_;
    }
    /**
     * <code>string businessMode = 1;</code>
     */
    public com.google.protobuf.ByteString
        getBusinessModeBytes() {
      // Encodes the String to UTF-8 on every call and returns a new ByteString. Only the String
      // form is stored.
      return com.google.protobuf.ByteString.copyFromUtf8(businessMode_);
    }
    /**
     * <code>string businessMode = 1;</code>
     */
    private void setBusinessMode(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      businessMode_ = value;
    }
    /**
     * <code>string businessMode = 1;</code>
     */
    private void clearBusinessMode() {
      
      // Takes the value from the default instance, which is the empty string set in the
      // constructor, so the field is again left out of the wire form.
      businessMode_ = getDefaultInstance().getBusinessMode();
    }
    /**
     * <code>string businessMode = 1;</code>
     */
    private void setBusinessModeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before decoding, which matches the
      // readStringRequireUtf8 check used when parsing.
      checkByteStringIsUtf8(value);
      
      businessMode_ = value.toStringUtf8();
    }

    /**
     * Emits at most one field: tag 10, a length and the UTF-8 bytes. Any change here must be
     * mirrored in getSerializedSize so that both agree on the length.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!businessMode_.isEmpty()) {
        output.writeString(1, getBusinessMode());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // memoizedSerializedSize holds -1 until the first call, and after that the cached count is
      // returned. A field changed after that point would not be reflected.
      if (size != -1) return size;

      size = 0;
      if (!businessMode_.isEmpty()) {
        // Counts the tag, the length varint and the UTF-8 bytes. For "ab" that is 1 + 1 + 2 = 4
        // bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getBusinessMode());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PushBusinessMode parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom variant passes DEFAULT_INSTANCE as the type to create. Malformed bytes
      // surface as InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushBusinessMode parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushBusinessMode parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushBusinessMode parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushBusinessMode parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushBusinessMode parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static PushBusinessMode parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PushBusinessMode parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PushBusinessMode parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushBusinessMode parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PushBusinessMode prototype) {
      // Merges the prototype into a new Builder. An empty businessMode in the prototype leaves the
      // Builder's field at its default.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PushBusinessMode}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushBusinessMode, Builder> implements
        // @@protoc_insertion_point(builder_implements:PushBusinessMode)
        PushBusinessModeOrBuilder {
      // Construct using PushBusinessModeMsg.PushBusinessMode.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string businessMode = 1;</code>
       */
      public String getBusinessMode() {
        return instance.getBusinessMode();
      }
      /**
       * <code>string businessMode = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getBusinessModeBytes() {
        return instance.getBusinessModeBytes();
      }
      /**
       * <code>string businessMode = 1;</code>
       */
      public Builder setBusinessMode(
          String value) {
        // copyOnWrite runs before each change so that a message already returned by build() is not
        // altered by later Builder calls.
        copyOnWrite();
        instance.setBusinessMode(value);
        return this;
      }
      /**
       * <code>string businessMode = 1;</code>
       */
      public Builder clearBusinessMode() {
        copyOnWrite();
        instance.clearBusinessMode();
        return this;
      }
      /**
       * <code>string businessMode = 1;</code>
       */
      public Builder setBusinessModeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessModeBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushBusinessMode)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is the single entry point the protobuf runtime uses for per-type work. Every case
      // returns except the stream merge, which falls through into GET_DEFAULT_INSTANCE.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PushBusinessMode();
        }
        case IS_INITIALIZED: {
          // No field is required, so there is nothing to check, and a non-null result counts as
          // initialized.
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
          PushBusinessMode other = (PushBusinessMode) arg1;
          // With the merge visitor, a non-empty value in other replaces this one, and an empty one
          // keeps the current value.
          businessMode_ = visitor.visitString(!businessMode_.isEmpty(), businessMode_,
              !other.businessMode_.isEmpty(), other.businessMode_);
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
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are read past and dropped. skipField returns false on an
                  // end-group tag, which also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Tag 10 is field 1 as a length-delimited string. Invalid UTF-8 throws, and if
                  // the field appears more than once the last value wins.
                  String s = input.readStringRequireUtf8();

                  businessMode_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
            // RuntimeException that carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are first turned into InvalidProtocolBufferException, so both
            // failure paths carry the same exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // This case is also reached by falling out of MERGE_FROM_STREAM after its loop, since that
        // case has no return of its own.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class, together with the volatile PARSER field, creates
          // the parser once even when several threads ask at the same time.
          if (PARSER == null) {    synchronized (PushBusinessMode.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PushBusinessMode>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PushBusinessMode)
    private static final PushBusinessMode DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PushBusinessMode();
      // Frozen at class load and shared by every parseFrom, newBuilder and clearBusinessMode call,
      // so it must never be changed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushBusinessMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that the parser written inside the synchronized block in GET_PARSER is seen by
     * threads that read it without locking.
     */
    private static volatile com.google.protobuf.Parser<PushBusinessMode> PARSER;

    public static com.google.protobuf.Parser<PushBusinessMode> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
