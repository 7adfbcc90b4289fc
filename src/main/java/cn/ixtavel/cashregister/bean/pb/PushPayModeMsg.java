/*
 * Holds PushPayMode, a protobuf-lite message with one UTF-8 string field, payWay, at field number
 * 1. Values are set through Builder, which copies its wrapped instance before each change. They
 * are read back through parseFrom overloads that all start from the frozen DEFAULT_INSTANCE. The
 * runtime performs creation, merging, stream decoding and parser lookup through dynamicMethod. An
 * empty payWay is the default state; it is left out of the encoded bytes and decodes back as the
 * empty string.
 */
package cn.ixtavel.cashregister.bean.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class PushPayModeMsg {
  /**
   * Private constructor: the outer class only groups the message and its interface.
   */
  private PushPayModeMsg() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface PushPayModeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PushPayMode)
      MessageLiteOrBuilder {

    /**
     * <code>string payWay = 1;</code>
     */
    String getPayWay();
    /**
     * <code>string payWay = 1;</code>
     */
    ByteString
        getPayWayBytes();
  }
  /**
   * Protobuf type {@code PushPayMode}
   */
  public  static final class PushPayMode extends
      GeneratedMessageLite<
          PushPayMode, PushPayMode.Builder> implements
      // @@protoc_insertion_point(message_implements:PushPayMode)
      PushPayModeOrBuilder {
    private PushPayMode() {
      // Never null from construction onward; the setters reject null to keep it that way.
      payWay_ = "";
    }
    public static final int PAYWAY_FIELD_NUMBER = 1;
    private String payWay_;
    /**
     * <code>string payWay = 1;</code>
     */
    public String getPayWay() {
      return payWay_;
    }
    /**
     * <code>string payWay = 1;</code>
     */
    public ByteString
        getPayWayBytes() {
      // Builds a fresh UTF-8 ByteString from the stored string each time it is called.
      return ByteString.copyFromUtf8(payWay_);
    }
    /**
     * <code>string payWay = 1;</code>
     */
    private void setPayWay(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
        
      payWay_ = value;
    }
    /**
     * <code>string payWay = 1;</code>
     */
    private void clearPayWay() {
      
      // Restores the default empty string, which then drops the field from the encoded output.
      payWay_ = getDefaultInstance().getPayWay();
    }
    /**
     * <code>string payWay = 1;</code>
     */
    private void setPayWayBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is refused here, so only decodable bytes become the stored string.
      checkByteStringIsUtf8(value);
        
      payWay_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes nothing for an empty value; with no other fields, an empty message encodes to zero
      // bytes.
      if (!payWay_.isEmpty()) {
        output.writeString(1, getPayWay());
      }
    }

    @Override
    public int getSerializedSize() {
      // A cached value other than -1 is returned at once; only this method fills the cache.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!payWay_.isEmpty()) {
        // Counts the tag, the varint length and the UTF-8 bytes: a 10-byte value gives 1 + 1 + 10
        // = 12.
        size += CodedOutputStream
          .computeStringSize(1, getPayWay());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PushPayMode parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushPayMode parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushPayMode parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushPayMode parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushPayMode parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushPayMode parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PushPayMode parseDelimitedFrom(InputStream input)
        throws IOException {
      // Expects a varint length before the message bytes, the layout writeDelimitedTo produces.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PushPayMode parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PushPayMode parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushPayMode parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default; the builder copies it before the first change, so the
      // default itself is never altered.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PushPayMode prototype) {
      // Merges the prototype into a fresh builder; its payWay is copied only when non-empty.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PushPayMode}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PushPayMode, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PushPayMode)
        PushPayModeOrBuilder {
      // Construct using PushPayMode.newBuilder()
      private Builder() {
        // The wrapped instance begins as DEFAULT_INSTANCE and is replaced by a copy on the first
        // setter call.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string payWay = 1;</code>
       */
      public String getPayWay() {
        return instance.getPayWay();
      }
      /**
       * <code>string payWay = 1;</code>
       */
      public ByteString
          getPayWayBytes() {
        return instance.getPayWayBytes();
      }
      /**
       * <code>string payWay = 1;</code>
       */
      public Builder setPayWay(
          String value) {
        // Without this copy, changing the builder would also change messages it had already built.
        copyOnWrite();
        instance.setPayWay(value);
        return this;
      }
      /**
       * <code>string payWay = 1;</code>
       */
      public Builder clearPayWay() {
        copyOnWrite();
        instance.clearPayWay();
        return this;
      }
      /**
       * <code>string payWay = 1;</code>
       */
      public Builder setPayWayBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayWayBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushPayMode)
    }
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Each selector names one generic operation of the lite runtime, and each case returns the
      // object that operation needs.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PushPayMode();
        }
        case IS_INITIALIZED: {
          // A non-null result for any instance, as there are no required fields.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The single String field is already immutable, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PushPayMode other = (PushPayMode) arg1;
          // The merge keeps this payWay unless other's is non-empty, in which case other's value
          // wins.
          payWay_ = visitor.visitString(
              !payWay_.isEmpty(), payWay_,
              !other.payWay_.isEmpty(), other.payWay_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Tag 0 means the input is exhausted.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields other than payWay are skipped; a false result from skipField also stops
                  // reading.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Field 1 with length-delimited wire type 2 encodes as tag (1 << 3) | 2 = 10.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  payWay_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wraps the checked exception, with the partial message attached, so it can leave
              // dynamicMethod.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }

        }
        // After its loop, the stream-merge case continues into this case and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile PARSER plus a second null check inside the lock make sure only one parser
          // is built.
          if (PARSER == null) {    synchronized (PushPayMode.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:throw new UnsupportedOperationException();
      }
    }


    // @@protoc_insertion_point(class_scope:PushPayMode)
    private static final PushPayMode DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PushPayMode();
      // Made immutable once here, so builders and parsers can share it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushPayMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PushPayMode> PARSER;

    public static Parser<PushPayMode> parser() {
      // Resolves to the GET_PARSER case, which creates the parser on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
