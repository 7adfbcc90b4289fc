/*
 * Holds a cashier login message with a user name, a password and a reLogin flag, and turns it to
 * and from the protobuf wire format through the protobuf-lite runtime. Login.Builder is the only
 * way to set values: it copies its instance before each change and calls the private setters, so a
 * built Login stays unchanged. The static parseFrom overloads pass DEFAULT_INSTANCE to the
 * runtime, which calls back into dynamicMethod to create a fresh Login and fill it from the input
 * stream. writeTo and getSerializedSize skip the same default-valued fields, which keeps the
 * cached size equal to the written bytes.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Cashier login from a handheld (type 4100).
 */
public final class LoginMsg {
  private LoginMsg() {}
  /**
   * Adds nothing to the registry, so passing any registry here has no effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link Login} and its Builder.
   */
  public interface LoginOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Login)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string userName = 1;</code>
     */
    String getUserName();
    /**
     * <code>string userName = 1;</code>
     */
    com.google.protobuf.ByteString
        getUserNameBytes();

    /**
     * <code>string password = 2;</code>
     */
    String getPassword();
    /**
     * <code>string password = 2;</code>
     */
    com.google.protobuf.ByteString
        getPasswordBytes();

    /**
     * <code>bool reLogin = 3;</code>
     */
    boolean getReLogin();

  }
  /**
   * The password arrives already encoded; the register compares it upper-cased with the stored one.
   */
  public  static final class Login extends
      com.google.protobuf.GeneratedMessageLite<
          Login, Login.Builder> implements
      // @@protoc_insertion_point(message_implements:Login)
      LoginOrBuilder {
    /**
     * Both strings start at "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT need no null check; reLogin_ starts false by Java default.
     */
    private Login() {
      userName_ = "";
      password_ = "";
    }
    public static final int USERNAME_FIELD_NUMBER = 1;
    private String userName_;
    /**
     * <code>string userName = 1;</code>
     */
    public String getUserName() {
      return userName_;
    }
    /**
     * <code>string userName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUserNameBytes() {
      // Encodes to UTF-8 on each call, so every call builds a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>string userName = 1;</code>
     */
    private void setUserName(
        String value) {
      // Null is refused so userName_ stays non-null; an empty name is held as "" and is then not
      // written out.
      if (value == null) {
        throw new NullPointerException();
      }
      
      userName_ = value;
    }
    /**
     * <code>string userName = 1;</code>
     */
    private void clearUserName() {
      
      // Resets to the default instance's value, which is "" because that instance is frozen right
      // after construction.
      userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>string userName = 1;</code>
     */
    private void setUserNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before conversion, so they cannot enter the
      // field this way.
      checkByteStringIsUtf8(value);
      
      userName_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_;
    /**
     * <code>string password = 2;</code>
     */
    public String getPassword() {
      return password_;
    }
    /**
     * <code>string password = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      // Like the user name, the password is re-encoded to UTF-8 on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>string password = 2;</code>
     */
    private void setPassword(
        String value) {
      // Null is refused so password_ stays non-null; an empty password is held as "" and is left
      // off the wire.
      if (value == null) {
        throw new NullPointerException();
      }
      
      password_ = value;
    }
    /**
     * <code>string password = 2;</code>
     */
    private void clearPassword() {
      
      // Resets to "" taken from the frozen default instance.
      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>string password = 2;</code>
     */
    private void setPasswordBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as for the user name, so bad bytes are rejected before they become the
      // password.
      checkByteStringIsUtf8(value);
      
      password_ = value.toStringUtf8();
    }

    public static final int RELOGIN_FIELD_NUMBER = 3;
    /**
     * false is the default, so only true ever reaches the wire.
     */
    private boolean reLogin_;
    /**
     * <code>bool reLogin = 3;</code>
     */
    public boolean getReLogin() {
      return reLogin_;
    }
    /**
     * <code>bool reLogin = 3;</code>
     */
    private void setReLogin(boolean value) {
      
      reLogin_ = value;
    }
    /**
     * <code>bool reLogin = 3;</code>
     */
    private void clearReLogin() {
      
      reLogin_ = false;
    }

    /**
     * Emits the body with no length prefix; its byte count must equal getSerializedSize, since
     * both apply the same three conditions, so change them together.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!userName_.isEmpty()) {
        output.writeString(1, getUserName());
      }
      if (!password_.isEmpty()) {
        output.writeString(2, getPassword());
      }
      if (reLogin_ != false) {
        output.writeBool(3, reLogin_);
      }
    }

    public int getSerializedSize() {
      // -1 marks the size as not yet computed; later calls reuse the cached value, which is sound
      // because a built Login does not change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Worked example: userName "bob" is 1 tag byte + 1 length byte + 3 text bytes = 5; password
      // "xyz" adds another 5; reLogin true adds 1 tag byte + 1 value byte = 2, so the total is 12,
      // and with reLogin false it is 10.
      if (!userName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUserName());
      }
      if (!password_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getPassword());
      }
      if (reLogin_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, reLogin_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Login parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime, which uses it through
      // dynamicMethod to make a new mutable Login and merge the input into it.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Login parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Login parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Login parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Login parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Login parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Login parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then only that many bytes, so several Login messages can
      // be read one after another from one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Login parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Login parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Login parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default; the Builder copies before its first change, so
      // DEFAULT_INSTANCE is left as it is.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Login prototype) {
      // Merging into a copy of the default gives the builder exactly prototype's values, since
      // default-valued fields in prototype change nothing.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Login}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Login, Builder> implements
        // @@protoc_insertion_point(builder_implements:Login)
        LoginOrBuilder {
      // Construct using LoginMsg.Login.newBuilder()
      private Builder() {
        // Each setter and clearer below calls copyOnWrite first, so a Login already returned by
        // build keeps its values when this Builder is changed later.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string userName = 1;</code>
       */
      public String getUserName() {
        return instance.getUserName();
      }
      /**
       * <code>string userName = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getUserNameBytes() {
        return instance.getUserNameBytes();
      }
      /**
       * <code>string userName = 1;</code>
       */
      public Builder setUserName(
          String value) {
        copyOnWrite();
        instance.setUserName(value);
        return this;
      }
      /**
       * <code>string userName = 1;</code>
       */
      public Builder clearUserName() {
        copyOnWrite();
        instance.clearUserName();
        return this;
      }
      /**
       * <code>string userName = 1;</code>
       */
      public Builder setUserNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserNameBytes(value);
        return this;
      }

      /**
       * <code>string password = 2;</code>
       */
      public String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>string password = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>string password = 2;</code>
       */
      public Builder setPassword(
          String value) {
        copyOnWrite();
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>string password = 2;</code>
       */
      public Builder clearPassword() {
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>string password = 2;</code>
       */
      public Builder setPasswordBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }

      /**
       * <code>bool reLogin = 3;</code>
       */
      public boolean getReLogin() {
        return instance.getReLogin();
      }
      /**
       * <code>bool reLogin = 3;</code>
       */
      public Builder setReLogin(boolean value) {
        copyOnWrite();
        instance.setReLogin(value);
        return this;
      }
      /**
       * <code>bool reLogin = 3;</code>
       */
      public Builder clearReLogin() {
        copyOnWrite();
        instance.clearReLogin();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Login)
    }
    /**
     * Single entry point the protobuf-lite runtime uses for creating, merging, parsing and default
     * lookup; the operation is chosen by method, and one not handled here throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Login();
        }
        case IS_INITIALIZED: {
          // No field is checked, so any instance returns the same non-null value, which the
          // runtime reads as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, since the fields are two Strings and a boolean.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor decides each field; for a merge, a field takes other's value only when
          // that value is not the default, e.g. merging reLogin false into true keeps true, and
          // merging userName "ann" into "bob" gives "ann".
          Visitor visitor = (Visitor) arg0;
          Login other = (Login) arg1;
          userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
              !other.userName_.isEmpty(), other.userName_);
          password_ = visitor.visitString(!password_.isEmpty(), password_,
              !other.password_.isEmpty(), other.password_);
          reLogin_ = visitor.visitBoolean(reLogin_ != false, reLogin_,
              other.reLogin_ != false, other.reLogin_);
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
              // A tag packs field number and wire type as number << 3 | type: 10 is field 1
              // length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint; 0 means
              // the input has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and not kept, so they are lost if this Login is
                  // written again; skipField returning false, as for an end-group tag, also ends
                  // the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // readStringRequireUtf8 fails on invalid UTF-8, which ends parsing through the
                  // catch below.
                  String s = input.readStringRequireUtf8();

                  userName_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  // If the password occurs more than once in the input, the last value read wins,
                  // as for the other fields.
                  password_ = s;
                  break;
                }
                case 24: {

                  // Any non-zero varint reads as true.
                  reLogin_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error is wrapped in
            // RuntimeException, carrying the partly filled Login for the parse entry points to
            // unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are converted into InvalidProtocolBufferException as well, so
            // callers meet one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own; after its loop it falls through to here and
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER field makes the parser built inside the
          // lock visible to threads that skip the lock, and only one parser is ever stored.
          if (PARSER == null) {    synchronized (Login.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Login>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Login)
    private static final Login DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Login();
      // Frozen so the shared instance that builders and parsers start from cannot be changed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Login getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Login> PARSER;

    public static com.google.protobuf.Parser<Login> parser() {
      // Returns the parser from the GET_PARSER case, which builds it on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
