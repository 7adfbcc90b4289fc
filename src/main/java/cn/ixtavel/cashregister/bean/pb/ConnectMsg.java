/*
 * Defines the connection request message, using the protobuf lite library: a device id string, a
 * handheld system kind held as the SoType enum, and an autoConnect flag, together with its builder
 * and parsers. A built message is read-only, and its private mutators are reached only through the
 * Builder, which copies its instance before each change. soType is held as a raw int, so a number
 * the enum does not name survives parsing and writing and reads back as UNRECOGNIZED. Writing
 * leaves out each field that is at its default (empty id, SO_UNKNOWN, false). Parsing reads tags
 * 10, 16 and 24 into the three fields and skips any other tag.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Connection request a handheld sends (type 4098) before it logs in.
 */
public final class ConnectMsg {
  /**
   * Private, so the holder is never instantiated; it only groups the enum and message types.
   */
  private ConnectMsg() {}
  /**
   * No extensions are declared here, so registering adds nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Kind of handheld system. Its number is stored as MealOrderInfo.soType once the register accepts
   * the device.
   */
  public enum SoType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SO_UNKNOWN = 0;</code>
     */
    SO_UNKNOWN(0),
    /**
     * <code>SO_ANDROID = 1;</code>
     */
    SO_ANDROID(1),
    /**
     * <code>SO_IOS = 2;</code>
     */
    SO_IOS(2),
    /**
     * forNumber never returns this constant; getSoType returns it for a stored number that no
     * other constant names.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SO_UNKNOWN = 0;</code>
     */
    public static final int SO_UNKNOWN_VALUE = 0;
    /**
     * <code>SO_ANDROID = 1;</code>
     */
    public static final int SO_ANDROID_VALUE = 1;
    /**
     * <code>SO_IOS = 2;</code>
     */
    public static final int SO_IOS_VALUE = 2;

    /**
     * Gives the wire number of the constant; for UNRECOGNIZED this is -1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SoType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Null for a number this enum does not name; the message getters turn that into
     * UNRECOGNIZED.
     */
    public static SoType forNumber(int value) {
      // For example, 2 gives SO_IOS, while 5 gives null.
      switch (value) {
        case 0: return SO_UNKNOWN;
        case 1: return SO_ANDROID;
        case 2: return SO_IOS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SoType>
        internalGetValueMap() {
      // Hands out the lookup the library uses to turn a wire number into a constant.
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SoType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SoType>() {
            public SoType findValueByNumber(int number) {
              // Delegates to forNumber, so an unnamed number maps to null here as well.
              return SoType.forNumber(number);
            }
          };

    /**
     * Holds the wire number given to the constant in its declaration.
     */
    private final int value;

    private SoType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:SoType)
  }

  /**
   * Read access shared by {@link Connect} and its Builder.
   */
  public interface ConnectOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Connect)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string moDeviceId = 1;</code>
     */
    String getMoDeviceId();
    /**
     * <code>string moDeviceId = 1;</code>
     */
    com.google.protobuf.ByteString
        getMoDeviceIdBytes();

    /**
     * <code>.SoType soType = 2;</code>
     */
    int getSoTypeValue();
    /**
     * <code>.SoType soType = 2;</code>
     */
    SoType getSoType();

    /**
     * <code>bool autoConnect = 3;</code>
     */
    boolean getAutoConnect();

  }
  /**
   * A first request (autoConnect false) asks the register to accept the device; a reconnect
   * (autoConnect true) is answered at once from the stored devices.
   */
  public  static final class Connect extends
      com.google.protobuf.GeneratedMessageLite<
          Connect, Connect.Builder> implements
      // @@protoc_insertion_point(message_implements:Connect)
      ConnectOrBuilder {
    private Connect() {
      // Starts the id at the empty string, so the field is not null. writeTo, getSerializedSize
      // and VISIT call isEmpty on it without a null check.
      moDeviceId_ = "";
    }
    public static final int MODEVICEID_FIELD_NUMBER = 1;
    private String moDeviceId_;
    /**
     * <code>string moDeviceId = 1;</code>
     */
    public String getMoDeviceId() {
      return moDeviceId_;
    }
    /**
     * <code>string moDeviceId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getMoDeviceIdBytes() {
      // Encodes a new ByteString from the String on each call rather than keeping one.
      return com.google.protobuf.ByteString.copyFromUtf8(moDeviceId_);
    }
    /**
     * <code>string moDeviceId = 1;</code>
     */
    private void setMoDeviceId(
        String value) {
      // Null is rejected because an unset string is stored as the empty string, not as null.
      if (value == null) {
        throw new NullPointerException();
      }
      
      moDeviceId_ = value;
    }
    /**
     * <code>string moDeviceId = 1;</code>
     */
    private void clearMoDeviceId() {
      
      // Resets the id to the default instance's value, which is the empty string set by the
      // constructor.
      moDeviceId_ = getDefaultInstance().getMoDeviceId();
    }
    /**
     * <code>string moDeviceId = 1;</code>
     */
    private void setMoDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws if the bytes are not valid UTF-8, which matches the check made when parsing, before
      // decoding them into the String.
      checkByteStringIsUtf8(value);
      
      moDeviceId_ = value.toStringUtf8();
    }

    public static final int SOTYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number as an int, so numbers from the wire that SoType does not name are
     * not lost.
     */
    private int soType_;
    /**
     * <code>.SoType soType = 2;</code>
     */
    public int getSoTypeValue() {
      return soType_;
    }
    /**
     * <code>.SoType soType = 2;</code>
     */
    public SoType getSoType() {
      SoType result = SoType.forNumber(soType_);
      // For example, a stored 7 has no constant, so this returns UNRECOGNIZED while getSoTypeValue
      // still returns 7.
      return result == null ? SoType.UNRECOGNIZED : result;
    }
    /**
     * <code>.SoType soType = 2;</code>
     */
    private void setSoTypeValue(int value) {
        // Stores any int without checking it against the enum.
        soType_ = value;
    }
    /**
     * <code>.SoType soType = 2;</code>
     */
    private void setSoType(SoType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's wire number, so getSoTypeValue and the wire both see the number, not
      // the constant.
      soType_ = value.getNumber();
    }
    /**
     * <code>.SoType soType = 2;</code>
     */
    private void clearSoType() {
      
      // 0 is SO_UNKNOWN, which is also the value writeTo leaves out.
      soType_ = 0;
    }

    public static final int AUTOCONNECT_FIELD_NUMBER = 3;
    private boolean autoConnect_;
    /**
     * <code>bool autoConnect = 3;</code>
     */
    public boolean getAutoConnect() {
      return autoConnect_;
    }
    /**
     * <code>bool autoConnect = 3;</code>
     */
    private void setAutoConnect(boolean value) {
      
      autoConnect_ = value;
    }
    /**
     * <code>bool autoConnect = 3;</code>
     */
    private void clearAutoConnect() {
      
      autoConnect_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!moDeviceId_.isEmpty()) {
        output.writeString(1, getMoDeviceId());
      }
      // SO_UNKNOWN is 0, so an unset kind is not written and reads back as SO_UNKNOWN.
      if (soType_ != SoType.SO_UNKNOWN.getNumber()) {
        output.writeEnum(2, soType_);
      }
      if (autoConnect_ != false) {
        output.writeBool(3, autoConnect_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // For example, the id "abc", SO_ANDROID and autoConnect true give 5 + 2 + 2 = 9 bytes. The
      // id takes a tag, a length and three bytes, and each of the other two fields takes a tag and
      // a one-byte value.
      size = 0;
      if (!moDeviceId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMoDeviceId());
      }
      if (soType_ != SoType.SO_UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, soType_);
      }
      if (autoConnect_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, autoConnect_);
      }
      // memoizedSerializedSize starts at -1, so the size is worked out once and then reused. This
      // holds because a built message cannot change.
      memoizedSerializedSize = size;
      return size;
    }

    public static Connect parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands the default instance to the library, which fills a fresh
      // message through MERGE_FROM_STREAM. Malformed bytes or invalid UTF-8 in the id raise
      // InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Connect parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Connect parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Connect parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Connect parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Connect parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Connect parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, so several requests can share one stream. At the end
      // of the stream it returns null instead of throwing.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Connect parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Connect parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Connect parseFrom(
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
    public static Builder newBuilder(Connect prototype) {
      // Merges the non-default fields of prototype over the default, so the builder starts equal
      // to prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Connect}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Connect, Builder> implements
        // @@protoc_insertion_point(builder_implements:Connect)
        ConnectOrBuilder {
      // Construct using ConnectMsg.Connect.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string moDeviceId = 1;</code>
       */
      public String getMoDeviceId() {
        return instance.getMoDeviceId();
      }
      /**
       * <code>string moDeviceId = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getMoDeviceIdBytes() {
        return instance.getMoDeviceIdBytes();
      }
      /**
       * <code>string moDeviceId = 1;</code>
       */
      public Builder setMoDeviceId(
          String value) {
        // copyOnWrite gives the builder its own instance before the change, so a message already
        // returned by build() keeps its old id.
        copyOnWrite();
        instance.setMoDeviceId(value);
        return this;
      }
      /**
       * <code>string moDeviceId = 1;</code>
       */
      public Builder clearMoDeviceId() {
        copyOnWrite();
        instance.clearMoDeviceId();
        return this;
      }
      /**
       * <code>string moDeviceId = 1;</code>
       */
      public Builder setMoDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMoDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>.SoType soType = 2;</code>
       */
      public int getSoTypeValue() {
        return instance.getSoTypeValue();
      }
      /**
       * <code>.SoType soType = 2;</code>
       */
      public Builder setSoTypeValue(int value) {
        // Unlike setSoType, this accepts any int, including numbers that SoType does not name.
        copyOnWrite();
        instance.setSoTypeValue(value);
        return this;
      }
      /**
       * <code>.SoType soType = 2;</code>
       */
      public SoType getSoType() {
        return instance.getSoType();
      }
      /**
       * <code>.SoType soType = 2;</code>
       */
      public Builder setSoType(SoType value) {
        copyOnWrite();
        instance.setSoType(value);
        return this;
      }
      /**
       * <code>.SoType soType = 2;</code>
       */
      public Builder clearSoType() {
        copyOnWrite();
        instance.clearSoType();
        return this;
      }

      /**
       * <code>bool autoConnect = 3;</code>
       */
      public boolean getAutoConnect() {
        return instance.getAutoConnect();
      }
      /**
       * <code>bool autoConnect = 3;</code>
       */
      public Builder setAutoConnect(boolean value) {
        copyOnWrite();
        instance.setAutoConnect(value);
        return this;
      }
      /**
       * <code>bool autoConnect = 3;</code>
       */
      public Builder clearAutoConnect() {
        copyOnWrite();
        instance.clearAutoConnect();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Connect)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Gives a fresh mutable instance, which the parser then fills through MERGE_FROM_STREAM.
          return new Connect();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so the non-null default instance is returned as the
          // initialized answer.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The fields are a String, an int and a boolean, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Connect other = (Connect) arg1;
          // In a merge, each field of other replaces this one only when it is set. An empty id, a
          // soType of 0 or a false autoConnect in other leaves this message's value in place, so
          // merging cannot clear a field.
          moDeviceId_ = visitor.visitString(!moDeviceId_.isEmpty(), moDeviceId_,
              !other.moDeviceId_.isEmpty(), other.moDeviceId_);
          soType_ = visitor.visitInt(soType_ != 0, soType_,    other.soType_ != 0, other.soType_);
          autoConnect_ = visitor.visitBoolean(autoConnect_ != false, autoConnect_,
              other.autoConnect_ != false, other.autoConnect_);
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
              // A tag is the field number times 8 plus the wire type. So 10 is field 1
              // length-delimited, 16 is field 2 varint and 24 is field 3 varint. Tag 0 ends the
              // input, and any other tag is skipped.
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
                case 10: {
                  // Invalid UTF-8 in the id makes the parse fail with
                  // InvalidProtocolBufferException instead of storing a damaged string.
                  String s = input.readStringRequireUtf8();

                  moDeviceId_ = s;
                  break;
                }
                case 16: {
                  // The number is stored without checking it against SoType, so unknown kinds are
                  // kept.
                  int rawValue = input.readEnum();

                  soType_ = rawValue;
                  break;
                }
                case 24: {

                  autoConnect_ = input.readBool();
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
          if (PARSER == null) {    synchronized (Connect.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Connect>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Connect)
    private static final Connect DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Connect();
      // Frozen so that builders and parsers can share it; every change goes through a copy.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Connect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Connect> PARSER;

    public static com.google.protobuf.Parser<Connect> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
