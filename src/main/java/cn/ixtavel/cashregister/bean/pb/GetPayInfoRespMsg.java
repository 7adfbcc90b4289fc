/*
 * Defines three protocol buffer lite message types for a payment-info response: GetPayInfoResp
 * holds an int return code and an optional nested PayResultInfo, and PayResultInfo holds order and
 * payment fields plus an optional nested OrderPayWay. Callers cannot change a message directly
 * because its setters are private. Changes go through its Builder, which calls copyOnWrite() and
 * then hands off to those setters. The static parseFrom overloads pass each class's
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod with MERGE_FROM_STREAM to read the
 * input tag by tag; writeTo and getSerializedSize turn the fields back into bytes and skip every
 * field left at zero, empty or unset. Each class keeps one frozen default instance and one lazily
 * created parser, and all threads share both.
 */
package cn.ixtavel.cashregister.bean.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Only serves as a namespace for the nested message types; the private constructor keeps it from
 * ever being instantiated.
 */
public final class GetPayInfoRespMsg {
  private GetPayInfoRespMsg() {}
  /**
   * Leaves the registry untouched, since none of the three messages here declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both GetPayInfoResp and its Builder, so code that only reads
   * fields can accept either one.
   */
  public interface GetPayInfoRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 returnCode = 1;</code>
     */
    int getReturnCode();

    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    boolean hasOrderInfo();
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    PayResultInfo getOrderInfo();
  }
  /**
   * Response holding returnCode as field 1 and orderInfo as field 2. orderInfo_ is null until it
   * is set or parsed, which is how hasOrderInfo tells absent from empty; returnCode has no such
   * presence marker, so an unset code and a code of 0 cannot be told apart.
   */
  public  static final class GetPayInfoResp extends
      GeneratedMessageLite<
          GetPayInfoResp, GetPayInfoResp.Builder> implements
      GetPayInfoRespOrBuilder {
    /**
     * Private, so instances only come from the static default, from NEW_MUTABLE_INSTANCE and from
     * builders; fields keep their Java defaults, returnCode_ 0 and orderInfo_ null.
     */
    private GetPayInfoResp() {
    }
    /**
     * This number is the key part of the wire tag; with varint wire type 0 it gives tag 8 (1 << 3
     * | 0), which MERGE_FROM_STREAM must match.
     */
    public static final int RETURNCODE_FIELD_NUMBER = 1;
    /**
     * Zero is treated as unset by writeTo, getSerializedSize and the VISIT merge alike.
     */
    private int returnCode_;
    /**
     * <code>int32 returnCode = 1;</code>
     */
    @java.lang.Override
    public int getReturnCode() {
      return returnCode_;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     * @param value The returnCode to set.
     */
    private void setReturnCode(int value) {

      // Reachable only through Builder.setReturnCode, which has already called copyOnWrite, so an
      // instance returned earlier by build() is not altered.
      returnCode_ = value;
    }
    /**
     * <code>int32 returnCode = 1;</code>
     */
    private void clearReturnCode() {

      // Resetting to 0 removes the field from the serialized form, since 0 is never written.
      returnCode_ = 0;
    }

    /**
     * On the wire this field uses tag 18: field 2 shifted left three bits, plus wire type 2 for
     * length-delimited data.
     */
    public static final int ORDERINFO_FIELD_NUMBER = 2;
    /**
     * Null means absent; hasOrderInfo tests exactly this, and getOrderInfo substitutes the default
     * PayResultInfo so readers are never handed null.
     */
    private PayResultInfo orderInfo_;
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    @java.lang.Override
    public boolean hasOrderInfo() {
      return orderInfo_ != null;
    }
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    @java.lang.Override
    public PayResultInfo getOrderInfo() {
      // Returning the shared default instead of null lets a chained read such as
      // getOrderInfo().getOrderId() yield "" when the field is absent, while hasOrderInfo still
      // reports false.
      return orderInfo_ == null ? PayResultInfo.getDefaultInstance() : orderInfo_;
    }
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    private void setOrderInfo(PayResultInfo value) {
      // Null is refused because null is how the field records that it is unset; clearOrderInfo is
      // the way to remove it.
      if (value == null) {
        throw new NullPointerException();
      }
      orderInfo_ = value;
    }
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    private void setOrderInfo(
        PayResultInfo.Builder builderForValue) {
      // The builder is built right here, so edits made to builderForValue after this call do not
      // reach the stored message.
      orderInfo_ = builderForValue.build();
    }
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    private void mergeOrderInfo(PayResultInfo value) {
      // Merges field by field only when a real, non-default value is already stored. Example:
      // stored orderId "A" with payAmount 100, merged with a value holding payAmount 200 and an
      // empty orderId, gives orderId "A" and payAmount 200, because the merge only copies the
      // non-default fields of value.
      if (orderInfo_ != null &&
          orderInfo_ != PayResultInfo.getDefaultInstance()) {
        orderInfo_ =
          PayResultInfo.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
      } else {
        // With nothing stored, or only the shared default, value is taken as it is instead of
        // being merged.
        orderInfo_ = value;
      }
    }
    /**
     * <code>.PayResultInfo orderInfo = 2;</code>
     */
    private void clearOrderInfo() {  orderInfo_ = null;
    }

    /**
     * Writes fields in ascending field-number order and leaves out defaults, exactly mirroring
     * what getSerializedSize counts; the library sizes its output buffers from getSerializedSize,
     * so the two must stay in step.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // A returnCode of 0 produces no bytes at all; a receiver reads the missing field back as 0
      // anyway.
      if (returnCode_ != 0) {
        output.writeInt32(1, returnCode_);
      }
      if (orderInfo_ != null) {
        // Written whenever orderInfo_ is non-null, even if the nested message is empty: presence
        // follows the null check, not the content, so an empty nested message still costs two
        // bytes, tag 18 and length 0.
        output.writeMessage(2, getOrderInfo());
      }
    }

    /**
     * Computed once and then cached in memoizedSerializedSize; the cache stays correct only
     * because a built message's fields are not changed afterwards.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet.
      if (size != -1) return size;

      size = 0;
      if (returnCode_ != 0) {
        // Example: returnCode_ 5 adds 2 bytes, one for tag 8 and one for the varint 5; a negative
        // code such as -1 adds 11, because a negative int32 is sign-extended into a ten-byte
        // varint.
        size += CodedOutputStream
          .computeInt32Size(1, returnCode_);
      }
      if (orderInfo_ != null) {
        // Adds the tag byte, the length prefix and the nested message's own size, which that
        // message caches separately.
        size += CodedOutputStream
          .computeMessageSize(2, getOrderInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a new mutable
     * instance, fills it through MERGE_FROM_STREAM and freezes it; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static GetPayInfoResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to nested readMessage calls unchanged.
     */
    public static GetPayInfoResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole array as exactly one message; fields not recognized here are skipped by the
     * default branch of MERGE_FROM_STREAM.
     */
    public static GetPayInfoResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetPayInfoResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so it cannot pull several messages from one stream one after
     * another; parseDelimitedFrom covers that.
     */
    public static GetPayInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPayInfoResp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so messages written with
     * writeDelimitedTo can be read back one at a time from one stream.
     */
    public static GetPayInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPayInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds; its position moves past the parsed
     * message.
     */
    public static GetPayInfoResp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetPayInfoResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder with every field at its default; the frozen default instance itself is
     * never changed by it.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the non-default fields of prototype into a fresh builder through the VISIT merge;
     * prototype itself stays as it was.
     */
    public static Builder newBuilder(GetPayInfoResp prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for GetPayInfoResp. Each setter first calls copyOnWrite so that a message
     * already returned by build() never changes, then hands off to the message's private setter.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetPayInfoResp, Builder> implements
        GetPayInfoRespOrBuilder {
      // Construct using GetPayInfoRespMsg.GetPayInfoResp.newBuilder()
      private Builder() {
        // The default instance serves as the template from which this builder's working instance
        // is made.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 returnCode = 1;</code>
       */
      @java.lang.Override
      public int getReturnCode() {
        // Reads straight from the working instance, so the value reflects every setter called on
        // this builder so far.
        return instance.getReturnCode();
      }
      /**
       * <code>int32 returnCode = 1;</code>
       * @param value The returnCode to set.
       * @return This builder for chaining.
       */
      public Builder setReturnCode(int value) {
        // Must run before the private setter: if a builder calls build(), then setReturnCode(7),
        // the first message keeps its old code and only the builder's new copy gets 7.
        copyOnWrite();
        instance.setReturnCode(value);
        return this;
      }
      /**
       * <code>int32 returnCode = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearReturnCode() {
        // Uses the same copy-then-change order, so clearing after build() leaves the built
        // message's code in place.
        copyOnWrite();
        instance.clearReturnCode();
        return this;
      }

      /**
       * <code>.PayResultInfo orderInfo = 2;</code>
       */
      @java.lang.Override
      public boolean hasOrderInfo() {
        // False for a fresh builder and after clearOrderInfo, even though getOrderInfo still
        // returns a non-null default in both cases.
        return instance.hasOrderInfo();
      }
      /**
       * <code>.PayResultInfo orderInfo = 2;</code>
       */
      @java.lang.Override
      public PayResultInfo getOrderInfo() {
        return instance.getOrderInfo();
      }
      /**
       * <code>.PayResultInfo orderInfo = 2;</code>
       */
      public Builder setOrderInfo(PayResultInfo value) {
        // A null value throws NullPointerException from the message setter after copyOnWrite has
        // run, so the builder's fields stay as they were.
        copyOnWrite();
        instance.setOrderInfo(value);
        return this;
        }
      /**
       * <code>.PayResultInfo orderInfo = 2;</code>
       */
      public Builder setOrderInfo(
          PayResultInfo.Builder builderForValue) {
        // Stores a snapshot built from builderForValue at the moment of the call.
        copyOnWrite();
        instance.setOrderInfo(builderForValue);
        return this;
      }
      /**
       * <code>.PayResultInfo orderInfo = 2;</code>
       */
      public Builder mergeOrderInfo(PayResultInfo value) {
        // Combines value with any orderInfo already set, following the message's mergeOrderInfo,
        // instead of replacing it.
        copyOnWrite();
        instance.mergeOrderInfo(value);
        return this;
      }
      /**
       * <code>.PayResultInfo orderInfo = 2;</code>
       */
      public Builder clearOrderInfo() {  copyOnWrite();
        instance.clearOrderInfo();
        return this;
      }

    }
    /**
     * Single dispatch point the library calls for work that depends on the message type: creating
     * mutable instances and builders, merging, parsing, and handing out the default instance and
     * parser. Any request not listed throws UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Fresh instance with all fields at their defaults, used as the target for parsing and for
        // builder copies.
        case NEW_MUTABLE_INSTANCE: {
          return new GetPayInfoResp();
        }
        // The same non-null value comes back whatever is asked, so every instance is reported as
        // initialized; the message has no required fields to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated or map fields to freeze, so there is nothing to do here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Used by the library's merge and comparison. For each field the visitor receives whether
        // this and other hold a non-default value and returns the result; in a merge, a non-zero
        // other.returnCode_ replaces this one, while a zero leaves it alone.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetPayInfoResp other = (GetPayInfoResp) arg1;
          returnCode_ = visitor.visitInt(returnCode_ != 0, returnCode_,
              other.returnCode_ != 0, other.returnCode_);
          // When both sides hold a nested message, it is merged recursively rather than replaced.
          orderInfo_ = visitor.visitMessage(orderInfo_, other.orderInfo_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Reads tag after tag until readTag returns 0 at the end of input, assigning each
        // recognized field; a scalar field that appears twice keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
            break;
              // Tag 8 is field 1 with varint wire type; a later occurrence overwrites an earlier
              // one.
              case 8:                {

                returnCode_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2, length-delimited. If orderInfo was already read, the new
              // occurrence is merged into it: a first copy carrying orderId "A" and a second
              // carrying payAmount 100 yield a PayResultInfo holding both.
              case 18: {
                PayResultInfo.Builder subBuilder = null;
                if (orderInfo_ != null) {
                  subBuilder = orderInfo_.toBuilder();
                }
                // readMessage limits reading to the length prefix, so the nested parse cannot run
                // into the bytes that follow it.
                orderInfo_ = input.readMessage(PayResultInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(orderInfo_);
                  orderInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              // Unknown fields are skipped and not kept; skipField returns false only for an
              // end-group tag, which ends this message.
              default:  if (!input.skipField(tag)) {
                done = true;
                }
                break;
            }
          }
          } catch (InvalidProtocolBufferException e) {
            // Wrapping is needed because dynamicMethod declares no checked exceptions;
            // setUnfinishedMessage attaches the fields read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are first turned into InvalidProtocolBufferException, so the
            // wrapper always carries that one type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Falls through to return the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so a thread that reads it as non-null also sees a fully
          // constructed parser; the lock makes concurrent first calls create only one.
          if (PARSER == null) {    synchronized (GetPayInfoResp.class) {
              if (PARSER == null) {
                // This parser reads input by making a new mutable instance from DEFAULT_INSTANCE
                // and filling it through MERGE_FROM_STREAM.
                PARSER = new DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared, frozen instance with every field at its default; it is also the template for
     * builders and for the parser.
     */
    private static final GetPayInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetPayInfoResp();
      // Frozen before any caller can reach it, so getDefaultInstance can hand the same object to
      // every thread.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPayInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request and reused after that.
     */
    private static volatile com.google.protobuf.Parser<GetPayInfoResp> PARSER;

    /**
     * Goes through getParserForType, which asks dynamicMethod for GET_PARSER.
     */
    public static com.google.protobuf.Parser<GetPayInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of PayResultInfo; each string field has a String getter and a Bytes getter that
   * returns the same text encoded as UTF-8.
   */
  public interface PayResultInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 1;</code>
     */
    ByteString
        getOrderIdBytes();

    /**
     * <code>int32 orderCategory = 2;</code>
     */
    int getOrderCategory();

    /**
     * <code>int32 payAmount = 3;</code>
     */
    int getPayAmount();

    /**
     * <code>string payTime = 4;</code>
     */
    String getPayTime();
    /**
     * <code>string payTime = 4;</code>
     */
    ByteString
        getPayTimeBytes();

    /**
     * <code>int32 totalPrice = 5;</code>
     */
    int getTotalPrice();

    /**
     * <code>int32 discount = 6;</code>
     */
    int getDiscount();

    /**
     * <code>int32 deskType = 7;</code>
     */
    int getDeskType();

    /**
     * <code>string deskNo = 8;</code>
     */
    String getDeskNo();
    /**
     * <code>string deskNo = 8;</code>
     */
    ByteString
        getDeskNoBytes();

    /**
     * <code>string orderNo = 9;</code>
     */
    String getOrderNo();
    /**
     * <code>string orderNo = 9;</code>
     */
    ByteString
        getOrderNoBytes();

    /**
     * <code>string creatTime = 10;</code>
     */
    String getCreatTime();
    /**
     * <code>string creatTime = 10;</code>
     */
    ByteString
        getCreatTimeBytes();

    /**
     * <code>string userPhone = 11;</code>
     */
    String getUserPhone();
    /**
     * <code>string userPhone = 11;</code>
     */
    ByteString
        getUserPhoneBytes();

    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    boolean hasOrderPayWay();
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    OrderPayWay getOrderPayWay();
  }
  /**
   * Order and payment record nested in GetPayInfoResp: six strings, five int32 values and an
   * optional OrderPayWay. Constructor, setters and parser keep the strings non-null, so the
   * isEmpty checks in writeTo, getSerializedSize and VISIT need no null test.
   */
  public  static final class PayResultInfo extends
      GeneratedMessageLite<
          PayResultInfo, PayResultInfo.Builder> implements
      PayResultInfoOrBuilder {
    /**
     * Strings must start as "" rather than null, because writeTo, getSerializedSize and VISIT all
     * call isEmpty on them.
     */
    private PayResultInfo() {
      orderId_ = "";
      payTime_ = "";
      deskNo_ = "";
      orderNo_ = "";
      creatTime_ = "";
      userPhone_ = "";
    }
    /**
     * On the wire this is tag 10: field 1, wire type 2.
     */
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <code>string orderId = 1;</code>
     */
    @java.lang.Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getOrderIdBytes() {
      // Encodes the string anew on every call, so each call allocates a fresh ByteString.
      return ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 1;</code>
     * @param value The orderId to set.
     */
    private void setOrderId(
        String value) {
      // Null is refused so that "" alone stands for absent; clearOrderId resets the field instead.
      if (value == null) {
    throw new NullPointerException();
  }

      orderId_ = value;
    }
    /**
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {

      // The default instance holds the "" set by the constructor, so clearing makes the field
      // disappear from the serialized form.
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 1;</code>
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws if value is not valid UTF-8, before the field is touched, so a failed call leaves
      // orderId_ unchanged.
      checkByteStringIsUtf8(value);

      orderId_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 16: field 2, varint.
     */
    public static final int ORDERCATEGORY_FIELD_NUMBER = 2;
    private int orderCategory_;
    /**
     * <code>int32 orderCategory = 2;</code>
     */
    @java.lang.Override
    public int getOrderCategory() {
      return orderCategory_;
    }
    /**
     * <code>int32 orderCategory = 2;</code>
     * @param value The orderCategory to set.
     */
    private void setOrderCategory(int value) {

      orderCategory_ = value;
    }
    /**
     * <code>int32 orderCategory = 2;</code>
     */
    private void clearOrderCategory() {

      orderCategory_ = 0;
    }

    /**
     * On the wire this is tag 24: field 3, varint.
     */
    public static final int PAYAMOUNT_FIELD_NUMBER = 3;
    /**
     * Zero counts as unset: writeTo skips it, and a merge never copies a 0 over an amount already
     * stored.
     */
    private int payAmount_;
    /**
     * <code>int32 payAmount = 3;</code>
     */
    @java.lang.Override
    public int getPayAmount() {
      return payAmount_;
    }
    /**
     * <code>int32 payAmount = 3;</code>
     * @param value The payAmount to set.
     */
    private void setPayAmount(int value) {

      payAmount_ = value;
    }
    /**
     * <code>int32 payAmount = 3;</code>
     */
    private void clearPayAmount() {

      payAmount_ = 0;
    }

    /**
     * On the wire this is tag 34: field 4, length-delimited.
     */
    public static final int PAYTIME_FIELD_NUMBER = 4;
    private String payTime_;
    /**
     * <code>string payTime = 4;</code>
     */
    @java.lang.Override
    public String getPayTime() {
      return payTime_;
    }
    /**
     * <code>string payTime = 4;</code>
     */
    @java.lang.Override
    public ByteString
        getPayTimeBytes() {
      return ByteString.copyFromUtf8(payTime_);
    }
    /**
     * <code>string payTime = 4;</code>
     * @param value The payTime to set.
     */
    private void setPayTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      payTime_ = value;
    }
    /**
     * <code>string payTime = 4;</code>
     */
    private void clearPayTime() {

      // Same reset to the default "" as clearOrderId, which removes payTime from the output.
      payTime_ = getDefaultInstance().getPayTime();
    }
    /**
     * <code>string payTime = 4;</code>
     * @param value The bytes for payTime to set.
     */
    private void setPayTimeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      payTime_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 40: field 5, varint.
     */
    public static final int TOTALPRICE_FIELD_NUMBER = 5;
    private int totalPrice_;
    /**
     * <code>int32 totalPrice = 5;</code>
     */
    @java.lang.Override
    public int getTotalPrice() {
      return totalPrice_;
    }
    /**
     * <code>int32 totalPrice = 5;</code>
     * @param value The totalPrice to set.
     */
    private void setTotalPrice(int value) {

      totalPrice_ = value;
    }
    /**
     * <code>int32 totalPrice = 5;</code>
     */
    private void clearTotalPrice() {

      totalPrice_ = 0;
    }

    /**
     * On the wire this is tag 48: field 6, varint.
     */
    public static final int DISCOUNT_FIELD_NUMBER = 6;
    /**
     * Any int is stored; a negative value costs ten bytes plus its tag on the wire.
     */
    private int discount_;
    /**
     * <code>int32 discount = 6;</code>
     */
    @java.lang.Override
    public int getDiscount() {
      return discount_;
    }
    /**
     * <code>int32 discount = 6;</code>
     * @param value The discount to set.
     */
    private void setDiscount(int value) {

      discount_ = value;
    }
    /**
     * <code>int32 discount = 6;</code>
     */
    private void clearDiscount() {

      discount_ = 0;
    }

    /**
     * On the wire this is tag 56: field 7, varint.
     */
    public static final int DESKTYPE_FIELD_NUMBER = 7;
    private int deskType_;
    /**
     * <code>int32 deskType = 7;</code>
     */
    @java.lang.Override
    public int getDeskType() {
      return deskType_;
    }
    /**
     * <code>int32 deskType = 7;</code>
     * @param value The deskType to set.
     */
    private void setDeskType(int value) {

      deskType_ = value;
    }
    /**
     * <code>int32 deskType = 7;</code>
     */
    private void clearDeskType() {

      deskType_ = 0;
    }

    /**
     * On the wire this is tag 66: field 8, length-delimited.
     */
    public static final int DESKNO_FIELD_NUMBER = 8;
    private String deskNo_;
    /**
     * <code>string deskNo = 8;</code>
     */
    @java.lang.Override
    public String getDeskNo() {
      return deskNo_;
    }
    /**
     * <code>string deskNo = 8;</code>
     */
    @java.lang.Override
    public ByteString
        getDeskNoBytes() {
      return ByteString.copyFromUtf8(deskNo_);
    }
    /**
     * <code>string deskNo = 8;</code>
     * @param value The deskNo to set.
     */
    private void setDeskNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      deskNo_ = value;
    }
    /**
     * <code>string deskNo = 8;</code>
     */
    private void clearDeskNo() {

      deskNo_ = getDefaultInstance().getDeskNo();
    }
    /**
     * <code>string deskNo = 8;</code>
     * @param value The bytes for deskNo to set.
     */
    private void setDeskNoBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      deskNo_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 74: field 9, length-delimited.
     */
    public static final int ORDERNO_FIELD_NUMBER = 9;
    private String orderNo_;
    /**
     * <code>string orderNo = 9;</code>
     */
    @java.lang.Override
    public String getOrderNo() {
      return orderNo_;
    }
    /**
     * <code>string orderNo = 9;</code>
     */
    @java.lang.Override
    public ByteString
        getOrderNoBytes() {
      return ByteString.copyFromUtf8(orderNo_);
    }
    /**
     * <code>string orderNo = 9;</code>
     * @param value The orderNo to set.
     */
    private void setOrderNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      orderNo_ = value;
    }
    /**
     * <code>string orderNo = 9;</code>
     */
    private void clearOrderNo() {

      orderNo_ = getDefaultInstance().getOrderNo();
    }
    /**
     * <code>string orderNo = 9;</code>
     * @param value The bytes for orderNo to set.
     */
    private void setOrderNoBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      orderNo_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 82: field 10, length-delimited.
     */
    public static final int CREATTIME_FIELD_NUMBER = 10;
    private String creatTime_;
    /**
     * <code>string creatTime = 10;</code>
     */
    @java.lang.Override
    public String getCreatTime() {
      return creatTime_;
    }
    /**
     * <code>string creatTime = 10;</code>
     */
    @java.lang.Override
    public ByteString
        getCreatTimeBytes() {
      return ByteString.copyFromUtf8(creatTime_);
    }
    /**
     * <code>string creatTime = 10;</code>
     * @param value The creatTime to set.
     */
    private void setCreatTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      creatTime_ = value;
    }
    /**
     * <code>string creatTime = 10;</code>
     */
    private void clearCreatTime() {

      creatTime_ = getDefaultInstance().getCreatTime();
    }
    /**
     * <code>string creatTime = 10;</code>
     * @param value The bytes for creatTime to set.
     */
    private void setCreatTimeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      creatTime_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 90: field 11, length-delimited.
     */
    public static final int USERPHONE_FIELD_NUMBER = 11;
    private String userPhone_;
    /**
     * <code>string userPhone = 11;</code>
     */
    @java.lang.Override
    public String getUserPhone() {
      return userPhone_;
    }
    /**
     * <code>string userPhone = 11;</code>
     */
    @java.lang.Override
    public ByteString
        getUserPhoneBytes() {
      return ByteString.copyFromUtf8(userPhone_);
    }
    /**
     * <code>string userPhone = 11;</code>
     * @param value The userPhone to set.
     */
    private void setUserPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      userPhone_ = value;
    }
    /**
     * <code>string userPhone = 11;</code>
     */
    private void clearUserPhone() {

      userPhone_ = getDefaultInstance().getUserPhone();
    }
    /**
     * <code>string userPhone = 11;</code>
     * @param value The bytes for userPhone to set.
     */
    private void setUserPhoneBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      userPhone_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 98: field 12, length-delimited, carrying a nested OrderPayWay.
     */
    public static final int ORDERPAYWAY_FIELD_NUMBER = 12;
    /**
     * Null means absent, the same presence rule orderInfo_ follows in GetPayInfoResp.
     */
    private OrderPayWay orderPayWay_;
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    @java.lang.Override
    public boolean hasOrderPayWay() {
      return orderPayWay_ != null;
    }
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    @java.lang.Override
    public OrderPayWay getOrderPayWay() {
      // Never returns null; hasOrderPayWay is the only way to tell a missing value from an empty
      // one.
      return orderPayWay_ == null ? OrderPayWay.getDefaultInstance() : orderPayWay_;
    }
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    private void setOrderPayWay(OrderPayWay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      orderPayWay_ = value;
    }
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    private void setOrderPayWay(
        OrderPayWay.Builder builderForValue) {
      orderPayWay_ = builderForValue.build();
    }
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    private void mergeOrderPayWay(OrderPayWay value) {
      // Merges only into a real stored value; with nothing or only the shared default stored,
      // value replaces it outright. Example: stored payWay 3, merged with a value carrying only
      // payWayDesc "x", gives payWay 3 and payWayDesc "x".
      if (orderPayWay_ != null &&
          orderPayWay_ != OrderPayWay.getDefaultInstance()) {
        orderPayWay_ =
          OrderPayWay.newBuilder(orderPayWay_).mergeFrom(value).buildPartial();
      } else {
        orderPayWay_ = value;
      }
    }
    /**
     * <code>.OrderPayWay orderPayWay = 12;</code>
     */
    private void clearOrderPayWay() {  orderPayWay_ = null;
    }

    /**
     * Writes fields 1 to 12 in order, each only when non-empty or non-zero. A record holding only
     * orderId "AB" and payAmount 7 becomes tag 10, length 2, the two characters, then tag 24 and
     * the byte 7: six bytes in all.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (!orderId_.isEmpty()) {
        // writeString encodes the text as UTF-8 behind a varint length prefix.
        output.writeString(1, getOrderId());
      }
      if (orderCategory_ != 0) {
        output.writeInt32(2, orderCategory_);
      }
      if (payAmount_ != 0) {
        output.writeInt32(3, payAmount_);
      }
      if (!payTime_.isEmpty()) {
        output.writeString(4, getPayTime());
      }
      if (totalPrice_ != 0) {
        output.writeInt32(5, totalPrice_);
      }
      if (discount_ != 0) {
        output.writeInt32(6, discount_);
      }
      if (deskType_ != 0) {
        output.writeInt32(7, deskType_);
      }
      if (!deskNo_.isEmpty()) {
        output.writeString(8, getDeskNo());
      }
      if (!orderNo_.isEmpty()) {
        output.writeString(9, getOrderNo());
      }
      if (!creatTime_.isEmpty()) {
        output.writeString(10, getCreatTime());
      }
      if (!userPhone_.isEmpty()) {
        output.writeString(11, getUserPhone());
      }
      if (orderPayWay_ != null) {
        // Written whenever set, even if every field inside the nested message is at its default.
        output.writeMessage(12, getOrderPayWay());
      }
    }

    /**
     * Cached after the first call; the sum must match the bytes writeTo produces, field for field.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        // Example: orderId "AB" adds 4 bytes, tag, length and two characters; a non-ASCII
        // character counts by its UTF-8 byte length, not as one.
        size += CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (orderCategory_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, orderCategory_);
      }
      if (payAmount_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, payAmount_);
      }
      if (!payTime_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getPayTime());
      }
      if (totalPrice_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, totalPrice_);
      }
      if (discount_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, discount_);
      }
      if (deskType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, deskType_);
      }
      if (!deskNo_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getDeskNo());
      }
      if (!orderNo_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(9, getOrderNo());
      }
      if (!creatTime_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(10, getCreatTime());
      }
      if (!userPhone_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(11, getUserPhone());
      }
      if (orderPayWay_ != null) {
        // Adds one tag byte, the length varint and the nested size; an empty OrderPayWay adds 2.
        size += CodedOutputStream
          .computeMessageSize(12, getOrderPayWay());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through the same path as GetPayInfoResp, with MERGE_FROM_STREAM of this class doing
     * the field work.
     */
    public static PayResultInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayResultInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayResultInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PayResultInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayResultInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayResultInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, matching writeDelimitedTo output.
     */
    public static PayResultInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayResultInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayResultInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PayResultInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Fresh builder with all strings "" and all numbers 0.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the non-default fields of prototype into the builder; prototype itself is not
     * modified.
     */
    public static Builder newBuilder(PayResultInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter copies before writing, and each getter reads the working instance, so values set
     * earlier in a chain are visible to later reads on the same builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PayResultInfo, Builder> implements
        PayResultInfoOrBuilder {
      // Construct using GetPayInfoRespMsg.PayResultInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string orderId = 1;</code>
       */
      @java.lang.Override
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 1;</code>
       */
      @java.lang.Override
      public ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 1;</code>
       * @param value The orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderId(
          String value) {
        // The copy happens even when the setter then throws on null, and since the copy equals the
        // old instance, a failed call leaves the builder's fields as they were.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       * @param value The bytes for orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderIdBytes(
          ByteString value) {
        // Invalid UTF-8 is rejected inside the message setter, after the copy.
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int32 orderCategory = 2;</code>
       */
      @java.lang.Override
      public int getOrderCategory() {
        return instance.getOrderCategory();
      }
      /**
       * <code>int32 orderCategory = 2;</code>
       * @param value The orderCategory to set.
       * @return This builder for chaining.
       */
      public Builder setOrderCategory(int value) {
        copyOnWrite();
        instance.setOrderCategory(value);
        return this;
      }
      /**
       * <code>int32 orderCategory = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderCategory() {
        copyOnWrite();
        instance.clearOrderCategory();
        return this;
      }

      /**
       * <code>int32 payAmount = 3;</code>
       */
      @java.lang.Override
      public int getPayAmount() {
        return instance.getPayAmount();
      }
      /**
       * <code>int32 payAmount = 3;</code>
       * @param value The payAmount to set.
       * @return This builder for chaining.
       */
      public Builder setPayAmount(int value) {
        // Any int is accepted; no range or sign check is applied.
        copyOnWrite();
        instance.setPayAmount(value);
        return this;
      }
      /**
       * <code>int32 payAmount = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayAmount() {
        copyOnWrite();
        instance.clearPayAmount();
        return this;
      }

      /**
       * <code>string payTime = 4;</code>
       */
      @java.lang.Override
      public String getPayTime() {
        return instance.getPayTime();
      }
      /**
       * <code>string payTime = 4;</code>
       */
      @java.lang.Override
      public ByteString
          getPayTimeBytes() {
        return instance.getPayTimeBytes();
      }
      /**
       * <code>string payTime = 4;</code>
       * @param value The payTime to set.
       * @return This builder for chaining.
       */
      public Builder setPayTime(
          String value) {
        copyOnWrite();
        instance.setPayTime(value);
        return this;
      }
      /**
       * <code>string payTime = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayTime() {
        copyOnWrite();
        instance.clearPayTime();
        return this;
      }
      /**
       * <code>string payTime = 4;</code>
       * @param value The bytes for payTime to set.
       * @return This builder for chaining.
       */
      public Builder setPayTimeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayTimeBytes(value);
        return this;
      }

      /**
       * <code>int32 totalPrice = 5;</code>
       */
      @java.lang.Override
      public int getTotalPrice() {
        return instance.getTotalPrice();
      }
      /**
       * <code>int32 totalPrice = 5;</code>
       * @param value The totalPrice to set.
       * @return This builder for chaining.
       */
      public Builder setTotalPrice(int value) {
        // Stored exactly as given; nothing here ties totalPrice to payAmount or discount.
        copyOnWrite();
        instance.setTotalPrice(value);
        return this;
      }
      /**
       * <code>int32 totalPrice = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalPrice() {
        copyOnWrite();
        instance.clearTotalPrice();
        return this;
      }

      /**
       * <code>int32 discount = 6;</code>
       */
      @java.lang.Override
      public int getDiscount() {
        return instance.getDiscount();
      }
      /**
       * <code>int32 discount = 6;</code>
       * @param value The discount to set.
       * @return This builder for chaining.
       */
      public Builder setDiscount(int value) {
        copyOnWrite();
        instance.setDiscount(value);
        return this;
      }
      /**
       * <code>int32 discount = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearDiscount() {
        copyOnWrite();
        instance.clearDiscount();
        return this;
      }

      /**
       * <code>int32 deskType = 7;</code>
       */
      @java.lang.Override
      public int getDeskType() {
        return instance.getDeskType();
      }
      /**
       * <code>int32 deskType = 7;</code>
       * @param value The deskType to set.
       * @return This builder for chaining.
       */
      public Builder setDeskType(int value) {
        copyOnWrite();
        instance.setDeskType(value);
        return this;
      }
      /**
       * <code>int32 deskType = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeskType() {
        copyOnWrite();
        instance.clearDeskType();
        return this;
      }

      /**
       * <code>string deskNo = 8;</code>
       */
      @java.lang.Override
      public String getDeskNo() {
        return instance.getDeskNo();
      }
      /**
       * <code>string deskNo = 8;</code>
       */
      @java.lang.Override
      public ByteString
          getDeskNoBytes() {
        return instance.getDeskNoBytes();
      }
      /**
       * <code>string deskNo = 8;</code>
       * @param value The deskNo to set.
       * @return This builder for chaining.
       */
      public Builder setDeskNo(
          String value) {
        copyOnWrite();
        instance.setDeskNo(value);
        return this;
      }
      /**
       * <code>string deskNo = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeskNo() {
        copyOnWrite();
        instance.clearDeskNo();
        return this;
      }
      /**
       * <code>string deskNo = 8;</code>
       * @param value The bytes for deskNo to set.
       * @return This builder for chaining.
       */
      public Builder setDeskNoBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeskNoBytes(value);
        return this;
      }

      /**
       * <code>string orderNo = 9;</code>
       */
      @java.lang.Override
      public String getOrderNo() {
        return instance.getOrderNo();
      }
      /**
       * <code>string orderNo = 9;</code>
       */
      @java.lang.Override
      public ByteString
          getOrderNoBytes() {
        return instance.getOrderNoBytes();
      }
      /**
       * <code>string orderNo = 9;</code>
       * @param value The orderNo to set.
       * @return This builder for chaining.
       */
      public Builder setOrderNo(
          String value) {
        copyOnWrite();
        instance.setOrderNo(value);
        return this;
      }
      /**
       * <code>string orderNo = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderNo() {
        copyOnWrite();
        instance.clearOrderNo();
        return this;
      }
      /**
       * <code>string orderNo = 9;</code>
       * @param value The bytes for orderNo to set.
       * @return This builder for chaining.
       */
      public Builder setOrderNoBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrderNoBytes(value);
        return this;
      }

      /**
       * <code>string creatTime = 10;</code>
       */
      @java.lang.Override
      public String getCreatTime() {
        return instance.getCreatTime();
      }
      /**
       * <code>string creatTime = 10;</code>
       */
      @java.lang.Override
      public ByteString
          getCreatTimeBytes() {
        return instance.getCreatTimeBytes();
      }
      /**
       * <code>string creatTime = 10;</code>
       * @param value The creatTime to set.
       * @return This builder for chaining.
       */
      public Builder setCreatTime(
          String value) {
        copyOnWrite();
        instance.setCreatTime(value);
        return this;
      }
      /**
       * <code>string creatTime = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearCreatTime() {
        copyOnWrite();
        instance.clearCreatTime();
        return this;
      }
      /**
       * <code>string creatTime = 10;</code>
       * @param value The bytes for creatTime to set.
       * @return This builder for chaining.
       */
      public Builder setCreatTimeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCreatTimeBytes(value);
        return this;
      }

      /**
       * <code>string userPhone = 11;</code>
       */
      @java.lang.Override
      public String getUserPhone() {
        return instance.getUserPhone();
      }
      /**
       * <code>string userPhone = 11;</code>
       */
      @java.lang.Override
      public ByteString
          getUserPhoneBytes() {
        return instance.getUserPhoneBytes();
      }
      /**
       * <code>string userPhone = 11;</code>
       * @param value The userPhone to set.
       * @return This builder for chaining.
       */
      public Builder setUserPhone(
          String value) {
        copyOnWrite();
        instance.setUserPhone(value);
        return this;
      }
      /**
       * <code>string userPhone = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserPhone() {
        copyOnWrite();
        instance.clearUserPhone();
        return this;
      }
      /**
       * <code>string userPhone = 11;</code>
       * @param value The bytes for userPhone to set.
       * @return This builder for chaining.
       */
      public Builder setUserPhoneBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUserPhoneBytes(value);
        return this;
      }

      /**
       * <code>.OrderPayWay orderPayWay = 12;</code>
       */
      @java.lang.Override
      public boolean hasOrderPayWay() {
        return instance.hasOrderPayWay();
      }
      /**
       * <code>.OrderPayWay orderPayWay = 12;</code>
       */
      @java.lang.Override
      public OrderPayWay getOrderPayWay() {
        return instance.getOrderPayWay();
      }
      /**
       * <code>.OrderPayWay orderPayWay = 12;</code>
       */
      public Builder setOrderPayWay(OrderPayWay value) {
        // Null throws NullPointerException; clearOrderPayWay is the way to unset the field.
        copyOnWrite();
        instance.setOrderPayWay(value);
        return this;
        }
      /**
       * <code>.OrderPayWay orderPayWay = 12;</code>
       */
      public Builder setOrderPayWay(
          OrderPayWay.Builder builderForValue) {
        // Stores a snapshot, so later edits to builderForValue do not reach this field.
        copyOnWrite();
        instance.setOrderPayWay(builderForValue);
        return this;
      }
      /**
       * <code>.OrderPayWay orderPayWay = 12;</code>
       */
      public Builder mergeOrderPayWay(OrderPayWay value) {
        // Combines with an existing value as the message's mergeOrderPayWay does, instead of
        // replacing it.
        copyOnWrite();
        instance.mergeOrderPayWay(value);
        return this;
      }
      /**
       * <code>.OrderPayWay orderPayWay = 12;</code>
       */
      public Builder clearOrderPayWay() {  copyOnWrite();
        instance.clearOrderPayWay();
        return this;
      }

    }
    /**
     * Works as the dispatch in GetPayInfoResp does, covering twelve fields and the nested
     * OrderPayWay.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PayResultInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // String fields merge like ints: a non-empty other value replaces this one and an empty
        // one leaves it, so a merge never blanks out a string already set.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PayResultInfo other = (PayResultInfo) arg1;
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderCategory_ = visitor.visitInt(orderCategory_ != 0, orderCategory_,
              other.orderCategory_ != 0, other.orderCategory_);
          payAmount_ = visitor.visitInt(payAmount_ != 0, payAmount_,
              other.payAmount_ != 0, other.payAmount_);
          payTime_ = visitor.visitString(!payTime_.isEmpty(), payTime_,
              !other.payTime_.isEmpty(), other.payTime_);
          totalPrice_ = visitor.visitInt(totalPrice_ != 0, totalPrice_,
              other.totalPrice_ != 0, other.totalPrice_);
          discount_ = visitor.visitInt(discount_ != 0, discount_,
              other.discount_ != 0, other.discount_);
          deskType_ = visitor.visitInt(deskType_ != 0, deskType_,
              other.deskType_ != 0, other.deskType_);
          deskNo_ = visitor.visitString(!deskNo_.isEmpty(), deskNo_,
              !other.deskNo_.isEmpty(), other.deskNo_);
          orderNo_ = visitor.visitString(!orderNo_.isEmpty(), orderNo_,
              !other.orderNo_.isEmpty(), other.orderNo_);
          creatTime_ = visitor.visitString(!creatTime_.isEmpty(), creatTime_,
              !other.creatTime_.isEmpty(), other.creatTime_);
          userPhone_ = visitor.visitString(!userPhone_.isEmpty(), userPhone_,
              !other.userPhone_.isEmpty(), other.userPhone_);
          orderPayWay_ = visitor.visitMessage(orderPayWay_, other.orderPayWay_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // One case per known tag; each string case uses readStringRequireUtf8, which fails the
        // parse on invalid UTF-8 instead of storing altered text.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
            break;
              // Tag 10 is field 1, length-delimited; a second occurrence overwrites the first.
              case 10: {
                String s = input.readStringRequireUtf8();

                orderId_ = s;
                break;
              }
              // Tags 16, 24, 40, 48 and 56 are the five varint fields 2, 3, 5, 6 and 7.
              case 16: {

                orderCategory_ = input.readInt32();
                break;
              }
              case 24: {

                payAmount_ = input.readInt32();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                payTime_ = s;
                break;
              }
              case 40: {

                totalPrice_ = input.readInt32();
                break;
              }
              case 48: {

                discount_ = input.readInt32();
                break;
              }
              case 56: {

                deskType_ = input.readInt32();
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                deskNo_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                orderNo_ = s;
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                creatTime_ = s;
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();

                userPhone_ = s;
                break;
              }
              // Tag 98 may occur more than once; later copies merge into the earlier one instead
              // of replacing it.
              case 98: {
                OrderPayWay.Builder subBuilder = null;
                if (orderPayWay_ != null) {
                  subBuilder = orderPayWay_.toBuilder();
                }
                orderPayWay_ = input.readMessage(OrderPayWay.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(orderPayWay_);
                  orderPayWay_ = subBuilder.buildPartial();
                }

                break;
              }
              // Unknown tags, including a known field number sent with another wire type, are
              // skipped and dropped.
              default:  if (!input.skipField(tag)) {
                done = true;
                }
                break;
            }
          }
          } catch (InvalidProtocolBufferException e) {
            // Partial fields read before the failure travel with the exception through
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Falls through to return the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Each message class has its own lock and parser, so each builds its parser once.
          if (PARSER == null) {    synchronized (PayResultInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Default for PayResultInfo; its strings are the "" from the constructor, which the clear
     * methods copy.
     */
    private static final PayResultInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PayResultInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayResultInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Starts null and is filled on the first GET_PARSER request.
     */
    private static volatile com.google.protobuf.Parser<PayResultInfo> PARSER;

    public static com.google.protobuf.Parser<PayResultInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of OrderPayWay shared by the message and its builder.
   */
  public interface OrderPayWayOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 payWay = 1;</code>
     */
    int getPayWay();

    /**
     * <code>string orderId = 2;</code>
     */
    String getOrderId();
    /**
     * <code>string orderId = 2;</code>
     */
    ByteString
        getOrderIdBytes();

    /**
     * <code>string payWayDesc = 3;</code>
     */
    String getPayWayDesc();
    /**
     * <code>string payWayDesc = 3;</code>
     */
    ByteString
        getPayWayDescBytes();
  }
  /**
   * Payment-method record nested in PayResultInfo: an int32 payWay and two strings. Its field
   * numbers differ from PayResultInfo's: orderId is field 2 here but field 1 there.
   */
  public  static final class OrderPayWay extends
      GeneratedMessageLite<
          OrderPayWay, OrderPayWay.Builder> implements
      OrderPayWayOrBuilder {
    /**
     * Both strings start as "" so the isEmpty checks later never meet null.
     */
    private OrderPayWay() {
      orderId_ = "";
      payWayDesc_ = "";
    }
    /**
     * On the wire this is tag 8: field 1, varint.
     */
    public static final int PAYWAY_FIELD_NUMBER = 1;
    private int payWay_;
    /**
     * <code>int32 payWay = 1;</code>
     */
    @java.lang.Override
    public int getPayWay() {
      return payWay_;
    }
    /**
     * <code>int32 payWay = 1;</code>
     * @param value The payWay to set.
     */
    private void setPayWay(int value) {

      payWay_ = value;
    }
    /**
     * <code>int32 payWay = 1;</code>
     */
    private void clearPayWay() {

      payWay_ = 0;
    }

    /**
     * Tag 18 here, not the 10 used for orderId in PayResultInfo, because this field number is 2.
     */
    public static final int ORDERID_FIELD_NUMBER = 2;
    private String orderId_;
    /**
     * <code>string orderId = 2;</code>
     */
    @java.lang.Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getOrderIdBytes() {
      return ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string orderId = 2;</code>
     * @param value The orderId to set.
     */
    private void setOrderId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      orderId_ = value;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    private void clearOrderId() {

      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string orderId = 2;</code>
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      orderId_ = value.toStringUtf8();
    }

    /**
     * On the wire this is tag 26: field 3, length-delimited.
     */
    public static final int PAYWAYDESC_FIELD_NUMBER = 3;
    private String payWayDesc_;
    /**
     * <code>string payWayDesc = 3;</code>
     */
    @java.lang.Override
    public String getPayWayDesc() {
      return payWayDesc_;
    }
    /**
     * <code>string payWayDesc = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getPayWayDescBytes() {
      return ByteString.copyFromUtf8(payWayDesc_);
    }
    /**
     * <code>string payWayDesc = 3;</code>
     * @param value The payWayDesc to set.
     */
    private void setPayWayDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      payWayDesc_ = value;
    }
    /**
     * <code>string payWayDesc = 3;</code>
     */
    private void clearPayWayDesc() {

      payWayDesc_ = getDefaultInstance().getPayWayDesc();
    }
    /**
     * <code>string payWayDesc = 3;</code>
     * @param value The bytes for payWayDesc to set.
     */
    private void setPayWayDescBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      payWayDesc_ = value.toStringUtf8();
    }

    /**
     * Example: payWay 2 and payWayDesc "ok" give bytes 8, 2, 26, 2 and the two characters, six in
     * all; orderId is left out while empty.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (payWay_ != 0) {
        output.writeInt32(1, payWay_);
      }
      if (!orderId_.isEmpty()) {
        output.writeString(2, getOrderId());
      }
      if (!payWayDesc_.isEmpty()) {
        output.writeString(3, getPayWayDesc());
      }
    }

    /**
     * Cached like the other two messages, with the same -1 marker for not yet computed.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (payWay_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, payWay_);
      }
      if (!orderId_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getOrderId());
      }
      if (!payWayDesc_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getPayWayDesc());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The bytes must hold one OrderPayWay with no length prefix.
     */
    public static OrderPayWay parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderPayWay parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderPayWay parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderPayWay parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderPayWay parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderPayWay parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, so several OrderPayWay records can be read from one stream in
     * turn.
     */
    public static OrderPayWay parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderPayWay parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderPayWay parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderPayWay parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Fresh builder with payWay 0 and both strings "".
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OrderPayWay prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for OrderPayWay; each setter copies before it writes, as in the other two builders.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OrderPayWay, Builder> implements
        OrderPayWayOrBuilder {
      // Construct using GetPayInfoRespMsg.OrderPayWay.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 payWay = 1;</code>
       */
      @java.lang.Override
      public int getPayWay() {
        return instance.getPayWay();
      }
      /**
       * <code>int32 payWay = 1;</code>
       * @param value The payWay to set.
       * @return This builder for chaining.
       */
      public Builder setPayWay(int value) {
        // No check on value; any int, negative included, is kept.
        copyOnWrite();
        instance.setPayWay(value);
        return this;
      }
      /**
       * <code>int32 payWay = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayWay() {
        copyOnWrite();
        instance.clearPayWay();
        return this;
      }

      /**
       * <code>string orderId = 2;</code>
       */
      @java.lang.Override
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string orderId = 2;</code>
       */
      @java.lang.Override
      public ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string orderId = 2;</code>
       * @param value The orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderId(
          String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string orderId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string orderId = 2;</code>
       * @param value The bytes for orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>string payWayDesc = 3;</code>
       */
      @java.lang.Override
      public String getPayWayDesc() {
        return instance.getPayWayDesc();
      }
      /**
       * <code>string payWayDesc = 3;</code>
       */
      @java.lang.Override
      public ByteString
          getPayWayDescBytes() {
        return instance.getPayWayDescBytes();
      }
      /**
       * <code>string payWayDesc = 3;</code>
       * @param value The payWayDesc to set.
       * @return This builder for chaining.
       */
      public Builder setPayWayDesc(
          String value) {
        copyOnWrite();
        instance.setPayWayDesc(value);
        return this;
      }
      /**
       * <code>string payWayDesc = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayWayDesc() {
        copyOnWrite();
        instance.clearPayWayDesc();
        return this;
      }
      /**
       * <code>string payWayDesc = 3;</code>
       * @param value The bytes for payWayDesc to set.
       * @return This builder for chaining.
       */
      public Builder setPayWayDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayWayDescBytes(value);
        return this;
      }

    }
    /**
     * Dispatch for OrderPayWay, the smallest of the three messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderPayWay();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Three scalar fields and no nested message, so merging never recurses.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OrderPayWay other = (OrderPayWay) arg1;
          payWay_ = visitor.visitInt(payWay_ != 0, payWay_,
              other.payWay_ != 0, other.payWay_);
          orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          payWayDesc_ = visitor.visitString(!payWayDesc_.isEmpty(), payWayDesc_,
              !other.payWayDesc_.isEmpty(), other.payWayDesc_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Tags 8, 18 and 26 are the only ones recognized; everything else goes to the default
        // branch.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
            break;
              case 8:                {

                payWay_ = input.readInt32();
                break;
              }
              // Tag 18 here means orderId, while in GetPayInfoResp the same tag means the nested
              // orderInfo; a tag only has meaning within its own message.
              case 18: {
                String s = input.readStringRequireUtf8();

                orderId_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                payWayDesc_ = s;
                break;
              }
              // skipField returns false only on an end-group tag, which stops the loop.
              default:  if (!input.skipField(tag)) {
                done = true;
                }
                break;
            }
          }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Falls through to return the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation, as for the other two parsers, guarded by this class's own
          // lock.
          if (PARSER == null) {    synchronized (OrderPayWay.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Frozen default with payWay 0 and both strings "".
     */
    private static final OrderPayWay DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderPayWay();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static OrderPayWay getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderPayWay> PARSER;

    /**
     * Returns the parser created by GET_PARSER, which the library uses for nested readMessage
     * calls in PayResultInfo.
     */
    public static com.google.protobuf.Parser<OrderPayWay> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
