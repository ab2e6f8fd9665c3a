package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class MultiPixel {
    public interface KickUserReqOrBuilder extends MessageLiteOrBuilder{
    }

    /**
     * Message with required userId, reason, roomId and timestamp and optional uriType and
     * kickType; it is immutable once built and is changed only through Builder.
     */
    public  static final class KickUserReq extends
            GeneratedMessageLite<
                    KickUserReq, KickUserReq.Builder> implements
            KickUserReqOrBuilder {
        private KickUserReq() {
        }
        /**
         * Each bit records whether one field was set: 0x01 uriType, 0x02 userId, 0x04 reason, 0x08
         * roomId, 0x10 timestamp, 0x20 kickType.
         */
        private int bitField0_;
        /**
         * This default is not marked present in bitField0_, so hasUriType() stays false and
         * writeTo skips field 1 unless the value came from parsing.
         */
        private int uriType_ = 90109;
        // -1: not yet checked, 0: missing required fields, 1: initialized
        private byte memoizedInitialized = -1;

        public boolean hasUriType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private long userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        private void setUserId(long value) {
            bitField0_ |= 0x00000002;
            userId_ = value;
        }

        private int reason_;

        public boolean hasReason() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        private void setReason(int value) {
            bitField0_ |= 0x00000004;
            reason_ = value;
        }

        private long roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        private void setRoomId(long value) {
            bitField0_ |= 0x00000008;
            roomId_ = value;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000010;
            timestamp_ = value;
        }

        private int kickType_;

        public boolean hasKickType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        private void setKickType(int value) {
            bitField0_ |= 0x00000020;
            kickType_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws com.google.protobuf.CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Fields are written in ascending field number, and only when their presence bit is
            // set; unset fields cost no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(3, reason_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, roomId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, timestamp_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.b(6, kickType_);
            }
            // Unknown fields kept from parsing are written last, so they survive a parse and
            // reserialize.
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in c; -1 means not yet computed. The cache is never cleared here,
            // so a field changed after the first call would not be reflected in later sizes.
            int size = c;
            if (size != -1) {
                return size;
            }

            // Only fields whose presence bit is set count, matching exactly what writeTo emits,
            // plus the bytes held as unknown fields.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .d(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .e(3, reason_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .d(4, roomId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .d(5, timestamp_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .e(6, kickType_);
            }
            size += b.e();
            c = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.i();
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh instance with every presence bit clear, which parsing and
                    // building then fill in.
                    return new KickUserReq();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedInitialized;
                    // A memoized result short-circuits the check; a non-null return means the
                    // message is initialized and null means it is not.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // The result is stored only when the caller asks for it, so a check on a
                    // message that is still changing does not freeze a stale answer.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // userId, reason, roomId and timestamp must all be present; uriType and
                    // kickType may be absent. The first missing one decides the result.
                    if (!hasUserId()) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasReason()) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasRoomId()) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTimestamp()) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedInitialized = 1;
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
                    KickUserReq other = (KickUserReq) arg1;
                    uriType_ = visitor.a(
                            hasUriType(), uriType_,
                            other.hasUriType(), other.uriType_);
                    userId_ = visitor.a(
                            hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    reason_ = visitor.a(
                            hasReason(), reason_,
                            other.hasReason(), other.reason_);
                    roomId_ = visitor.a(
                            hasRoomId(), roomId_,
                            other.hasRoomId(), other.roomId_);
                    timestamp_ = visitor.a(
                            hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    kickType_ = visitor.a(
                            hasKickType(), kickType_,
                            other.hasKickType(), other.kickType_);
                    // Presence bits are combined only for a merge, so after merging a field counts
                    // as present if either side had it.
                    if (visitor == MergeFromVisitor
                            .a) {
                        bitField0_ |= other.bitField0_;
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
                            int tag = input.a();
                            // A case label is the wire tag, field number times 8 plus wire type: 8
                            // is field 1 varint, 16 field 2, up to 48 for field 6. Tag 0 marks the
                            // end of input.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.h();
                                    // Unrecognized URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        // The raw value goes to the unknown fields and the
                                        // presence bit stays clear, so hasUriType() is false and
                                        // the default value remains.
                                        super.a(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uriType_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    userId_ = input.b();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    reason_ = input.c();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    roomId_ = input.b();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    timestamp_ = input.b();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    kickType_ = input.c();
                                    break;
                                }
                                // Any other tag is handed to the base class; a false result ends
                                // the loop, as when an end-group tag is read.
                                default: {
                                    if (!a(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // The switch case has no return of its own, so after the loop ends it
                        // falls through to GET_DEFAULT_INSTANCE and returns the default instance;
                        // the parsed data lives in this instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so at most one parser is built
                    // and other threads see it fully constructed.
                    if (PARSER == null) {    synchronized (KickUserReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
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

        /**
         * The shared default instance is built once when the class loads and backs newBuilder,
         * parsing and getDefaultInstance.
         */
        private static final KickUserReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new KickUserReq();
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<KickUserReq> PARSER;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        KickUserReq, Builder> implements
                KickUserReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setUserId(long value) {
                // Each setter calls b() on the builder before changing the message it holds.
                b();
                ((KickUserReq) a).setUserId(value);
                return this;
            }

            public Builder setReason(int value) {
                b();
                ((KickUserReq) a).setReason(value);
                return this;
            }

            public Builder setRoomId(long value) {
                b();
                ((KickUserReq) a).setRoomId(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                b();
                ((KickUserReq) a).setTimestamp(value);
                return this;
            }

            public Builder setKickType(int value) {
                b();
                ((KickUserReq) a).setKickType(value);
                return this;
            }
        }
    }

    public interface SendDataNoticeOrBuilder extends MessageLiteOrBuilder{

    }

    /**
     * Message with required sequence and optional uriType, content and delta. It is read through
     * parseFrom, and its Builder has no setters.
     */
    public  static final class SendDataNotice extends
            GeneratedMessageLite<
                    SendDataNotice, SendDataNotice.Builder> implements
            SendDataNoticeOrBuilder {
        private SendDataNotice() {
        }
        /**
         * Each bit records whether one field was set: 0x01 uriType, 0x02 sequence, 0x04 content,
         * 0x08 delta.
         */
        private int bitField0_;
        /**
         * This default is not marked present in bitField0_, so hasUriType() stays false and
         * writeTo skips field 1 unless the value came from parsing.
         */
        private int uriType_ = 90108;
        // -1: not yet checked, 0: missing required fields, 1: initialized
        private byte memoizedInitialized = -1;

        public boolean hasUriType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private int sequence_;

        public boolean hasSequence() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getSequence() {
            return sequence_;
        }

        private String content_ = "";

        public boolean hasContent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getContent() {
            // Returns the empty string when content was never set; hasContent() tells the two
            // apart.
            return content_;
        }

        private CommonData.DeltaData delta_;

        public boolean hasDelta() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public CommonData.DeltaData getDelta() {
            // Never returns null: an unset delta reads as the DeltaData default instance, so test
            // hasDelta() to tell absent from empty.
            return delta_ == null ? CommonData.DeltaData.getDefaultInstance() : delta_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws com.google.protobuf.CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, sequence_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getContent());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getDelta());
            }
            // Unknown fields kept from parsing are written last, so they survive a parse and
            // reserialize.
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in c; -1 means not yet computed. The cache is never cleared here,
            // so a field changed after the first call would not be reflected in later sizes.
            int size = c;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .e(2, sequence_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, getContent());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, getDelta());
            }
            size += b.e();
            c = size;
            return size;
        }

        /**
         * Parses a whole byte array against the default instance; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static SendDataNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendDataNotice, Builder> implements
                SendDataNoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendDataNotice();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only sequence is required at this level; content may be absent.
                    if (!hasSequence()) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    // An absent delta passes, but a present one must itself be initialized, so a
                    // nested message with missing required fields fails the whole notice.
                    if (hasDelta()) {
                        if (!getDelta().h()) {
                            if (shouldMemoize) {
                                memoizedInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedInitialized = 1;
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
                    SendDataNotice other = (SendDataNotice) arg1;
                    uriType_ = visitor.a(
                            hasUriType(), uriType_,
                            other.hasUriType(), other.uriType_);
                    sequence_ = visitor.a(
                            hasSequence(), sequence_,
                            other.hasSequence(), other.sequence_);
                    content_ = visitor.a(
                            hasContent(), content_,
                            other.hasContent(), other.content_);
                    // The delta is passed without presence flags; presence comes from the combined
                    // bitField0_ below.
                    delta_ = visitor.a(
                            delta_, other.delta_);
                    // Presence bits are combined only for a merge, so after merging a field counts
                    // as present if either side had it.
                    if (visitor == MergeFromVisitor
                            .a) {
                        bitField0_ |= other.bitField0_;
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
                            int tag = input.a();
                            // A case label is the wire tag, field number times 8 plus wire type: 8
                            // is field 1, 16 field 2, 26 is field 3 length-delimited (3*8+2), and
                            // 34 is field 4 length-delimited (4*8+2).
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.h();
                                    // Unrecognized URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.a(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uriType_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    sequence_ = input.c();
                                    break;
                                }
                                case 26: {
                                    String s = input.f();
                                    bitField0_ |= 0x00000004;
                                    content_ = s;
                                    break;
                                }
                                case 34: {
                                    // Merge into an already present delta instead of replacing it.
                                    CommonData.DeltaData.Builder subBuilder = null;
                                    // A second occurrence of field 4 is merged field by field into
                                    // the first one, so repeated delta entries on the wire combine
                                    // rather than the last one winning.
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = delta_.i();
                                    }
                                    delta_ = input.a(
                                            CommonData.DeltaData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b(delta_);
                                        delta_ = (CommonData.DeltaData) subBuilder.d();
                                    }
                                    // The bit is set only after parsing succeeds, so a failure
                                    // part way leaves hasDelta() as it was.
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // Any other tag is handed to the base class; a false result ends
                                // the loop, as when an end-group tag is read.
                                default: {
                                    if (!a(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // The switch case has no return of its own, so after the loop ends it
                        // falls through to GET_DEFAULT_INSTANCE and returns the default instance;
                        // the parsed data lives in this instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so at most one parser is built
                    // and other threads see it fully constructed.
                    if (PARSER == null) {    synchronized (SendDataNotice.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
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

        /**
         * The shared default instance is built once when the class loads and backs parsing and the
         * builder.
         */
        private static final SendDataNotice DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SendDataNotice();
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<SendDataNotice> PARSER;
    }

}
