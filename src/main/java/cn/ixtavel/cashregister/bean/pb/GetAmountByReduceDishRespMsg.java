/*
 * Defines GetAmountByReduceDishResp, a protobuf-lite message of four int32 fields, returnCode (1),
 * refund (2), canRefundOnline (3) and cSanBMoney (4), plus its Builder and shared read interface.
 * Callers set fields on a Builder, whose setters call copyOnWrite and then write through private
 * setters, and call build to get a frozen message. On the wire only fields that are not 0 are
 * written, each as a one-byte tag and a varint, so a message of all zeros encodes to zero bytes.
 * Parsing goes through the static parseFrom overloads into the library, which reads the tags back
 * in dynamicMethod's MERGE_FROM_STREAM case.
 */
package cn.ixtavel.cashregister.bean.pb;

/**
 * Refund amount for dishes to be returned (type 0x80002018).
 */
public final class GetAmountByReduceDishRespMsg {
  /**
   * The outer class only groups the nested types and is never instantiated.
   */
  private GetAmountByReduceDishRespMsg() {}
  /**
   * No extensions exist here, so the registry is left as it is and any registry gives the same
   * parse result.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by {@link GetAmountByReduceDishResp} and its Builder.
   */
  public interface GetAmountByReduceDishRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GetAmountByReduceDishResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>int32 refund = 2;</code>
     */
    int getRefund();

    /**
     * <code>int32 canRefundOnline = 3;</code>
     */
    int getCanRefundOnline();

    /**
     * <code>int32 cSanBMoney = 4;</code>
     */
    int getCSanBMoney();

  }
  /**
   * Amounts in fen.
   */
  public  static final class GetAmountByReduceDishResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetAmountByReduceDishResp, GetAmountByReduceDishResp.Builder> implements
      // @@protoc_insertion_point(message_implements:GetAmountByReduceDishResp)
      GetAmountByReduceDishRespOrBuilder {
    /**
     * Nothing to set: all four fields are int and start at Java's default 0, which is also the
     * proto3 default that writeTo leaves off.
     */
    private GetAmountByReduceDishResp() {
    }
    /**
     * Field 1 as a varint gives tag (1 << 3) | 0 = 8, the case the parse loop matches for
     * returnCode.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    private int returnCode_;
    /**
     * <code>int32 returnCode = 1;</code>
     */
    public int getReturnCode() {
      // Returns 0 for both an explicit 0 and an absent field; the message keeps no presence flag.
      return returnCode_;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void setReturnCode(int value) {
      
      // Private and reached only through Builder.setReturnCode after copyOnWrite, so a message
      // that was already built is not changed in place.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {
      
      returnCode_ = 0;
    }

    /**
     * Tag (2 << 3) | 0 = 16 on the wire.
     */
    public static final int REFUND_FIELD_NUMBER = 2;
    private int refund_;
    /**
     * <code>int32 refund = 2;</code>
     */
    public int getRefund() {
      // In the unit named on the type, 1500 here reads as 15.00; a refund of 0 cannot be told
      // apart from a reply that left the field out.
      return refund_;
    }
    /**
     * <code>int32 refund = 2;</code>
     */
    private void setRefund(int value) {
      
      // Any int is stored unchecked; a negative value is kept and later written as a ten-byte
      // varint.
      refund_ = value;
    }
    /**
     * <code>int32 refund = 2;</code>
     */
    private void clearRefund() {
      
      refund_ = 0;
    }

    /**
     * Tag (3 << 3) | 0 = 24.
     */
    public static final int CANREFUNDONLINE_FIELD_NUMBER = 3;
    private int canRefundOnline_;
    /**
     * <code>int32 canRefundOnline = 3;</code>
     */
    public int getCanRefundOnline() {
      // Only the int is stored; this class gives particular values no meaning, so 0, 1 or any
      // other number comes back unchanged after a round trip.
      return canRefundOnline_;
    }
    /**
     * <code>int32 canRefundOnline = 3;</code>
     */
    private void setCanRefundOnline(int value) {
      
      canRefundOnline_ = value;
    }
    /**
     * <code>int32 canRefundOnline = 3;</code>
     */
    private void clearCanRefundOnline() {
      
      canRefundOnline_ = 0;
    }

    /**
     * Tag (4 << 3) | 0 = 32.
     */
    public static final int CSANBMONEY_FIELD_NUMBER = 4;
    private int cSanBMoney_;
    /**
     * <code>int32 cSanBMoney = 4;</code>
     */
    public int getCSanBMoney() {
      // As with the other fields, 0 is returned both when the sender wrote 0 and when field 4 was
      // missing.
      return cSanBMoney_;
    }
    /**
     * <code>int32 cSanBMoney = 4;</code>
     */
    private void setCSanBMoney(int value) {
      
      cSanBMoney_ = value;
    }
    /**
     * <code>int32 cSanBMoney = 4;</code>
     */
    private void clearCSanBMoney() {
      
      // Resetting to 0 drops field 4 from the next writeTo output.
      cSanBMoney_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields go out in field-number order; proto3 defaults (0, "", false, unset) are left off.
      if (returnCode_ != 0) {
        // returnCode 200 goes out as 8, 0xC8, 0x01: the tag byte, then two varint bytes since 200
        // is above 127.
        output.writeInt32(1, returnCode_);
      }
      if (refund_ != 0) {
        // refund 1500 goes out as 16, 0xDC, 0x0B; 1500 needs two varint bytes because it is below
        // 16384 but above 127.
        output.writeInt32(2, refund_);
      }
      if (canRefundOnline_ != 0) {
        // A value of 1 costs two bytes: tag 24 and 0x01.
        output.writeInt32(3, canRefundOnline_);
      }
      if (cSanBMoney_ != 0) {
        // Written last because field numbers go in ascending order; a reader does not depend on
        // the order, though.
        output.writeInt32(4, cSanBMoney_);
      }
    }

    /**
     * Counts what writeTo emits: for returnCode 200, refund 1500, canRefundOnline 1 and cSanBMoney
     * 0 that is 3 + 3 + 2 + 0 = 8 bytes.
     */
    public int getSerializedSize() {
      // -1 marks not computed yet; once set, later calls skip all four checks.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // computeInt32Size counts a negative value as ten varint bytes plus the tag, so returnCode
        // -1 adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (refund_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, refund_);
      }
      if (canRefundOnline_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, canRefundOnline_);
      }
      if (cSanBMoney_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, cSanBMoney_);
      }
      // The cache stays valid because a built message's fields change only through the Builder,
      // which works on its own copy after copyOnWrite.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as a template, which fills a
     * fresh instance through MERGE_FROM_STREAM and throws InvalidProtocolBufferException on
     * malformed bytes; empty input gives all four fields 0.
     */
    public static GetAmountByReduceDishResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetAmountByReduceDishResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAmountByReduceDishResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetAmountByReduceDishResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAmountByReduceDishResp parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetAmountByReduceDishResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several replies can follow
     * each other on one stream; returns null when the stream is already at its end.
     */
    public static GetAmountByReduceDishResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAmountByReduceDishResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAmountByReduceDishResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetAmountByReduceDishResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so all four fields begin at 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * mergeFrom copies only the prototype's non-zero fields through VISIT, so a prototype with
     * refund 0 leaves the builder's refund as it was.
     */
    public static Builder newBuilder(GetAmountByReduceDishResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetAmountByReduceDishResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetAmountByReduceDishResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetAmountByReduceDishResp)
        GetAmountByReduceDishRespOrBuilder {
      // Construct using GetAmountByReduceDishRespMsg.GetAmountByReduceDishResp.newBuilder()
      private Builder() {
        // The library Builder makes a new mutable instance from the default one, so writes never
        // reach DEFAULT_INSTANCE.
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
        // copyOnWrite runs before each write; if build() already handed out the current instance,
        // the builder takes a copy first, so that earlier message keeps its values.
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
       * <code>int32 refund = 2;</code>
       */
      public int getRefund() {
        return instance.getRefund();
      }
      /**
       * <code>int32 refund = 2;</code>
       */
      public Builder setRefund(int value) {
        // Chained setters return this, so newBuilder().setReturnCode(200).setRefund(1500).build()
        // makes a complete reply.
        copyOnWrite();
        instance.setRefund(value);
        return this;
      }
      /**
       * <code>int32 refund = 2;</code>
       */
      public Builder clearRefund() {
        copyOnWrite();
        instance.clearRefund();
        return this;
      }

      /**
       * <code>int32 canRefundOnline = 3;</code>
       */
      public int getCanRefundOnline() {
        return instance.getCanRefundOnline();
      }
      /**
       * <code>int32 canRefundOnline = 3;</code>
       */
      public Builder setCanRefundOnline(int value) {
        copyOnWrite();
        instance.setCanRefundOnline(value);
        return this;
      }
      /**
       * <code>int32 canRefundOnline = 3;</code>
       */
      public Builder clearCanRefundOnline() {
        copyOnWrite();
        instance.clearCanRefundOnline();
        return this;
      }

      /**
       * <code>int32 cSanBMoney = 4;</code>
       */
      public int getCSanBMoney() {
        return instance.getCSanBMoney();
      }
      /**
       * <code>int32 cSanBMoney = 4;</code>
       */
      public Builder setCSanBMoney(int value) {
        copyOnWrite();
        instance.setCSanBMoney(value);
        return this;
      }
      /**
       * <code>int32 cSanBMoney = 4;</code>
       */
      public Builder clearCSanBMoney() {
        copyOnWrite();
        instance.clearCSanBMoney();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetAmountByReduceDishResp)
    }
    /**
     * The single hook through which the library creates, freezes, merges and parses instances and
     * looks up the parser; the method argument picks the case.
     */
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetAmountByReduceDishResp();
        }
        // Any non-null result counts as initialized; with no required fields, this message is
        // always initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: all four fields are plain ints.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // When merging, each field takes other's value only if that value is not 0: merging refund
        // 800 into 1500 gives 800, merging refund 0 into 1500 keeps 1500.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetAmountByReduceDishResp other = (GetAmountByReduceDishResp) arg1;
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          refund_ = visitor.visitInt(refund_ != 0, refund_,
              other.refund_ != 0, other.refund_);
          canRefundOnline_ = visitor.visitInt(canRefundOnline_ != 0, canRefundOnline_,
              other.canRefundOnline_ != 0, other.canRefundOnline_);
          cSanBMoney_ = visitor.visitInt(cSanBMoney_ != 0, cSanBMoney_,
              other.cSanBMoney_ != 0, other.cSanBMoney_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Reads tags until readTag returns 0 at the end of input or skipField reports an end-group
        // tag.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown fields are skipped and not kept, so fields added by a newer sender are
                // lost when this message is written again.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A field that appears twice keeps the last value read; the same holds for tags
                  // 16, 24 and 32 below.
                  returnCode_ = input.readInt32();
                  break;
                }
                case 16: {

                  refund_ = input.readInt32();
                  break;
                }
                case 24: {

                  canRefundOnline_ = input.readInt32();
                  break;
                }
                case 32: {

                  cSanBMoney_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped in
            // RuntimeException with the partly read message attached; an IOException from the
            // stream is first turned into InvalidProtocolBufferException with its message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here, so a finished parse returns
        // DEFAULT_INSTANCE; the caller already holds the instance it parsed into.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds one parser on first request, even
          // when threads race.
          if (PARSER == null) {    synchronized (GetAmountByReduceDishResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetAmountByReduceDishResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetAmountByReduceDishResp)
    private static final GetAmountByReduceDishResp DEFAULT_INSTANCE;
    static {
      // Made once at class load and frozen; it is the parse template and the start of every
      // builder.
      DEFAULT_INSTANCE = new GetAmountByReduceDishResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetAmountByReduceDishResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAmountByReduceDishResp> PARSER;

    public static com.google.protobuf.Parser<GetAmountByReduceDishResp> parser() {
      // Goes back into dynamicMethod with GET_PARSER through getParserForType, so it returns the
      // same lazily built parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
