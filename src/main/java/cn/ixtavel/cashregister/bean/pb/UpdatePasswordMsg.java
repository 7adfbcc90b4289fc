/*
 * Carries a password change as a protobuf-lite message of three UTF-8 strings: a login name, the
 * old password and the new one. A Builder collects them; it copies its private instance on first
 * write and delegates to the message's null-checking private setters. writeTo and
 * getSerializedSize then emit only non-empty strings, under tags 10, 18 and 26. Incoming bytes go
 * through any parseFrom overload, which uses DEFAULT_INSTANCE as a template and fills a fresh
 * instance in dynamicMethod's MERGE_FROM_STREAM loop. The immutable DEFAULT_INSTANCE and the
 * lazily created PARSER are shared across threads.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Password change from a handheld (type 8218).
 */
public final class UpdatePasswordMsg {
  /**
   * The private constructor keeps this holder class from being instantiated from outside; it only
   * groups the nested types.
   */
  private UpdatePasswordMsg() {}
  /**
   * No extensions are declared, so this call leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link UpdatePassword} and its Builder.
   */
  public interface UpdatePasswordOrBuilder extends
      // @@protoc_insertion_point(interface_extends:UpdatePassword)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string loginName = 1;</code>
     */
    String getLoginName();
    /**
     * <code>string loginName = 1;</code>
     */
    com.google.protobuf.ByteString
        getLoginNameBytes();

    /**
     * <code>string passwordOld = 2;</code>
     */
    String getPasswordOld();
    /**
     * <code>string passwordOld = 2;</code>
     */
    com.google.protobuf.ByteString
        getPasswordOldBytes();

    /**
     * <code>string passwordNew = 3;</code>
     */
    String getPasswordNew();
    /**
     * <code>string passwordNew = 3;</code>
     */
    com.google.protobuf.ByteString
        getPasswordNewBytes();

  }
  /**
   * Plain old and new passwords of the cashier account named by loginName.
   */
  public  static final class UpdatePassword extends
      com.google.protobuf.GeneratedMessageLite<
          UpdatePassword, UpdatePassword.Builder> implements
      // @@protoc_insertion_point(message_implements:UpdatePassword)
      UpdatePasswordOrBuilder {
    /**
     * All three strings start empty rather than null, which lets every isEmpty test in writeTo,
     * getSerializedSize and VISIT run without null checks.
     */
    private UpdatePassword() {
      loginName_ = "";
      passwordOld_ = "";
      passwordNew_ = "";
    }
    /**
     * All three fields are length-delimited (wire type 2), so field 1 travels as tag 10 (1 << 3 |
     * 2).
     */
    public static final int LOGINNAME_FIELD_NUMBER = 1;
    private String loginName_;
    /**
     * <code>string loginName = 1;</code>
     */
    public String getLoginName() {
      return loginName_;
    }
    /**
     * <code>string loginName = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLoginNameBytes() {
      // Encodes the login name to UTF-8 on each call; only the String form is stored.
      return com.google.protobuf.ByteString.copyFromUtf8(loginName_);
    }
    /**
     * <code>string loginName = 1;</code>
     */
    private void setLoginName(
        String value) {
      // Null is rejected with NullPointerException; an empty string is accepted, but it is then
      // omitted from the wire and reads back exactly like an absent field.
      if (value == null) {
        throw new NullPointerException();
      }
      
      loginName_ = value;
    }
    /**
     * <code>string loginName = 1;</code>
     */
    private void clearLoginName() {
      
      // Restores the default instance's empty string, so a cleared login name is not written.
      loginName_ = getDefaultInstance().getLoginName();
    }
    /**
     * <code>string loginName = 1;</code>
     */
    private void setLoginNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before conversion, so the stored String is a
      // faithful decode of the input.
      checkByteStringIsUtf8(value);
      
      loginName_ = value.toStringUtf8();
    }

    /**
     * passwordOld is field 2, so it travels as tag 18 (2 << 3 | 2).
     */
    public static final int PASSWORDOLD_FIELD_NUMBER = 2;
    private String passwordOld_;
    /**
     * <code>string passwordOld = 2;</code>
     */
    public String getPasswordOld() {
      return passwordOld_;
    }
    /**
     * <code>string passwordOld = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPasswordOldBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(passwordOld_);
    }
    /**
     * <code>string passwordOld = 2;</code>
     */
    private void setPasswordOld(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // No length or content rule is applied here; any non-null string is stored as given.
      passwordOld_ = value;
    }
    /**
     * <code>string passwordOld = 2;</code>
     */
    private void clearPasswordOld() {
      
      passwordOld_ = getDefaultInstance().getPasswordOld();
    }
    /**
     * <code>string passwordOld = 2;</code>
     */
    private void setPasswordOldBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      passwordOld_ = value.toStringUtf8();
    }

    /**
     * passwordNew is field 3, so it travels as tag 26 (3 << 3 | 2).
     */
    public static final int PASSWORDNEW_FIELD_NUMBER = 3;
    private String passwordNew_;
    /**
     * <code>string passwordNew = 3;</code>
     */
    public String getPasswordNew() {
      return passwordNew_;
    }
    /**
     * <code>string passwordNew = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPasswordNewBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(passwordNew_);
    }
    /**
     * <code>string passwordNew = 3;</code>
     */
    private void setPasswordNew(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // As with the old password, any non-null string is stored without length or content checks.
      passwordNew_ = value;
    }
    /**
     * <code>string passwordNew = 3;</code>
     */
    private void clearPasswordNew() {
      
      passwordNew_ = getDefaultInstance().getPasswordNew();
    }
    /**
     * <code>string passwordNew = 3;</code>
     */
    private void setPasswordNewBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      
      passwordNew_ = value.toStringUtf8();
    }

    /**
     * Writes exactly the fields that getSerializedSize counts, under the same isEmpty tests and in
     * the same order, so the declared size matches the output.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (!loginName_.isEmpty()) {
        // writeString emits the tag, a varint byte length, then the UTF-8 bytes.
        output.writeString(1, getLoginName());
      }
      if (!passwordOld_.isEmpty()) {
        output.writeString(2, getPasswordOld());
      }
      if (!passwordNew_.isEmpty()) {
        output.writeString(3, getPasswordNew());
      }
    }

    public int getSerializedSize() {
      // A value other than -1 is a size computed earlier and is returned at once.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!loginName_.isEmpty()) {
        // Example: loginName "ab12" costs 1 tag byte, 1 length byte and 4 data bytes, 6 bytes in
        // all; a string of 128 UTF-8 bytes or more needs a 2-byte length.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getLoginName());
      }
      if (!passwordOld_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getPasswordOld());
      }
      if (!passwordNew_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getPasswordNew());
      }
      // The total is cached so later calls skip the field walk.
      memoizedSerializedSize = size;
      return size;
    }

    public static UpdatePassword parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each overload passes DEFAULT_INSTANCE as the template for a fresh mutable message, which
      // MERGE_FROM_STREAM fills; malformed input surfaces as InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdatePassword parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdatePassword parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdatePassword parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdatePassword parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdatePassword parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdatePassword parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many message bytes, so consecutive
      // messages can share one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdatePassword parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdatePassword parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdatePassword parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Begins from the frozen default instance; nothing is copied until the first setter runs.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdatePassword prototype) {
      // Fields of prototype that are still empty are skipped by the merge, and the starting
      // instance is empty already, so the builder ends up equal to prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UpdatePassword}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UpdatePassword, Builder> implements
        // @@protoc_insertion_point(builder_implements:UpdatePassword)
        UpdatePasswordOrBuilder {
      // Construct using UpdatePasswordMsg.UpdatePassword.newBuilder()
      private Builder() {
        // Holds the shared default until copyOnWrite swaps in a private instance on the first
        // write.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string loginName = 1;</code>
       */
      public String getLoginName() {
        // Reads the builder's current instance, so the value reflects earlier setters.
        return instance.getLoginName();
      }
      /**
       * <code>string loginName = 1;</code>
       */
      public com.google.protobuf.ByteString 
          getLoginNameBytes() {
        return instance.getLoginNameBytes();
      }
      /**
       * <code>string loginName = 1;</code>
       */
      public Builder setLoginName(
          String value) {
        // copyOnWrite comes before the change so that a message already returned by build() keeps
        // its values.
        copyOnWrite();
        // A null login name throws NullPointerException from the message setter, after the copy
        // has been made.
        instance.setLoginName(value);
        return this;
      }
      /**
       * <code>string loginName = 1;</code>
       */
      public Builder clearLoginName() {
        copyOnWrite();
        instance.clearLoginName();
        return this;
      }
      /**
       * <code>string loginName = 1;</code>
       */
      public Builder setLoginNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the message setter, and the login name keeps its earlier
        // value.
        instance.setLoginNameBytes(value);
        return this;
      }

      /**
       * <code>string passwordOld = 2;</code>
       */
      public String getPasswordOld() {
        return instance.getPasswordOld();
      }
      /**
       * <code>string passwordOld = 2;</code>
       */
      public com.google.protobuf.ByteString 
          getPasswordOldBytes() {
        return instance.getPasswordOldBytes();
      }
      /**
       * <code>string passwordOld = 2;</code>
       */
      public Builder setPasswordOld(
          String value) {
        copyOnWrite();
        // Stores the old password string exactly as passed, once it has passed the null check.
        instance.setPasswordOld(value);
        return this;
      }
      /**
       * <code>string passwordOld = 2;</code>
       */
      public Builder clearPasswordOld() {
        copyOnWrite();
        instance.clearPasswordOld();
        return this;
      }
      /**
       * <code>string passwordOld = 2;</code>
       */
      public Builder setPasswordOldBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPasswordOldBytes(value);
        return this;
      }

      /**
       * <code>string passwordNew = 3;</code>
       */
      public String getPasswordNew() {
        return instance.getPasswordNew();
      }
      /**
       * <code>string passwordNew = 3;</code>
       */
      public com.google.protobuf.ByteString 
          getPasswordNewBytes() {
        return instance.getPasswordNewBytes();
      }
      /**
       * <code>string passwordNew = 3;</code>
       */
      public Builder setPasswordNew(
          String value) {
        copyOnWrite();
        // Stores the new password string exactly as passed, once it has passed the null check.
        instance.setPasswordNew(value);
        return this;
      }
      /**
       * <code>string passwordNew = 3;</code>
       */
      public Builder clearPasswordNew() {
        copyOnWrite();
        instance.clearPasswordNew();
        return this;
      }
      /**
       * <code>string passwordNew = 3;</code>
       */
      public Builder setPasswordNewBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPasswordNewBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:UpdatePassword)
    }
    /**
     * Serves the library's lifecycle requests for this type: new instances and builders, merging,
     * stream parsing, and the shared default and parser.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with three empty strings, used when parsing or copying.
          return new UpdatePassword();
        }
        case IS_INITIALIZED: {
          // Returns non-null in every case; no field has to be present for the message to count as
          // initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Strings are immutable and there are no repeated or map fields, so there is nothing to
          // freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UpdatePassword other = (UpdatePassword) arg1;
          // The merge visitor keeps this value unless other's is non-empty. Example: this
          // loginName "ab12" and other "" keeps "ab12"; other "cd34" gives "cd34".
          loginName_ = visitor.visitString(!loginName_.isEmpty(), loginName_,
              !other.loginName_.isEmpty(), other.loginName_);
          passwordOld_ = visitor.visitString(!passwordOld_.isEmpty(), passwordOld_,
              !other.passwordOld_.isEmpty(), other.passwordOld_);
          passwordNew_ = visitor.visitString(!passwordNew_.isEmpty(), passwordNew_,
              !other.passwordNew_.isEmpty(), other.passwordNew_);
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
              // A tag of 0 means the input has ended, so the loop stops.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised fields are skipped and dropped rather than kept; an end-group tag
                  // makes skipField return false and ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // A repeated loginName overwrites the earlier one, so the last occurrence wins.
                case 10: {
                  // readStringRequireUtf8 throws on invalid UTF-8 rather than substituting
                  // characters.
                  String s = input.readStringRequireUtf8();

                  loginName_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  passwordOld_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  passwordNew_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown inside a RuntimeException with this partly filled message attached, so
            // whatever was read before the error stays reachable.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are first turned into InvalidProtocolBufferException with the
            // same text, then wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A finished stream merge has no return of its own and continues into this case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: once the volatile PARSER is set, threads skip the lock,
          // and the inner null test stops two threads from each creating a parser.
          if (PARSER == null) {    synchronized (UpdatePassword.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<UpdatePassword>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:UpdatePassword)
    private static final UpdatePassword DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UpdatePassword();
      // Freezes the shared default, which builders and clear methods read from.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdatePassword getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdatePassword> PARSER;

    public static com.google.protobuf.Parser<UpdatePassword> parser() {
      // Reaches GET_PARSER through getParserForType, returning the one lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
