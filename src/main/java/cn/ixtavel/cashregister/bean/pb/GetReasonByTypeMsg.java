/*
 * Holds one int32 field, reasonType, in a protobuf-lite message and converts it to and from the
 * wire format. Callers set the value through Builder, which copies the shared instance before each
 * change and then calls the private setter. writeTo and getSerializedSize produce the output, and
 * the size is cached after the first call. The static parseFrom overloads pass DEFAULT_INSTANCE to
 * the library, which fills a fresh instance through the MERGE_FROM_STREAM case of dynamicMethod.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Request for the cancel-order or refund-dish reasons (type 8217).
 */
public final class GetReasonByTypeMsg {
  /**
   * Private because the outer class only serves as a namespace for the nested message, builder and
   * accessor interface.
   */
  private GetReasonByTypeMsg() {}
  /**
   * The message declares no extensions, so there is nothing to register and the body stays empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetReasonByType} and its Builder.
   */
  public interface GetReasonByTypeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetReasonByType)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 reasonType = 1;</code>
     */
    int getReasonType();

  }
  /**
   * 100 asks for the cancel-order reasons, 200 for the refund-dish reasons.
   */
  public  static final class GetReasonByType extends
      com.google.protobuf.GeneratedMessageLite<
          GetReasonByType, GetReasonByType.Builder> implements
      // @@protoc_insertion_point(message_implements:GetReasonByType)
      GetReasonByTypeOrBuilder {
    /**
     * Private: instances come only from newBuilder, the parsers or the NEW_MUTABLE_INSTANCE case,
     * and reasonType_ starts at 0.
     */
    private GetReasonByType() {
    }
    public static final int REASONTYPE_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default, so a value of 0 is neither written nor counted in the size, and
     * a parsed message without field 1 reads as 0.
     */
    private int reasonType_;
    /**
     * <code>int32 reasonType = 1;</code>
     */
    public int getReasonType() {
      return reasonType_;
    }
    /**
     * <code>int32 reasonType = 1;</code>
     */
    private void setReasonType(int value) {
      
      // Only Builder.setReasonType reaches this, after copyOnWrite has given the builder its own
      // instance, so the shared default instance is never changed here.
      reasonType_ = value;
    }
    /**
     * <code>int32 reasonType = 1;</code>
     */
    private void clearReasonType() {
      
      // Resetting to 0 drops the field from the wire, the same as never setting it.
      reasonType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (reasonType_ != 0) {
        // Field 1 with the varint wire type gives tag byte 8, which MERGE_FROM_STREAM matches; a
        // negative value is written as a ten-byte varint.
        output.writeInt32(1, reasonType_);
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until a size has been computed, so the first call computes
      // the size and later calls return the cached value.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (reasonType_ != 0) {
        // For example, reasonType 100 costs one tag byte plus one varint byte (100 is below 128),
        // 2 bytes in all, while 200 needs two varint bytes, 3 bytes in all.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, reasonType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetReasonByType parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library builds a
      // new instance from it and throws InvalidProtocolBufferException on malformed input.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetReasonByType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetReasonByType parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetReasonByType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetReasonByType parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetReasonByType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetReasonByType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then exactly that many bytes as one message.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetReasonByType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetReasonByType parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetReasonByType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // toBuilder on the frozen default gives a Builder whose first write copies the instance
      // before changing anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetReasonByType prototype) {
      // Starts from the defaults and merges the prototype through the VISIT case, so a nonzero
      // reasonType in the prototype is carried over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetReasonByType}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetReasonByType, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetReasonByType)
        GetReasonByTypeOrBuilder {
      // Construct using GetReasonByTypeMsg.GetReasonByType.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 reasonType = 1;</code>
       */
      public int getReasonType() {
        return instance.getReasonType();
      }
      /**
       * <code>int32 reasonType = 1;</code>
       */
      public Builder setReasonType(int value) {
        // copyOnWrite swaps in a private copy if the instance is still shared, so a message
        // already built from this Builder keeps its value.
        copyOnWrite();
        instance.setReasonType(value);
        return this;
      }
      /**
       * <code>int32 reasonType = 1;</code>
       */
      public Builder clearReasonType() {
        copyOnWrite();
        instance.clearReasonType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetReasonByType)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The library routes creation, freezing, merging, parsing and parser lookup through this
      // switch, and any other method value ends in UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetReasonByType();
        }
        case IS_INITIALIZED: {
          // A non-null result tells the library the message is initialized; there are no required
          // fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, because the only field is a primitive.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetReasonByType other = (GetReasonByType) arg1;
          // During a merge, visitInt takes other's value when it is nonzero and keeps this one
          // when other holds 0, so merging 100 with 0 leaves 100.
          reasonType_ = visitor.visitInt(reasonType_ != 0, reasonType_,
              other.reasonType_ != 0, other.reasonType_);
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
                  // Unknown fields are skipped rather than kept; skipField returns false on an
                  // end-group tag, which also stops reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // Tag 8 is field 1 as a varint; if the field appears more than once, each later
                  // value overwrites the earlier one, so the last value wins.
                  reasonType_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The library's parse entry point unwraps this RuntimeException back into the checked
            // exception, and setUnfinishedMessage attaches the partly filled message.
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
          if (PARSER == null) {    synchronized (GetReasonByType.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetReasonByType>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetReasonByType)
    private static final GetReasonByType DEFAULT_INSTANCE;
    static {
      // Frozen when the class loads; every builder and parser starts from this instance.
      DEFAULT_INSTANCE = new GetReasonByType();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetReasonByType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetReasonByType> PARSER;

    public static com.google.protobuf.Parser<GetReasonByType> parser() {
      // getParserForType goes through the GET_PARSER case, so this returns the lazily created
      // PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
