/*
 * Defines a message type that carries one int32 return code, together with its builder and
 * parsers, using the protobuf lite library. A built message is read-only: its only mutators are
 * private and are reached through the Builder, which copies its instance before each change.
 * Serialising writes field 1 only when the code is non-zero, so a code of 0 produces an empty
 * message. Parsing reads tag 8 back into that field and skips any other field. One frozen default
 * instance seeds every builder and the lazily created parser.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply that carries only a return code. BaseDealMsg.responseCode sends it for every error and for
 * the replies that have no data of their own.
 */
public final class CommonRespMsg {
  /**
   * Private, so the holder is never instantiated; it only groups the message types.
   */
  private CommonRespMsg() {}
  /**
   * No extensions are declared here, so registering adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link CommonResp} and its Builder.
   */
  public interface CommonRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:CommonResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

  }
  /**
   * Return code only: 200 for success, otherwise the handler's error code.
   */
  public  static final class CommonResp extends
      com.google.protobuf.GeneratedMessageLite<
          CommonResp, CommonResp.Builder> implements
      // @@protoc_insertion_point(message_implements:CommonResp)
      CommonRespOrBuilder {
    private CommonResp() {
    }
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Starts at 0, and 0 is also the value treated as unset when writing and merging.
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // Writes tag byte 8 (field 1, varint) and then the value, so a code of 200 takes three
        // bytes in all. A negative code is sign-extended and needs ten value bytes.
        output.writeInt32(1, returnCode_);
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize starts at -1, so the size is worked out once and then reused. This
      // holds because a built message cannot change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static CommonResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands the default instance to the library. The library fills a
      // fresh message through NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM, and malformed bytes
      // raise InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CommonResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommonResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CommonResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, so several messages can share one stream. At the end
      // of the stream it returns null instead of throwing.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CommonResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommonResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CommonResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the shared frozen default, which copyOnWrite copies before the
      // first change.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommonResp prototype) {
      // Merges the non-default fields of prototype over the default, so the builder starts equal
      // to prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CommonResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CommonResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:CommonResp)
        CommonRespOrBuilder {
      // Construct using CommonRespMsg.CommonResp.newBuilder()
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
        // copyOnWrite gives the builder its own instance before the change, so a message already
        // returned by build() keeps its old code.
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

      // @@protoc_insertion_point(builder_scope:CommonResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Gives a fresh mutable instance, which the parser then fills through MERGE_FROM_STREAM.
          return new CommonResp();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so the non-null default instance is returned as the
          // initialized answer.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no nested messages or lists to freeze, so nothing is done.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CommonResp other = (CommonResp) arg1;
          // In a merge, the other message's code replaces this one only when it is non-zero.
          // Merging in a message whose code is 0 leaves this code unchanged.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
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
              // Tag 0 marks the end of input, and tag 8 is field 1 encoded as a varint. Any other
              // tag is skipped, so unknown fields do not stop the parse.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // skipField returns false for an end-group tag, and that also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  returnCode_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so a parse failure is wrapped in
            // RuntimeException with the partly read message attached. Plain I/O errors are first
            // turned into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to this case, so a finished
        // parse returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates at most one parser, on the first
          // request.
          if (PARSER == null) {    synchronized (CommonResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<CommonResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:CommonResp)
    private static final CommonResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonResp();
      // Frozen so that builders and parsers can share it; every change goes through a copy.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CommonResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommonResp> PARSER;

    public static com.google.protobuf.Parser<CommonResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
