/*
 * Holds a reply made of an int32 return code and an optional nested PrepayInfo message, and
 * converts it to and from protocol buffer wire bytes. Builders from newBuilder() change a private
 * copy through copyOnWrite and the message's private setters. parseFrom and parser() decode into
 * new instances, using the immutable DEFAULT_INSTANCE as their template. The base library routes
 * creation, merging, stream decoding and parser lookup through dynamicMethod. The two fields
 * handle absence differently. A return code of 0 is never sent, so it cannot be told apart from a
 * missing one. queryParams is absent only when null, and once set it is sent even if it is empty.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Reply to a payment state query (type 0x80002013).
 */
public final class GetQueryRespMsg {
  private GetQueryRespMsg() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetQueryResp} and its Builder.
   */
  public interface GetQueryRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetQueryResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    boolean hasQueryParams();
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    GetPayRespMsg.PrepayInfo getQueryParams();

  }
  /**
   * The query parameters of the payment.
   */
  public  static final class GetQueryResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetQueryResp, GetQueryResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetQueryResp)
      GetQueryRespOrBuilder {
    /**
     * Leaves returnCode_ at 0 and queryParams_ at null, and both values mean "unset".
     */
    private GetQueryResp() {
    }
    /**
     * With varint wire type 0 this field's tag byte is 1 << 3 | 0 = 8. Field 2 below is
     * length-delimited, which gives 2 << 3 | 2 = 18. These are the two cases MERGE_FROM_STREAM
     * matches.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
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
      
      // No range check is made, so any int32 is accepted, including negatives.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    public static final int QUERYPARAMS_FIELD_NUMBER = 2;
    private GetPayRespMsg.PrepayInfo queryParams_;
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    public boolean hasQueryParams() {
      // Tests the reference, not the content, so a PrepayInfo that is set but empty still counts
      // as present.
      return queryParams_ != null;
    }
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    public GetPayRespMsg.PrepayInfo getQueryParams() {
      // Never returns null. An absent field reads as the shared empty PrepayInfo, so only
      // hasQueryParams can tell absent from empty.
      return queryParams_ == null ? GetPayRespMsg.PrepayInfo.getDefaultInstance() : queryParams_;
    }
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    private void setQueryParams(GetPayRespMsg.PrepayInfo value) {
      // Null is refused; clearQueryParams is the way to remove the nested message.
      if (value == null) {
        throw new NullPointerException();
      }
      queryParams_ = value;
      
      }
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    private void setQueryParams(
        GetPayRespMsg.PrepayInfo.Builder builderForValue) {
      // Builds the given builder at this moment, so later changes to that builder do not reach
      // this message.
      queryParams_ = builderForValue.build();
      
    }
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    private void mergeQueryParams(GetPayRespMsg.PrepayInfo value) {
      // When a real value is already held, the fields set in value are laid over it in a new
      // merged copy. When nothing is held, or only the shared default, value is stored as it is.
      if (queryParams_ != null &&
          queryParams_ != GetPayRespMsg.PrepayInfo.getDefaultInstance()) {
        queryParams_ =
          GetPayRespMsg.PrepayInfo.newBuilder(queryParams_).mergeFrom(value).buildPartial();
      } else {
        queryParams_ = value;
      }
      
    }
    /**
     * <code>.PrepayInfo queryParams = 2;</code>
     */
    private void clearQueryParams() {  queryParams_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // Negative codes are sign-extended to ten varint bytes. So returnCode 5 costs 2 bytes with
        // its tag, and -1 costs 11.
        output.writeInt32(1, returnCode_);
      }
      if (queryParams_ != null) {
        // Written as tag 18, a varint length and the nested bytes. getQueryParams returns the held
        // value here, because the check above excludes null.
        output.writeMessage(2, getQueryParams());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet; after the first call the stored total is
      // returned directly.
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (queryParams_ != null) {
        // Adds the tag, the length prefix and the nested size. A 10-byte PrepayInfo adds 12, and a
        // present but empty one still adds 2.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getQueryParams());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetQueryResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse overload passes DEFAULT_INSTANCE to the base library as the template.
      // Malformed bytes raise InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetQueryResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetQueryResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetQueryResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetQueryResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetQueryResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetQueryResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and stops after that many bytes, so replies can be read one
      // after another from the same stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetQueryResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetQueryResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetQueryResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetQueryResp prototype) {
      // Copies a non-zero return code and a present queryParams from the prototype into a fresh
      // builder, leaving the prototype unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetQueryResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetQueryResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetQueryResp)
        GetQueryRespOrBuilder {
      // Construct using GetQueryRespMsg.GetQueryResp.newBuilder()
      private Builder() {
        // Works on a mutable copy made from DEFAULT_INSTANCE until build() returns it.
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
        // copyOnWrite runs before each change, so messages already returned by build() keep their
        // values.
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
       * <code>.PrepayInfo queryParams = 2;</code>
       */
      public boolean hasQueryParams() {
        return instance.hasQueryParams();
      }
      /**
       * <code>.PrepayInfo queryParams = 2;</code>
       */
      public GetPayRespMsg.PrepayInfo getQueryParams() {
        return instance.getQueryParams();
      }
      /**
       * <code>.PrepayInfo queryParams = 2;</code>
       */
      public Builder setQueryParams(GetPayRespMsg.PrepayInfo value) {
        copyOnWrite();
        instance.setQueryParams(value);
        return this;
      }
      /**
       * <code>.PrepayInfo queryParams = 2;</code>
       */
      public Builder setQueryParams(
          GetPayRespMsg.PrepayInfo.Builder builderForValue) {
        copyOnWrite();
        // The builder argument is built here, so a later edit to it has no effect on this
        // builder's message.
        instance.setQueryParams(builderForValue);
        return this;
      }
      /**
       * <code>.PrepayInfo queryParams = 2;</code>
       */
      public Builder mergeQueryParams(GetPayRespMsg.PrepayInfo value) {
        copyOnWrite();
        // Follows mergeQueryParams: the argument is merged into an existing nested value or stored
        // when none is held.
        instance.mergeQueryParams(value);
        return this;
      }
      /**
       * <code>.PrepayInfo queryParams = 2;</code>
       */
      public Builder clearQueryParams() {
        copyOnWrite();
        instance.clearQueryParams();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetQueryResp)
    }
    /**
     * Dispatch point for the base library's generic operations. Each case reads arg0 and arg1 in
     * its own way, and an unknown operation throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetQueryResp();
        }
        case IS_INITIALIZED: {
          // A non-null answer reports the message as initialized; neither field is required.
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
          GetQueryResp other = (GetQueryResp) arg1;
          // When merging, the other code replaces this one only if it is non-zero. For example,
          // this 3 merged with 0 stays 3, and merged with 7 becomes 7.
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          // When both messages hold queryParams the visitor merges them; otherwise it keeps
          // whichever one is non-null.
          queryParams_ = visitor.visitMessage(queryParams_, other.queryParams_);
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
              // A tag of 0 marks the end of input and stops the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped, and skipField returning false for an
                  // end-group tag also ends decoding.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A repeated field 1 overwrites the earlier value, so the last code in the input
                  // wins.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Saves the value decoded so far, so that a second occurrence of field 2 is
                  // merged into the first rather than replacing it.
                  GetPayRespMsg.PrepayInfo.Builder subBuilder = null;
                  if (queryParams_ != null) {
                    subBuilder = queryParams_.toBuilder();
                  }
                  // Decodes the nested bytes with PrepayInfo's own parser, limited to the length
                  // that prefixes them.
                  queryParams_ = input.readMessage(GetPayRespMsg.PrepayInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(queryParams_);
                    // Lays the newly read fields over the saved ones. Fields set only in the first
                    // occurrence survive, and where both occurrences set a field the later value
                    // wins.
                    queryParams_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures leave as a RuntimeException wrapping the partly decoded message, so the
            // base parse method can unwrap them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here once its loop ends, so it returns
        // DEFAULT_INSTANCE while the decoded fields stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The second null check inside the lock makes racing first callers share one parser.
          if (PARSER == null) {    synchronized (GetQueryResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetQueryResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetQueryResp)
    private static final GetQueryResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetQueryResp();
      // Frozen at class load so the single empty reply can be shared and used as the template for
      // every builder and parse.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetQueryResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser assigned inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private static volatile com.google.protobuf.Parser<GetQueryResp> PARSER;

    public static com.google.protobuf.Parser<GetQueryResp> parser() {
      // Goes through GET_PARSER, so every call returns the same lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
