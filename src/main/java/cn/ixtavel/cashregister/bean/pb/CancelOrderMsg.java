/*
 * Defines a protocol-buffers lite message for cancelling an order: an order id string (field 1),
 * an int32 status (field 2) and a reason string (field 4), with the outer class serving only as a
 * holder that cannot be instantiated. Callers build values through CancelOrder.Builder and read
 * them through the shared CancelOrderOrBuilder interface. Each builder setter copies the message
 * on write and then calls the message's private mutator. Encoding runs through writeTo and a
 * memoized getSerializedSize. The static parseFrom overloads hand DEFAULT_INSTANCE to the library,
 * which calls back into dynamicMethod to create an instance and fill it from the tag loop.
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

@SuppressWarnings("all")
public final class CancelOrderMsg {
  private CancelOrderMsg() {}
  /**
   * Has nothing to register because the message declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both the message and its builder, so code that only reads fields
   * can accept either one.
   */
  public interface CancelOrderOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    String getOrderId();
    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    ByteString
        getOrderIdBytes();

    /**
     * <pre>
     ****** 当前的订单状态
     * </pre>
     *
     * <code>int32 orderStatus = 2;</code>
     */
    int getOrderStatus();

    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    String getCancelReason();
    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    ByteString
        getCancelReasonBytes();
  }
  /**
   * <pre>
   **
   *取消订单消息
   * </pre>
   */
  public  static final class CancelOrder extends
      GeneratedMessageLite<
          CancelOrder, CancelOrder.Builder> implements
      CancelOrderOrBuilder {
    /**
     * Strings start empty, not null. writeTo, getSerializedSize and the VISIT case call isEmpty on
     * them without a null check, so the setters reject null to keep this invariant.
     */
    private CancelOrder() {
      orderId_ = "";
      cancelReason_ = "";
    }
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    @Override
    public String getOrderId() {
      return orderId_;
    }
    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    @Override
    public ByteString
        getOrderIdBytes() {
      // Encodes a new UTF-8 ByteString on every call; nothing is cached, so each call repeats the
      // encoding.
      return ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void setOrderId(
        String value) {
      // Rejecting null keeps the stored string non-null, which the isEmpty checks in serialization
      // depend on.
      if (value == null) {
    throw new NullPointerException();
  }

      orderId_ = value;
    }
    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {

      // The default instance holds an empty string, so this resets the field to the value that
      // writeTo omits.
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <pre>
     ****** 订单ID
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before decoding, so the stored text also passes the
  // readStringRequireUtf8 check when it is parsed back.
  checkByteStringIsUtf8(value);

      orderId_ = value.toStringUtf8();
    }

    public static final int ORDERSTATUS_FIELD_NUMBER = 2;
    private int orderStatus_;
    /**
     * <pre>
     ****** 当前的订单状态
     * </pre>
     *
     * <code>int32 orderStatus = 2;</code>
     */
    @Override
    public int getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <pre>
     ****** 当前的订单状态
     * </pre>
     *
     * <code>int32 orderStatus = 2;</code>
     */
    private void setOrderStatus(int value) {

      orderStatus_ = value;
    }
    /**
     * <pre>
     ****** 当前的订单状态
     * </pre>
     *
     * <code>int32 orderStatus = 2;</code>
     */
    private void clearOrderStatus() {

      // Zero is the default and is never written, so a cleared status encodes the same as one that
      // was never set.
      orderStatus_ = 0;
    }

    /**
     * Number 3 is not declared. A field 3 arriving on the wire falls to the parse loop's default
     * branch and is skipped.
     */
    public static final int CANCELREASON_FIELD_NUMBER = 4;
    private String cancelReason_;
    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    @Override
    public String getCancelReason() {
      return cancelReason_;
    }
    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    @Override
    public ByteString
        getCancelReasonBytes() {
      return ByteString.copyFromUtf8(cancelReason_);
    }
    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    private void setCancelReason(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      cancelReason_ = value;
    }
    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    private void clearCancelReason() {

      cancelReason_ = getDefaultInstance().getCancelReason();
    }
    /**
     * <pre>
     ****** 取消原因
     * </pre>
     *
     * <code>string cancelReason = 4;</code>
     */
    private void setCancelReasonBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 rule as setOrderIdBytes applies here, for the same round-trip reason.
  checkByteStringIsUtf8(value);

      cancelReason_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending number order and only when they differ from the default,
      // so an all-default message encodes to zero bytes.
      if (!orderId_.isEmpty()) {
        output.writeString(1, getOrderId());
      }
      if (orderStatus_ != 0) {
        // Under int32 sign extension a negative status takes ten varint bytes, while a small
        // positive one takes one.
        output.writeInt32(2, orderStatus_);
      }
      if (!cancelReason_.isEmpty()) {
        output.writeString(4, getCancelReason());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Caching is possible because builder setters copy before
      // mutating, so a built message does not change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!orderId_.isEmpty()) {
        // Example: orderId "A1" costs 1 tag byte, 1 length byte and 2 data bytes, so 4 bytes.
        // Status 3 adds 2 more, and an empty reason adds nothing, for 6 in total.
        size += CodedOutputStream
          .computeStringSize(1, getOrderId());
      }
      if (orderStatus_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, orderStatus_);
      }
      if (!cancelReason_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getCancelReason());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static CancelOrder parseFrom(
            ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse overload passes DEFAULT_INSTANCE as the prototype. The library then uses
      // dynamicMethod to make a mutable instance and run the stream merge.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CancelOrder parseFrom(
            ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrder parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CancelOrder parseFrom(
            byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CancelOrder parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CancelOrder parseFrom(
            InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CancelOrder parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first, so several messages written with writeDelimitedTo can
      // be read one after another from the same stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CancelOrder parseDelimitedFrom(
            InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CancelOrder parseFrom(
            CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CancelOrder parseFrom(
            CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the empty default instance; the cast narrows the library's generic builder
      // type to this Builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CancelOrder prototype) {
      // The prototype is merged into a fresh builder. Its empty strings and zero status leave the
      // builder's defaults, and its other values are copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     **
     *取消订单消息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CancelOrder, Builder>
        implements
        CancelOrderOrBuilder {
      // Construct using cn.ixtavel.cashregister.bean.pb.CancelOrderMsg.CancelOrder.newBuilder()
      private Builder() {
        // The builder begins on the shared default. The first setter's copyOnWrite swaps in a
        // mutable copy, so DEFAULT_INSTANCE itself is never changed.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       ****** 订单ID
       * </pre>
       *
       * <code>string orderId = 1;</code>
       */
      @Override
      public String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <pre>
       ****** 订单ID
       * </pre>
       *
       * <code>string orderId = 1;</code>
       */
      @Override
      public ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <pre>
       ****** 订单ID
       * </pre>
       *
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderId(
          String value) {
        // Copying before mutation keeps a message returned by an earlier build unchanged when the
        // builder is used again.
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <pre>
       ****** 订单ID
       * </pre>
       *
       * <code>string orderId = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <pre>
       ****** 订单ID
       * </pre>
       *
       * <code>string orderId = 1;</code>
       */
      public Builder setOrderIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <pre>
       ****** 当前的订单状态
       * </pre>
       *
       * <code>int32 orderStatus = 2;</code>
       */
      @Override
      public int getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <pre>
       ****** 当前的订单状态
       * </pre>
       *
       * <code>int32 orderStatus = 2;</code>
       */
      public Builder setOrderStatus(int value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <pre>
       ****** 当前的订单状态
       * </pre>
       *
       * <code>int32 orderStatus = 2;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }

      /**
       * <pre>
       ****** 取消原因
       * </pre>
       *
       * <code>string cancelReason = 4;</code>
       */
      @Override
      public String getCancelReason() {
        return instance.getCancelReason();
      }
      /**
       * <pre>
       ****** 取消原因
       * </pre>
       *
       * <code>string cancelReason = 4;</code>
       */
      @Override
      public ByteString
          getCancelReasonBytes() {
        return instance.getCancelReasonBytes();
      }
      /**
       * <pre>
       ****** 取消原因
       * </pre>
       *
       * <code>string cancelReason = 4;</code>
       */
      public Builder setCancelReason(
          String value) {
        copyOnWrite();
        instance.setCancelReason(value);
        return this;
      }
      /**
       * <pre>
       ****** 取消原因
       * </pre>
       *
       * <code>string cancelReason = 4;</code>
       */
      public Builder clearCancelReason() {
        copyOnWrite();
        instance.clearCancelReason();
        return this;
      }
      /**
       * <pre>
       ****** 取消原因
       * </pre>
       *
       * <code>string cancelReason = 4;</code>
       */
      public Builder setCancelReasonBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCancelReasonBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // The library routes instance creation, merging, parsing and parser lookup through this
      // single switch.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CancelOrder();
        }
        case IS_INITIALIZED: {
          // A non-null result reports the message as initialized; no field is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze because both strings are immutable and the status is a
          // primitive.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CancelOrder other = (CancelOrder) arg1;
          // Non-emptiness stands in for field presence. When merging, a non-empty value in other
          // replaces this one, and an empty one leaves this field as it is.
          orderId_ = visitor.visitString(
              !orderId_.isEmpty(), orderId_,
              !other.orderId_.isEmpty(), other.orderId_);
          orderStatus_ = visitor.visitInt(
              orderStatus_ != 0, orderStatus_,
              other.orderStatus_ != 0, other.orderStatus_);
          cancelReason_ = visitor.visitString(
              !cancelReason_.isEmpty(), cancelReason_,
              !other.cancelReason_.isEmpty(), other.cancelReason_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by three, ORed with the wire type; 0 means
              // the input is exhausted.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped. A false result from skipField, such as on an
                  // end-group tag, stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1 << 3 | 2, the length-delimited tag of field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  orderId_ = s;
                  break;
                }
                // 16 = 2 << 3 | 0, the varint tag of field 2.
                case 16: {

                  orderStatus_ = input.readInt32();
                  break;
                }
                // 34 = 4 << 3 | 2, the length-delimited tag of field 4.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  cancelReason_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error is wrapped in
            // RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException so that
            // callers see one exception type carrying the unfinished message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream-merge case has no return of its own, so after its loop ends control falls
        // into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates a single shared parser; the volatile field makes the
          // finished parser visible to other threads.
          if (PARSER == null) {    synchronized (CancelOrder.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(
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

    private static final CancelOrder DEFAULT_INSTANCE;
    static {
      // Created once when the class loads and then frozen. Builders, the clear methods and every
      // parse call start from this instance.
      DEFAULT_INSTANCE = new CancelOrder();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CancelOrder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CancelOrder> PARSER;

    public static Parser<CancelOrder> parser() {
      // Goes through the GET_PARSER case, so the first call creates the shared parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
