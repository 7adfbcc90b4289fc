/*
 * Holds an immutable message with one string field, moIp, plus a Builder that edits it by
 * copy-on-write and code that reads and writes it in the protobuf binary format. Callers read
 * through the ScanOrBuilder getters. They change values only through Builder methods, which call
 * copyOnWrite first, and they parse through the static parseFrom methods, which run the
 * MERGE_FROM_STREAM branch of dynamicMethod. An empty moIp counts as unset and is never encoded,
 * so a default Scan serializes to zero bytes.
 */
package cn.ixtavel.cashregister.bean.pb;

import java.io.IOException;

public final class ScanMsg {
    private ScanMsg() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Frozen once built; only a Builder's private copy or an instance being parsed ever changes.
     */
    public static final class Scan extends com.google.protobuf.GeneratedMessageLite<Scan, Scan.Builder> implements ScanOrBuilder {
        public static final int MOIP_FIELD_NUMBER = 1;
        /**
         * Shared empty message, used as the template for parsing, for builders and for
         * getDefaultInstance.
         */
        private static final Scan DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Scan();
            // Frozen before use so no caller can alter the shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The empty string means unset; there is no separate presence flag.
         */
        private String moIp_ = "";
        /**
         * Built lazily in GET_PARSER; volatile so the double-checked locking there publishes it
         * safely across threads.
         */
        private static volatile com.google.protobuf.Parser<Scan> PARSER;

        private Scan() {
        }

        /**
         * <code>string moIp = 1;</code>
         */
        public String getMoIp() {
            return moIp_;
        }

        /**
         * <code>string moIp = 1;</code>
         */
        public com.google.protobuf.ByteString
        getMoIpBytes() {
            // Re-encodes the string to UTF-8 on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(moIp_);
        }

        /**
         * <code>string moIp = 1;</code>
         */
        private void setMoIp(
                String value) {
            // Null is rejected; clearMoIp is the way to unset.
            if (value == null) {
                throw new NullPointerException();
            }

            moIp_ = value;
        }

        /**
         * <code>string moIp = 1;</code>
         */
        private void clearMoIp() {

            // Resets to the default's empty string, so field 1 stops being written.
            moIp_ = getDefaultInstance().getMoIp();
        }

        /**
         * <code>string moIp = 1;</code>
         */
        private void setMoIpBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before moIp_ is changed.
            checkByteStringIsUtf8(value);

            moIp_ = value.toStringUtf8();
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // The only field, written just when it is non-empty; this must agree with
            // getSerializedSize.
            if (!moIp_.isEmpty()) {
                output.writeString(1, getMoIp());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached value of -1 means not yet computed; other values are reused because the
            // built message does not change.
            if (size != -1) return size;

            size = 0;
            // Example: moIp_ = "abc" costs one tag byte, one length byte and three data bytes,
            // giving 5; an empty moIp_ gives 0.
            if (!moIp_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getMoIp());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Scan parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Scan parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Scan parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Scan parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Scan parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Scan parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then one message of that length, returning null when
         * the stream is already at its end.
         */
        public static Scan parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Scan parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Scan parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Scan parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from a copy of the empty default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Scan prototype) {
            // Copies the prototype's non-empty moIp onto the fresh builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Scan, Builder> implements
                ScanOrBuilder {
            private Builder() {
                // Points at the shared default until the first write makes a private copy.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string moIp = 1;</code>
             */
            public String getMoIp() {
                return instance.getMoIp();
            }

            /**
             * <code>string moIp = 1;</code>
             */
            public com.google.protobuf.ByteString
            getMoIpBytes() {
                return instance.getMoIpBytes();
            }

            /**
             * <code>string moIp = 1;</code>
             */
            public Builder setMoIp(
                    String value) {
                // copyOnWrite must come before the write, or it would change the shared default or
                // a message already returned by build().
                copyOnWrite();
                instance.setMoIp(value);
                return this;
            }

            /**
             * <code>string moIp = 1;</code>
             */
            public Builder clearMoIp() {
                copyOnWrite();
                instance.clearMoIp();
                return this;
            }

            /**
             * <code>string moIp = 1;</code>
             */
            public Builder setMoIpBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMoIpBytes(value);
                return this;
            }
        }

        /**
         * Dispatcher the base class calls for instances, builders, merging, parsing, the default
         * instance and the parser.
         */
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Scan();
                }
                case IS_INITIALIZED: {
                    // A non-null result marks the message initialized; no field is required.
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
                    Scan other = (Scan) arg1;
                    // When merging, a non-empty moIp in other replaces this one; an empty one
                    // leaves it as it is.
                    moIp_ = visitor.visitString(!moIp_.isEmpty(), moIp_, !other.moIp_.isEmpty(), other.moIp_);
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
                    boolean done = false;
                    while (!done) {
                        try {
                            // each tag is (field number << 3) | wire type; 0 marks the end of input
                            int tag = input.readTag();
                            // Matching is by value, so listing default first changes nothing; any
                            // tag other than 0 and 10 is skipped.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are dropped, not kept; false signals an
                                    // end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. A repeated
                                // occurrence overwrites the earlier value, and invalid UTF-8 fails
                                // the parse.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    moIp_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Rethrown unchecked, with the partly filled message attached, because
                            // dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached when the MERGE_FROM_STREAM loop finishes, since that case has no
                // return and falls through to here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking, so only one parser is ever built even under
                    // concurrent first calls.
                    if (PARSER == null) {
                        synchronized (Scan.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Scan>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static Scan getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Scan> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface ScanOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string moIp = 1;</code>
         */
        String getMoIp();

        /**
         * <code>string moIp = 1;</code>
         */
        com.google.protobuf.ByteString
        getMoIpBytes();
    }
}
