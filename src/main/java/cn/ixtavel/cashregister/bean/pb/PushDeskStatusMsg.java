/*
 * Defines PushDeskStatus, a protobuf-lite message with one UTF-8 string field, deskSwitchStatus,
 * at field number 1. Callers set the field through Builder, which copies its wrapped instance
 * before each change. They read messages back with the parseFrom and parseDelimitedFrom overloads,
 * all of which start from the immutable DEFAULT_INSTANCE. The runtime performs creation, merging,
 * stream decoding and parser lookup by calling dynamicMethod with a MethodToInvoke selector. An
 * empty string is the default value and is never written to the wire.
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

public final class PushDeskStatusMsg {
  /**
   * Private, so the holder class is never instantiated; it only groups the message and its
   * interface.
   */
  private PushDeskStatusMsg() {
  }

  /**
   * Has nothing to register, since no extensions are declared.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface PushDeskStatusOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PushDeskStatus)
      MessageLiteOrBuilder {

    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    String getDeskSwitchStatus();
    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    ByteString
        getDeskSwitchStatusBytes();
  }
  /**
   * Protobuf type {@code PushDeskStatus}
   */
  public  static final class PushDeskStatus extends
      GeneratedMessageLite<
          PushDeskStatus, PushDeskStatus.Builder> implements
      // @@protoc_insertion_point(message_implements:PushDeskStatus)
      PushDeskStatusOrBuilder {
    private PushDeskStatus() {
      // Starts as the empty string, never null, so the isEmpty checks in writeTo,
      // getSerializedSize and VISIT need no null test; it is also the value clearDeskSwitchStatus
      // restores.
      deskSwitchStatus_ = "";
    }
    public static final int DESKSWITCHSTATUS_FIELD_NUMBER = 1;
    private String deskSwitchStatus_;
    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    public String getDeskSwitchStatus() {
      return deskSwitchStatus_;
    }
    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    public ByteString
        getDeskSwitchStatusBytes() {
      // Encodes the string to UTF-8 on each call, so every call yields a new ByteString.
      return ByteString.copyFromUtf8(deskSwitchStatus_);
    }
    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    private void setDeskSwitchStatus(
        String value) {
      // Rejects null to keep the field non-null; callers reach this only through
      // Builder.setDeskSwitchStatus.
      if (value == null) {
        throw new NullPointerException();
      }
        
      deskSwitchStatus_ = value;
    }
    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    private void clearDeskSwitchStatus() {
      
      // Resets to the default instance's value, which the constructor set to the empty string.
      deskSwitchStatus_ = getDefaultInstance().getDeskSwitchStatus();
    }
    /**
     * <code>string deskSwitchStatus = 1;</code>
     */
    private void setDeskSwitchStatusBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before decoding them into the stored string.
      checkByteStringIsUtf8(value);
        
      deskSwitchStatus_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // An empty value is skipped, so a reader finds no field 1 and gets the empty string back.
      if (!deskSwitchStatus_.isEmpty()) {
        output.writeString(1, getDeskSwitchStatus());
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until computed; later calls reuse the stored size.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!deskSwitchStatus_.isEmpty()) {
        // For a value such as "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in
        // total; an empty value leaves the size at 0.
        size += CodedOutputStream
          .computeStringSize(1, getDeskSwitchStatus());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PushDeskStatus parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushDeskStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushDeskStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PushDeskStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PushDeskStatus parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushDeskStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PushDeskStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then that many bytes, so several messages can be read one
      // after another from one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PushDeskStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PushDeskStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PushDeskStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PushDeskStatus prototype) {
      // Non-empty fields of the prototype replace the default values through the VISIT merge.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PushDeskStatus}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PushDeskStatus, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PushDeskStatus)
        PushDeskStatusOrBuilder {
      // Construct using PushDeskStatus.newBuilder()
      private Builder() {
        // Wraps the immutable default; the first setter call replaces it with a private copy
        // through copyOnWrite.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string deskSwitchStatus = 1;</code>
       */
      public String getDeskSwitchStatus() {
        return instance.getDeskSwitchStatus();
      }
      /**
       * <code>string deskSwitchStatus = 1;</code>
       */
      public ByteString
          getDeskSwitchStatusBytes() {
        return instance.getDeskSwitchStatusBytes();
      }
      /**
       * <code>string deskSwitchStatus = 1;</code>
       */
      public Builder setDeskSwitchStatus(
          String value) {
        // Copies the instance first so a message already returned by build keeps its old value.
        copyOnWrite();
        instance.setDeskSwitchStatus(value);
        return this;
      }
      /**
       * <code>string deskSwitchStatus = 1;</code>
       */
      public Builder clearDeskSwitchStatus() {
        copyOnWrite();
        instance.clearDeskSwitchStatus();
        return this;
      }
      /**
       * <code>string deskSwitchStatus = 1;</code>
       */
      public Builder setDeskSwitchStatusBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeskSwitchStatusBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushDeskStatus)
    }
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PushDeskStatus();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value for every instance, since the message has no required fields
          // to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, because the only field is an immutable String.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PushDeskStatus other = (PushDeskStatus) arg1;
          // Each side passes whether its value is non-empty; when merging, a non-empty value from
          // other replaces this one, and an empty one leaves it unchanged.
          deskSwitchStatus_ = visitor.visitString(
              !deskSwitchStatus_.isEmpty(), deskSwitchStatus_,
              !other.deskSwitchStatus_.isEmpty(), other.deskSwitchStatus_);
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
              // readTag returns 0 at the end of input, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped; skipField returns false on an end-group tag, which
                  // also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Field 1 with length-delimited wire type 2 gives tag (1 << 3) | 2 = 10.
                case 10: {
                  // Throws InvalidProtocolBufferException on invalid UTF-8, which the catch below
                  // wraps.
                  String s = input.readStringRequireUtf8();

                  deskSwitchStatus_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly read message and rethrows unchecked, because dynamicMethod
              // declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }

        }
        // The stream-merge case above has no return of its own, so after its loop ends control
        // reaches this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class, together with the volatile PARSER field, creates
          // the parser at most once even when several threads call this for the first time at
          // once.
          if (PARSER == null) {    synchronized (PushDeskStatus.class) {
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


    // @@protoc_insertion_point(class_scope:PushDeskStatus)
    private static final PushDeskStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PushDeskStatus();
      // Freezing the default lets every builder and parse call share it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PushDeskStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PushDeskStatus> PARSER;

    public static Parser<PushDeskStatus> parser() {
      // Goes through the GET_PARSER case of dynamicMethod, so the parser is created on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
