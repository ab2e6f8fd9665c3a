package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class MultiPixel {

    public interface ColorSwitchReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ColorSwitchReq extends
            GeneratedMessageLite<ColorSwitchReq, ColorSwitchReq.Builder> implements
            ColorSwitchReqOrBuilder {
        /**
         * uri_ starts at 90126 but its presence bit stays clear, so it is not serialized unless a
         * parsed or merged value sets the bit.
         */
        private ColorSwitchReq() {
            uri_ = 90126;
            data_ = "";
        }

        /**
         * Bits of bitField0_ record which fields are present: 0x1 is uri, 0x2 uid, 0x4 colorType,
         * 0x8 timestamp, and 0x10 data.
         */
        private int bitField0_;
        private int uri_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private long uid_;

        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        private void setUid(long value) {
            bitField0_ |= 0x00000002;
            uid_ = value;
        }

        private int colorType_;

        public boolean hasColorType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        private void setColorType(int value) {
            bitField0_ |= 0x00000004;
            colorType_ = value;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000008;
            timestamp_ = value;
        }

        private String data_;

        public boolean hasData() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getData() {
            return data_;
        }

        private void setData(
                String value) {
            // A null value is rejected before the presence bit is set, so a failed call leaves the
            // message unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            data_ = value;
        }

        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws com.google.protobuf.CodedOutputStream.OutOfSpaceException,
                com.google.protobuf.InvalidProtocolBufferException {
            // A field is written only when its presence bit is set, so a field that still holds
            // its default value from the constructor is omitted.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(3, colorType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getData());
            }
            // Unknown fields are written last, after the known fields, in ascending field-number
            // order.
            unknownFields.a(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // The size is cached after the first computation, and -1 means it has not been
            // computed yet; a later change to the fields would not be seen until the cached value
            // is cleared.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .e(3, colorType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getData());
            }
            // Unknown fields kept from parsing, such as unrecognised uri numbers, are counted so
            // the size matches what writeTo emits.
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builders start from the shared default instance, which is built in the static block
         * below.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.i();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ColorSwitchReq, Builder> implements
                ColorSwitchReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each builder setter calls b() before it changes the wrapped message a, and then
             * returns this so calls can be chained.
             */
            public Builder setUid(long value) {
                b();
                a.setUid(value);
                return this;
            }

            public Builder setColorType(int value) {
                b();
                a.setColorType(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                b();
                a.setTimestamp(value);
                return this;
            }

            public Builder setData(
                    String value) {
                b();
                a.setData(value);
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ColorSwitchReq();
                }
                // The result is cached in memoizedIsInitialized: -1 means not yet checked, 0 means
                // a required field is missing, and 1 means everything is set; a non-null return
                // signals success.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the result may be memoized
                    boolean shouldMemoize = (Boolean) arg0;
                    // uid, colorType, timestamp and data must all be set; uri is not checked,
                    // because the constructor already gives it a default value.
                    if (!hasUid()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasColorType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimestamp()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasData()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or map fields, so nothing needs freezing and this step has
                // no work to do.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ColorSwitchReq other = (ColorSwitchReq) arg1;
                    uri_ = visitor.visitInt(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    uid_ = visitor.visitLong(
                            hasUid(), uid_,
                            other.hasUid(), other.uid_);
                    colorType_ = visitor.visitInt(
                            hasColorType(), colorType_,
                            other.hasColorType(), other.colorType_);
                    timestamp_ = visitor.visitLong(
                            hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    data_ = visitor.visitString(
                            hasData(), data_,
                            other.hasData(), other.data_);
                    // Presence bits are OR-ed in only for a merge, so fields set on either side
                    // are still reported as set afterwards; other visitors leave this instance's
                    // bits unchanged.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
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
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 means the input ran out or an end marker was read, so
                                // parsing stops here.
                                case 0:
                                    done = true;
                                    break;
                                // A tag is (field number << 3) | wire type, so 8 is field 1 as a
                                // varint, 16 is field 2, 24 is field 3, 32 is field 4, and 42 is
                                // field 5 as a length-delimited string (5 << 3 | 2).
                                case 8: {
                                    int rawValue = input.h();
                                    // A uri number that MessageUri.MultiPixelUri does not
                                    // recognise is kept as an unknown varint under field 1, so it
                                    // is re-emitted on write while hasUri() stays false and uri_
                                    // keeps its previous value.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    uid_ = input.b();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    colorType_ = input.c();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    timestamp_ = input.b();
                                    break;
                                }
                                case 42: {
                                    String s = input.f();
                                    bitField0_ |= 0x00000010;
                                    data_ = s;
                                    break;
                                }
                                // Fields this class does not know are handed to parseUnknownField;
                                // a false result means an end-group tag was hit, which also ends
                                // this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException that carries this partly
                        // filled message, so callers can see which fields were read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                //$FALL-THROUGH$
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked lazy creation: the volatile field makes sure every
                    // thread sees a parser that is fully built, and the lock ensures only one
                    // parser is created.
                    com.google.protobuf.Parser<ColorSwitchReq> PARSER = parser;
                    if (PARSER == null) {
                        // The field is read a second time inside the lock because another thread
                        // may have created the parser while this thread was waiting.
                        synchronized (ColorSwitchReq.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<ColorSwitchReq>(
                                                DEFAULT_INSTANCE);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any method kind that is not handled above is rejected.
            throw new UnsupportedOperationException();
        }


        private static final ColorSwitchReq DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<ColorSwitchReq> parser;

        static {
            DEFAULT_INSTANCE = new ColorSwitchReq();
            DEFAULT_INSTANCE.g();
        }
    }

    public interface FinishNoticeOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class FinishNotice extends
            GeneratedMessageLite<FinishNotice, FinishNotice.Builder> implements
            FinishNoticeOrBuilder {
        /**
         * uri_ defaults to 90116 without setting its presence bit, and reason_ starts out as the
         * empty string rather than null.
         */
        private FinishNotice() {
            uri_ = 90116;
            reason_ = "";
        }

        /**
         * Presence bits: 0x1 is uri, 0x2 code, 0x4 reason, and 0x8 workData.
         */
        private int bitField0_;

        private int uri_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private int code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getCode() {
            return code_;
        }

        private String reason_;

        public boolean hasReason() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getReason() {
            return reason_;
        }

        private CommonData.WorkData workData_;

        public boolean hasWorkData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the shared default WorkData when the field is absent, never null; use
         * hasWorkData() to tell the two cases apart.
         */
        public CommonData.WorkData getWorkData() {
            return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
        }


        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws com.google.protobuf.CodedOutputStream.OutOfSpaceException,
                com.google.protobuf.InvalidProtocolBufferException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getReason());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getWorkData());
            }
            unknownFields.a(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .e(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getReason());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(4, getWorkData());
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Parses a complete byte array; malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static FinishNotice parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        FinishNotice, Builder> implements
                FinishNoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FinishNotice();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the result may be memoized
                    boolean shouldMemoize = (Boolean) arg0;
                    // Only code is required here; workData is optional, but when it is present it
                    // must pass its own initialization check.
                    if (!hasCode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasWorkData() && !getWorkData().h()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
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
                    FinishNotice other = (FinishNotice) arg1;
                    uri_ = visitor.visitInt(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    code_ = visitor.visitInt(
                            hasCode(), code_,
                            other.hasCode(), other.code_);
                    reason_ = visitor.visitString(
                            hasReason(), reason_,
                            other.hasReason(), other.reason_);
                    // visitMessage takes no presence flags, so for workData a null reference is
                    // what marks it as absent.
                    workData_ = visitor.visitMessage(workData_, other.workData_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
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
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.h();
                                    // Same rule as in ColorSwitchReq: an unrecognised uri number
                                    // goes to the unknown fields and leaves uri_ and its presence
                                    // bit untouched.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    code_ = input.c();
                                    break;
                                }
                                // Tag 26 is field 3 as a string (3 << 3 | 2) and tag 34 is field 4
                                // as an embedded message (4 << 3 | 2).
                                case 26: {
                                    String s = input.f();
                                    bitField0_ |= 0x00000004;
                                    reason_ = s;
                                    break;
                                }
                                // If workData was already present, the new bytes are merged into a
                                // builder seeded from the old value, so a repeated field 4
                                // combines both copies instead of replacing the first.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = workData_.i();
                                    }
                                    workData_ = input.readMessage(CommonData.WorkData.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b(workData_);
                                        workData_ = subBuilder.d();
                                    }
                                    // The presence bit is set only after the nested message is
                                    // fully read, so a failed nested parse leaves hasWorkData()
                                    // unchanged.
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                //$FALL-THROUGH$
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<FinishNotice> PARSER = parser;
                    if (PARSER == null) {
                        synchronized (FinishNotice.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<FinishNotice>(
                                                DEFAULT_INSTANCE);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * This shared empty instance is what GET_DEFAULT_INSTANCE returns and what every parser
         * and builder starts from.
         */
        private static final FinishNotice DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<FinishNotice> parser;

        static {
            DEFAULT_INSTANCE = new FinishNotice();
            DEFAULT_INSTANCE.g();
        }

    }

    public interface FinishRespOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class FinishResp extends
            GeneratedMessageLite<FinishResp, FinishResp.Builder> implements
            FinishRespOrBuilder {
        /**
         * uri_ defaults to 90124 with its presence bit clear, and message_ starts out as the empty
         * string.
         */
        private FinishResp() {
            uri_ = 90124;
            message_ = "";
        }

        /**
         * Presence bits: 0x1 is uri, 0x2 code, 0x4 message, and 0x8 workData.
         */
        private int bitField0_;

        private int uri_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private int code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        private String message_;

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getMessage() {
            return message_;
        }

        private CommonData.WorkData workData_;

        public boolean hasWorkData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never returns null; an absent workData comes back as the default instance.
         */
        public CommonData.WorkData getWorkData() {
            return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
        }


        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws com.google.protobuf.CodedOutputStream.OutOfSpaceException,
                com.google.protobuf.InvalidProtocolBufferException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getMessage());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getWorkData());
            }
            unknownFields.a(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .e(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(4, getWorkData());
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Parses a whole byte array into a FinishResp.
         */
        public static FinishResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        FinishResp, Builder> implements
                FinishRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FinishResp();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the result may be memoized
                    boolean shouldMemoize = (Boolean) arg0;
                    // code is the single required field; a present workData must also be
                    // initialized.
                    if (!hasCode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasWorkData() && !getWorkData().h()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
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
                    FinishResp other = (FinishResp) arg1;
                    uri_ = visitor.visitInt(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    code_ = visitor.visitInt(
                            hasCode(), code_,
                            other.hasCode(), other.code_);
                    message_ = visitor.visitString(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    workData_ = visitor.visitMessage(workData_, other.workData_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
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
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.h();
                                    // An unrecognised uri number is preserved as an unknown varint
                                    // for field 1 instead of being stored in uri_.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    code_ = input.c();
                                    break;
                                }
                                case 26: {
                                    String s = input.f();
                                    bitField0_ |= 0x00000004;
                                    message_ = s;
                                    break;
                                }
                                // A second field-4 entry in the stream is merged into the existing
                                // workData rather than overwriting it.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = workData_.i();
                                    }
                                    workData_ = input.readMessage(CommonData.WorkData.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b(workData_);
                                        workData_ = subBuilder.d();
                                    }
                                    // The presence bit is set after the nested read has succeeded.
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                //$FALL-THROUGH$
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<FinishResp> PARSER = parser;
                    if (PARSER == null) {
                        synchronized (FinishResp.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<FinishResp>(
                                                DEFAULT_INSTANCE);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * This is the shared empty instance that parseFrom and the builders use as their template.
         */
        private static final FinishResp DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<FinishResp> parser;

        static {
            DEFAULT_INSTANCE = new FinishResp();
            DEFAULT_INSTANCE.g();
        }

    }

}
