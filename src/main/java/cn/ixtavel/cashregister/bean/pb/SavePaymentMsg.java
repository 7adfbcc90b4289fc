/*
 * Holds an immutable message with five fields (a nested OrderPayment, three strings and one
 * int32), a Builder that edits it by copy-on-write, and code that turns it to and from the
 * protobuf binary format. The message and its Builder share the read-only getters of
 * SavePaymentOrBuilder. Every setter on the message is private, so outside code changes values
 * only through Builder methods, and each of those calls copyOnWrite before touching its instance.
 * Parsing runs the MERGE_FROM_STREAM branch of dynamicMethod, and writing runs writeTo; both
 * depend on the same field numbers 1 to 5, and both leave out fields that are null, empty or zero.
 */
package cn.ixtavel.cashregister.bean.pb;

import java.io.IOException;

public final class SavePaymentMsg {
    /**
     * Private so the holder is never instantiated; it only nests the message type and its view
     * interface.
     */
    private SavePaymentMsg() {
    }

    /**
     * Does nothing, because no extensions are declared here; the registry passed in is left as it
     * was.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Instances are frozen once built; all mutation happens on a private copy owned by a Builder
     * or on the instance being filled by MERGE_FROM_STREAM.
     */
    public static final class SavePayment extends com.google.protobuf.GeneratedMessageLite<SavePayment, SavePayment.Builder> implements SavePaymentOrBuilder {
        /**
         * Field numbers form the upper bits of each wire tag; writeTo, getSerializedSize and the
         * tag cases in MERGE_FROM_STREAM must stay in step with these constants.
         */
        public static final int PAYMENT_FIELD_NUMBER = 1;
        public static final int MAIN_CODE_FIELD_NUMBER = 2;
        public static final int PAYSTATUS_FIELD_NUMBER = 3;
        public static final int ISSNO_FIELD_NUMBER = 4;
        public static final int ORDERID_FIELD_NUMBER = 5;
        /**
         * Shared empty message, used as the template for parsing, for new builders and for
         * getDefaultInstance.
         */
        private static final SavePayment DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SavePayment();
            // Frozen before any use, so the shared default cannot be changed through any path.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means unset; hasPayment, writeTo and getSerializedSize all test this reference
         * rather than comparing contents.
         */
        private GetPayRespMsg.OrderPayment payment_;
        /**
         * The empty string stands for unset, so an explicitly set empty value cannot be told apart
         * from a missing one and is never written.
         */
        private String mainCode_ = "";
        /**
         * Zero counts as unset for this field, so setting 0 and clearing give the same encoded
         * bytes.
         */
        private int payStatus_;
        private String issNo_ = "";
        private String orderId_ = "";
        /**
         * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
         * publishes a fully built parser to other threads.
         */
        private static volatile com.google.protobuf.Parser<SavePayment> PARSER;

        private SavePayment() {
        }

        /**
         * Only the message field has a presence test; the string and int fields can only be
         * compared with their defaults.
         */
        public boolean hasPayment() {
            return payment_ != null;
        }

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        public GetPayRespMsg.OrderPayment getPayment() {
            // Never returns null: an unset payment reads as the empty default OrderPayment, so use
            // hasPayment to tell unset from empty.
            return payment_ == null ? GetPayRespMsg.OrderPayment.getDefaultInstance() : payment_;
        }

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        private void setPayment(GetPayRespMsg.OrderPayment value) {
            // Null is rejected here; unsetting goes through clearPayment instead.
            if (value == null) {
                throw new NullPointerException();
            }
            payment_ = value;

        }

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        private void setPayment(
                GetPayRespMsg.OrderPayment.Builder builderForValue) {
            // Stores a snapshot built from the builder, so later changes to that builder do not
            // reach this message; a null builder throws NullPointerException on the call.
            payment_ = builderForValue.build();

        }

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        private void mergePayment(GetPayRespMsg.OrderPayment value) {
            // Merges only when a real, non-default payment is already stored: for example, with
            // payment_ null and value X, the field simply becomes X; with both set, fields that
            // are non-default in value overwrite those in payment_. buildPartial skips the
            // initialization check.
            if (payment_ != null &&
                    payment_ != GetPayRespMsg.OrderPayment.getDefaultInstance()) {
                payment_ =
                        GetPayRespMsg.OrderPayment.newBuilder(payment_).mergeFrom(value).buildPartial();
            } else {
                payment_ = value;
            }

        }

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        private void clearPayment() {
            // Back to null, so hasPayment turns false and field 1 disappears from the encoding.
            payment_ = null;

        }

        /**
         * <code>string main_code = 2;</code>
         */
        public String getMainCode() {
            return mainCode_;
        }

        /**
         * <code>string main_code = 2;</code>
         */
        public com.google.protobuf.ByteString
        getMainCodeBytes() {
            // Encodes the stored string to UTF-8 on each call rather than caching the bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(mainCode_);
        }

        /**
         * <code>string main_code = 2;</code>
         */
        private void setMainCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            mainCode_ = value;
        }

        /**
         * <code>string main_code = 2;</code>
         */
        private void clearMainCode() {

            // Resets to the default instance's value, which is the empty string, so the field
            // stops being written.
            mainCode_ = getDefaultInstance().getMainCode();
        }

        /**
         * <code>string main_code = 2;</code>
         */
        private void setMainCodeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 cause an exception here, before the field is changed.
            checkByteStringIsUtf8(value);

            mainCode_ = value.toStringUtf8();
        }

        /**
         * <pre>
         *付款状态
         * </pre>
         * <p>
         * <code>int32 payStatus = 3;</code>
         */
        public int getPayStatus() {
            return payStatus_;
        }

        /**
         * <pre>
         *付款状态
         * </pre>
         * <p>
         * <code>int32 payStatus = 3;</code>
         */
        private void setPayStatus(int value) {

            // Any int is accepted; a negative value is written as a 10-byte varint on the wire, so
            // -1 costs 11 bytes with its tag.
            payStatus_ = value;
        }

        /**
         * <pre>
         *付款状态
         * </pre>
         * <p>
         * <code>int32 payStatus = 3;</code>
         */
        private void clearPayStatus() {

            // Zero is the unset value, so after this writeTo emits nothing for field 3.
            payStatus_ = 0;
        }

        /**
         * <code>string issNo = 4;</code>
         */
        public String getIssNo() {
            return issNo_;
        }

        /**
         * <code>string issNo = 4;</code>
         */
        public com.google.protobuf.ByteString
        getIssNoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(issNo_);
        }

        /**
         * <code>string issNo = 4;</code>
         */
        private void setIssNo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            issNo_ = value;
        }

        /**
         * <code>string issNo = 4;</code>
         */
        private void clearIssNo() {

            // Resets to the empty default, dropping field 4 from the encoding.
            issNo_ = getDefaultInstance().getIssNo();
        }

        /**
         * <code>string issNo = 4;</code>
         */
        private void setIssNoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before issNo_ is touched.
            checkByteStringIsUtf8(value);

            issNo_ = value.toStringUtf8();
        }

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        public String getOrderId() {
            return orderId_;
        }

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        public com.google.protobuf.ByteString
        getOrderIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
        }

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        private void setOrderId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            orderId_ = value;
        }

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        private void clearOrderId() {

            // Resets to the empty default, dropping field 5 from the encoding.
            orderId_ = getDefaultInstance().getOrderId();
        }

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        private void setOrderIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before orderId_ is touched.
            checkByteStringIsUtf8(value);

            orderId_ = value.toStringUtf8();
        }

        /**
         * Writes fields in ascending field-number order and skips every default value; the byte
         * count must agree with getSerializedSize, which callers use to size buffers and length
         * prefixes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Presence is a null test, so a payment set to the empty OrderPayment is still
            // written, as tag 10 plus a zero length: two bytes.
            if (payment_ != null) {
                output.writeMessage(1, getPayment());
            }
            if (!mainCode_.isEmpty()) {
                output.writeString(2, getMainCode());
            }
            if (payStatus_ != 0) {
                output.writeInt32(3, payStatus_);
            }
            if (!issNo_.isEmpty()) {
                output.writeString(4, getIssNo());
            }
            if (!orderId_.isEmpty()) {
                output.writeString(5, getOrderId());
            }
        }

        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet; any other value is
            // reused, which holds because the message no longer changes once built.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Adds the same fields under the same conditions as writeTo. Example: with only
            // payStatus_ = 5 and orderId_ = "A1", field 3 costs one tag byte and one varint byte,
            // and field 5 costs tag, length and two bytes, giving 2 + 4 = 6.
            size = 0;
            if (payment_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getPayment());
            }
            if (!mainCode_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getMainCode());
            }
            if (payStatus_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, payStatus_);
            }
            if (!issNo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getIssNo());
            }
            if (!orderId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getOrderId());
            }
            // Stores the result so later calls skip the recount.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the template; the
         * base class then fills a new instance through MERGE_FROM_STREAM, and malformed input
         * surfaces as InvalidProtocolBufferException.
         */
        public static SavePayment parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SavePayment parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SavePayment parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SavePayment parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SavePayment parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SavePayment parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * several messages can share one stream; it returns null when the stream is already at its
         * end.
         */
        public static SavePayment parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SavePayment parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SavePayment parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SavePayment parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from a copy of the empty default, so every field begins unset.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SavePayment prototype) {
            // Copies only the prototype's non-default fields onto the fresh builder, which here
            // makes it an equal copy of the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a working instance and forwards each read to it; writes go through copyOnWrite
         * first, so a message already returned by build() is never changed afterwards.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SavePayment, Builder> implements
                SavePaymentOrBuilder {
            private Builder() {
                // Starts out pointing at the shared default; the first write replaces it with a
                // private mutable copy.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>OrderPayment payment = 1;</code>
             */
            public boolean hasPayment() {
                return instance.hasPayment();
            }

            /**
             * <code>OrderPayment payment = 1;</code>
             */
            public GetPayRespMsg.OrderPayment getPayment() {
                return instance.getPayment();
            }

            /**
             * <code>OrderPayment payment = 1;</code>
             */
            public Builder setPayment(GetPayRespMsg.OrderPayment value) {
                // copyOnWrite must come first on every mutating method; without it the write would
                // land on the shared default or on a message already handed out.
                copyOnWrite();
                instance.setPayment(value);
                return this;
            }

            /**
             * <code>OrderPayment payment = 1;</code>
             */
            public Builder setPayment(
                    GetPayRespMsg.OrderPayment.Builder builderForValue) {
                copyOnWrite();
                instance.setPayment(builderForValue);
                return this;
            }

            /**
             * <code>OrderPayment payment = 1;</code>
             */
            public Builder mergePayment(GetPayRespMsg.OrderPayment value) {
                // Same copy step, then the instance merges the value into any non-default payment
                // already held.
                copyOnWrite();
                instance.mergePayment(value);
                return this;
            }

            /**
             * <code>OrderPayment payment = 1;</code>
             */
            public Builder clearPayment() {
                copyOnWrite();
                instance.clearPayment();
                return this;
            }

            /**
             * <code>string main_code = 2;</code>
             */
            public String getMainCode() {
                return instance.getMainCode();
            }

            /**
             * <code>string main_code = 2;</code>
             */
            public com.google.protobuf.ByteString
            getMainCodeBytes() {
                return instance.getMainCodeBytes();
            }

            /**
             * <code>string main_code = 2;</code>
             */
            public Builder setMainCode(
                    String value) {
                copyOnWrite();
                instance.setMainCode(value);
                return this;
            }

            /**
             * <code>string main_code = 2;</code>
             */
            public Builder clearMainCode() {
                copyOnWrite();
                instance.clearMainCode();
                return this;
            }

            /**
             * <code>string main_code = 2;</code>
             */
            public Builder setMainCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMainCodeBytes(value);
                return this;
            }

            /**
             * <pre>
             *付款状态
             * </pre>
             * <p>
             * <code>int32 payStatus = 3;</code>
             */
            public int getPayStatus() {
                return instance.getPayStatus();
            }

            /**
             * <pre>
             *付款状态
             * </pre>
             * <p>
             * <code>int32 payStatus = 3;</code>
             */
            public Builder setPayStatus(int value) {
                copyOnWrite();
                instance.setPayStatus(value);
                return this;
            }

            /**
             * <pre>
             *付款状态
             * </pre>
             * <p>
             * <code>int32 payStatus = 3;</code>
             */
            public Builder clearPayStatus() {
                copyOnWrite();
                instance.clearPayStatus();
                return this;
            }

            /**
             * <code>string issNo = 4;</code>
             */
            public String getIssNo() {
                return instance.getIssNo();
            }

            /**
             * <code>string issNo = 4;</code>
             */
            public com.google.protobuf.ByteString
            getIssNoBytes() {
                return instance.getIssNoBytes();
            }

            /**
             * <code>string issNo = 4;</code>
             */
            public Builder setIssNo(
                    String value) {
                copyOnWrite();
                instance.setIssNo(value);
                return this;
            }

            /**
             * <code>string issNo = 4;</code>
             */
            public Builder clearIssNo() {
                copyOnWrite();
                instance.clearIssNo();
                return this;
            }

            /**
             * <code>string issNo = 4;</code>
             */
            public Builder setIssNoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIssNoBytes(value);
                return this;
            }

            /**
             * <pre>
             *订单id
             * </pre>
             * <p>
             * <code>string orderId = 5;</code>
             */
            public String getOrderId() {
                return instance.getOrderId();
            }

            /**
             * <pre>
             *订单id
             * </pre>
             * <p>
             * <code>string orderId = 5;</code>
             */
            public com.google.protobuf.ByteString
            getOrderIdBytes() {
                return instance.getOrderIdBytes();
            }

            /**
             * <pre>
             *订单id
             * </pre>
             * <p>
             * <code>string orderId = 5;</code>
             */
            public Builder setOrderId(
                    String value) {
                copyOnWrite();
                instance.setOrderId(value);
                return this;
            }

            /**
             * <pre>
             *订单id
             * </pre>
             * <p>
             * <code>string orderId = 5;</code>
             */
            public Builder clearOrderId() {
                copyOnWrite();
                instance.clearOrderId();
                return this;
            }

            /**
             * <pre>
             *订单id
             * </pre>
             * <p>
             * <code>string orderId = 5;</code>
             */
            public Builder setOrderIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderIdBytes(value);
                return this;
            }
        }

        /**
         * Single dispatcher through which the base class asks for new instances, builders,
         * merging, parsing, the default instance and the parser.
         */
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh, unfrozen instance for the base class to fill during building or
                    // parsing.
                    return new SavePayment();
                }
                case IS_INITIALIZED: {
                    // A non-null result tells the base class the message is initialized; no field
                    // here is required, so there is nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing extra to freeze, since no field holds a mutable collection.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Applies the visitor field by field, passing for each side whether the value is
                // non-default. When merging, a non-empty or non-zero value in other replaces this
                // one; an empty or zero value in other leaves this one unchanged.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SavePayment other = (SavePayment) arg1;
                    // For the nested message the visitor merges the two payments when both are
                    // present instead of replacing one with the other.
                    payment_ = visitor.visitMessage(payment_, other.payment_);
                    mainCode_ = visitor.visitString(!mainCode_.isEmpty(), mainCode_, !other.mainCode_.isEmpty(), other.mainCode_);
                    payStatus_ = visitor.visitInt(payStatus_ != 0, payStatus_, other.payStatus_ != 0, other.payStatus_);
                    issNo_ = visitor.visitString(!issNo_.isEmpty(), issNo_, !other.issNo_.isEmpty(), other.issNo_);
                    orderId_ = visitor.visitString(!orderId_.isEmpty(), orderId_, !other.orderId_.isEmpty(), other.orderId_);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE;

                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Runs until the end of input or an end-group tag; each iteration consumes
                    // exactly one field.
                    boolean done = false;
                    while (!done) {
                        try {
                            // each tag is (field number << 3) | wire type; 0 marks the end of input
                            int tag = input.readTag();
                            // The default label sits first, but Java matches by value, so its
                            // position changes nothing; a known field number with an unexpected
                            // wire type, such as tag 8 for field 1, also lands in default.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not stored, so they are lost
                                    // if this message is written back out; false means an
                                    // end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) |
                                // 2.
                                case 10: {
                                    GetPayRespMsg.OrderPayment.Builder subBuilder = null;
                                    // If field 1 already appeared earlier in the same input, the
                                    // new occurrence is merged into the old one rather than
                                    // replacing it.
                                    if (payment_ != null) {
                                        subBuilder = payment_.toBuilder();
                                    }
                                    payment_ = input.readMessage(GetPayRespMsg.OrderPayment.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(payment_);
                                        payment_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2.
                                // readStringRequireUtf8 fails the parse on invalid UTF-8.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    mainCode_ = s;
                                    break;
                                }
                                // Tag 24 is field 3 with wire type 0, varint: (3 << 3) | 0. A
                                // later occurrence overwrites an earlier one.
                                case 24: {

                                    payStatus_ = input.readInt32();
                                    break;
                                }
                                // Tag 34 is field 4, length-delimited: (4 << 3) | 2.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    issNo_ = s;
                                    break;
                                }
                                // Tag 42 is field 5, length-delimited: (5 << 3) | 2.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    orderId_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Rethrown unchecked because dynamicMethod declares no checked
                            // exceptions; the partly filled message travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O failure is wrapped as InvalidProtocolBufferException
                            // first, so callers see one exception type either way.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so after its loop ends, control
                // falls into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked test keeps the usual path free of
                    // locking, and the second test inside the lock stops two threads from each
                    // building a parser.
                    if (PARSER == null) {
                        synchronized (SavePayment.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<SavePayment>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any method kind not handled above.
            throw new UnsupportedOperationException();
        }


        public static SavePayment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<SavePayment> parser() {
            // Returns the lazily built parser that the GET_PARSER case creates.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads can
     * accept either.
     */
    public interface SavePaymentOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        boolean hasPayment();

        /**
         * <code>OrderPayment payment = 1;</code>
         */
        GetPayRespMsg.OrderPayment getPayment();

        /**
         * <code>string main_code = 2;</code>
         */
        String getMainCode();

        /**
         * <code>string main_code = 2;</code>
         */
        com.google.protobuf.ByteString
        getMainCodeBytes();

        /**
         * <pre>
         *付款状态
         * </pre>
         * <p>
         * <code>int32 payStatus = 3;</code>
         */
        int getPayStatus();

        /**
         * <code>string issNo = 4;</code>
         */
        String getIssNo();

        /**
         * <code>string issNo = 4;</code>
         */
        com.google.protobuf.ByteString
        getIssNoBytes();

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        String getOrderId();

        /**
         * <pre>
         *订单id
         * </pre>
         * <p>
         * <code>string orderId = 5;</code>
         */
        com.google.protobuf.ByteString
        getOrderIdBytes();
    }
}
