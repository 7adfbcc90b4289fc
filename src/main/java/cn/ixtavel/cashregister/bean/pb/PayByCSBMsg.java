/*
 * Defines a protobuf-lite message with three fields: a phone string (field 1), an int amount
 * (field 2) and an order id string (field 3). Callers build instances through the nested Builder,
 * then write them with writeTo. They read them back with the static parseFrom overloads, which
 * route through the library into dynamicMethod's stream-merge case. A field left at its default
 * (empty string or zero) is not written, so an all-default message serializes to zero bytes and
 * parses back equal. One shared immutable default instance is the template for new builders, the
 * parser and the clear methods.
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

/**
 * Only a holder for the message type and its read interface, so it cannot be instantiated.
 */
public final class PayByCSBMsg {
  private PayByCSBMsg() {}
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
  /**
   * Setters are private, so after construction only the Builder and stream parsing change the
   * fields.
   */
  public  static final class PayByCSB extends
          GeneratedMessageLite<
                  PayByCSB, PayByCSB.Builder> implements
          PayByCSBOrBuilder {
    private PayByCSB() {
      userPhone_ = "";
      orderId_ = "";
    }
    public static final int USERPHONE_FIELD_NUMBER = 1;
    private String userPhone_;
    public String getUserPhone() {
      return userPhone_;
    }
    public ByteString
    getUserPhoneBytes() {
      // Encodes a fresh UTF-8 ByteString on every call rather than caching one.
      return ByteString.copyFromUtf8(userPhone_);
    }
    private void setUserPhone(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      userPhone_ = value;
    }
    private void clearUserPhone() {

      // The default instance's phone is "" from the constructor, so clearing sets the empty string
      // and the field is then skipped on write.
      userPhone_ = getDefaultInstance().getUserPhone();
    }
    private void setUserPhoneBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before decoding, so a string field never holds text
      // that would not round-trip.
      checkByteStringIsUtf8(value);

      userPhone_ = value.toStringUtf8();
    }

    public static final int MONEY_FIELD_NUMBER = 2;
    private int money_;
    public int getMoney() {
      return money_;
    }
    private void setMoney(int value) {

      money_ = value;
    }
    private void clearMoney() {

      // Zero is the default, and writeTo omits it, so a cleared amount and an amount set to 0
      // serialize identically.
      money_ = 0;
    }

    public static final int ORDERID_FIELD_NUMBER = 3;
    private String orderId_;
    public String getOrderId() {
      return orderId_;
    }
    public ByteString
    getOrderIdBytes() {
      return ByteString.copyFromUtf8(orderId_);
    }
    private void setOrderId(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      orderId_ = value;
    }
    private void clearOrderId() {

      orderId_ = getDefaultInstance().getOrderId();
    }
    private void setOrderIdBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      orderId_ = value.toStringUtf8();
    }

    /**
     * Each field is written only when non-default, in field-number order.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (!userPhone_.isEmpty()) {
        output.writeString(1, getUserPhone());
      }
      if (money_ != 0) {
        // A negative amount is sign-extended to a ten-byte varint, while 100 takes one byte.
        output.writeInt32(2, money_);
      }
      if (!orderId_.isEmpty()) {
        output.writeString(3, getOrderId());
      }

    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed. For example,
     * amount 100 and order id "A1" give 1 tag + 1 value byte = 2, plus 1 tag + 1 length + 2 bytes
     * = 4, so 6 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!userPhone_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(1, getUserPhone());
      }
      if (money_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(2, money_);
      }
      if (!orderId_.isEmpty()) {
        size += CodedOutputStream
                .computeStringSize(3, getOrderId());
      }
      // Caching is sound only because the fields cannot change once a message escapes its builder.
      memoizedSerializedSize = size;
      return size;
    }

    public static PayByCSB parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static PayByCSB parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayByCSB parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static PayByCSB parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayByCSB parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static PayByCSB parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can follow one another on one
     * stream.
     */
    public static PayByCSB parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayByCSB parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayByCSB parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static PayByCSB parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default and merges the prototype, so the prototype's non-default fields are
     * copied into the new builder.
     */
    public static Builder newBuilder(PayByCSB prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before changing the wrapped instance, so a message already
     * built from this builder keeps its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayByCSB, Builder> implements
            PayByCSBOrBuilder {
      // Construct using PayByCSB.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getUserPhone() {
        return instance.getUserPhone();
      }
      public ByteString
      getUserPhoneBytes() {
        return instance.getUserPhoneBytes();
      }
      public Builder setUserPhone(
              String value) {
        copyOnWrite();
        instance.setUserPhone(value);
        return this;
      }
      public Builder clearUserPhone() {
        copyOnWrite();
        instance.clearUserPhone();
        return this;
      }
      public Builder setUserPhoneBytes(
              ByteString value) {
        copyOnWrite();
        instance.setUserPhoneBytes(value);
        return this;
      }

      public int getMoney() {
        return instance.getMoney();
      }
      public Builder setMoney(int value) {
        copyOnWrite();
        instance.setMoney(value);
        return this;
      }
      public Builder clearMoney() {
        copyOnWrite();
        instance.clearMoney();
        return this;
      }

      public String getOrderId() {
        return instance.getOrderId();
      }
      public ByteString
      getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      public Builder setOrderId(
              String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      public Builder setOrderIdBytes(
              ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PayByCSB();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All three fields are strings or a primitive, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each visit call is told whether each side holds a non-default value, so a merging
        // visitor can keep this side's value when the other side is empty.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PayByCSB other = (PayByCSB) arg1;
          userPhone_ = visitor.visitString(
                  !userPhone_.isEmpty(), userPhone_,
                  !other.userPhone_.isEmpty(), other.userPhone_);
          money_ = visitor.visitInt(money_ != 0, money_,
                  other.money_ != 0, other.money_);
          orderId_ = visitor.visitString(
                  !orderId_.isEmpty(), orderId_,
                  !other.orderId_.isEmpty(), other.orderId_);
          MergeFromVisitor
                  mergeVisitor = MergeFromVisitor
                  .INSTANCE;

          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
                  (ExtensionRegistryLite) arg1;
          // Reads tag by tag until the input ends, adding only the three known fields into this
          // instance.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag != 0) {
                // tags 10, 16 and 26 are fields 1, 2 and 3 with their wire types
                switch (tag) {
                  // A tag is the field number shifted left by three plus the wire type: 1<<3|2 =
                  // 10, 2<<3|0 = 16, 3<<3|2 = 26.
                  case 10: {
                    // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
                    String s = input.readStringRequireUtf8();

                    userPhone_ = s;
                    break;
                  }
                  case 16: {

                    // A repeated field 2 simply overwrites, so the last occurrence in the stream
                    // wins.
                    money_ = input.readInt32();
                    break;
                  }
                  case 26: {
                    String s = input.readStringRequireUtf8();

                    orderId_ = s;
                    break;
                  }
                  default: {
                    // Unknown fields are skipped and dropped. skipField returns false on an
                    // end-group tag, which ends this message.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              } else {
                // A tag of 0 means the input is exhausted.
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              // The checked exception is wrapped in a RuntimeException carrying the partly filled
              // message, because dynamicMethod cannot declare checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                      new InvalidProtocolBufferException(
                              e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The stream-merge case has no return, so when its loop finishes control falls through to
        // here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field creates the parser once, even
          // under concurrent first calls.
          if (PARSER == null) {    synchronized (PayByCSB.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PayByCSB>(
                      DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final PayByCSB DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayByCSB();
      // Frozen because every builder, parser and clear method shares this one instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayByCSB getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PayByCSB> PARSER;

    /**
     * Returns the same lazily created parser that the GET_PARSER case builds.
     */
    public static Parser<PayByCSB> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Implemented by both the message and its Builder, so read-only code can accept either one.
   */
  public interface PayByCSBOrBuilder extends
          MessageLiteOrBuilder {

    String getUserPhone();
    ByteString
    getUserPhoneBytes();

    int getMoney();

    String getOrderId();
    ByteString
    getOrderIdBytes();
  }
}
