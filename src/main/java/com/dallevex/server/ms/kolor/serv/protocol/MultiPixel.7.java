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

    public interface SendDataReqOrBuilder extends
            MessageLiteOrBuilder {

    }

    public static final class SendDataReq extends
            GeneratedMessageLite<
                    SendDataReq, SendDataReq.Builder> implements SendDataReqOrBuilder {
        private SendDataReq() {
            // 90106 is the default for command_ only. hasCommand() stays false until a parsed tag
            // 8 sets it.
            command_ = 90106;
            senderId_ = 0L;
            terminalType_ = 0;
            timestamp_ = 0L;
            payload_ = "";
            packetCount_ = 0;
        }

        /**
         * Bits 0x01 through 0x20 mark fields 1 to 6 as present, in field order: command, senderId,
         * terminalType, timestamp, payload, packetCount.
         */
        private int bitFlags;
        private int command_;

        public boolean hasCommand() {
            return ((bitFlags & 0x00000001) == 0x00000001);
        }

        private long senderId_;

        public boolean hasSenderId() {
            return ((bitFlags & 0x00000002) == 0x00000002);
        }

        private void setSenderId(long value) {
            bitFlags |= 0x00000002;
            senderId_ = value;
        }

        private int terminalType_;

        public boolean hasTerminalType() {
            return ((bitFlags & 0x00000004) == 0x00000004);
        }

        private void setTerminalType(int value) {
            bitFlags |= 0x00000004;
            terminalType_ = value;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitFlags & 0x00000008) == 0x00000008);
        }

        private void setTimestamp(long value) {
            bitFlags |= 0x00000008;
            timestamp_ = value;
        }

        private String payload_;

        public boolean hasPayload() {
            return ((bitFlags & 0x00000010) == 0x00000010);
        }

        public String getPayload() {
            return payload_;
        }

        private void setPayload(
                String value) {
            // A null payload is refused here before the has-bit is set, so a failed call leaves
            // hasPayload() as it was.
            if (value == null) throw new NullPointerException();
            bitFlags |= 0x00000010;
            payload_ = value;
        }

        private int packetCount_;

        public boolean hasPacketCount() {
            return ((bitFlags & 0x00000020) == 0x00000020);
        }

        private void setPacketCount(int value) {
            bitFlags |= 0x00000020;
            packetCount_ = value;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public void writeTo(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Each field is written only when its has-bit is set. A default value such as command_
            // 90106 set in the constructor is not sent until the bit is set, and parsing is the
            // only path shown that sets bit 0x01.
            if (((bitFlags & 0x00000001) == 0x00000001)) {
                output.d(1, command_);
            }
            if (((bitFlags & 0x00000002) == 0x00000002)) {
                output.a(2, senderId_);
            }
            if (((bitFlags & 0x00000004) == 0x00000004)) {
                output.b(3, terminalType_);
            }
            if (((bitFlags & 0x00000008) == 0x00000008)) {
                output.a(4, timestamp_);
            }
            if (((bitFlags & 0x00000010) == 0x00000010)) {
                output.a(5, getPayload());
            }
            if (((bitFlags & 0x00000020) == 0x00000020)) {
                output.b(6, packetCount_);
            }
            // Unknown fields are written last, after every known field.
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            // c holds the cached size, with -1 meaning not yet computed. After the first call the
            // size is never recomputed, so fields must not change once the size has been read.
            int size = c;
            if (size != -1) return size;

            size = 0;
            if (((bitFlags & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, command_);
            }
            if (((bitFlags & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .d(2, senderId_);
            }
            if (((bitFlags & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .e(3, terminalType_);
            }
            if (((bitFlags & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .d(4, timestamp_);
            }
            if (((bitFlags & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .b(5, getPayload());
            }
            if (((bitFlags & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .e(6, packetCount_);
            }
            // Unknown fields count toward the size, so numbers kept by the tag-8 branch are
            // included.
            size +=b.e();
            c = size;
            return size;
        }

        /**
         * Builders start from the default instance. The required fields are unset until the
         * setters are called.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.i();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendDataReq, Builder> implements SendDataReqOrBuilder {
            // Construct using MultiPixel.SendDataReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each builder setter calls b() before changing the wrapped message, so the change
             * does not reach an instance that was already handed out.
             */
            public Builder setSenderId(long value) {
                b();
                ((SendDataReq) a)
                        .setSenderId(value);
                return this;
            }

            public Builder setTerminalType(int value) {
                b();
                ((SendDataReq) a)
                        .setTerminalType(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                b();
                ((SendDataReq) a)
                        .setTimestamp(value);
                return this;
            }

            public Builder setPayload(String value) {
                b();
                ((SendDataReq) a)
                        .setPayload(value);
                return this;
            }

            public Builder setPacketCount(int value) {
                b();
                ((SendDataReq) a)
                        .setPacketCount(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendDataReq();
                }
                // IS_INITIALIZED returns DEFAULT_INSTANCE for ready and null for not ready.
                // senderId, terminalType, timestamp and payload must all be set; command and
                // packetCount are optional.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // The result is cached in memoizedIsInitialized only when the caller asks.
                    // Once cached as 0 or 1, that value is returned on later calls even if fields
                    // change afterwards.
                    boolean shouldMemoize = (Boolean) arg0;
                    if (!hasSenderId()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (!hasTerminalType()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (!hasTimestamp()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (!hasPayload()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SendDataReq other = (SendDataReq) arg1;
                    command_ = visitor.a(
                            hasCommand(), command_,
                            other.hasCommand(), other.command_);
                    senderId_ = visitor.a(
                            hasSenderId(), senderId_,
                            other.hasSenderId(), other.senderId_);
                    terminalType_ = visitor.a(
                            hasTerminalType(), terminalType_,
                            other.hasTerminalType(), other.terminalType_);
                    timestamp_ = visitor.a(
                            hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    payload_ = visitor.a(
                            hasPayload(), payload_,
                            other.hasPayload(), other.payload_);
                    packetCount_ = visitor.a(
                            hasPacketCount(), packetCount_,
                            other.hasPacketCount(), other.packetCount_);
                    // Has-bits are OR-ed in only for a merge visitor. A field set in either
                    // message stays marked as set, and the visitor decides which value wins.
                    if (visitor == MergeFromVisitor
                            .a) {
                        bitFlags |= other.bitFlags;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            // Tags are (field << 3) | wire type. A 0 tag means end of input. Any
                            // other tag not listed falls to default, which stores it as an unknown
                            // field; a false return there also ends the loop.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!a(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint (1<<3|0). A number that
                                // MultiPixelUri does not know leaves command_ and its has-bit
                                // untouched, so hasCommand() stays false and the raw number
                                // survives only in the unknown fields.
                                case 8: {
                                    int rawValue = input.h();
                                    int value = rawValue;
                                    // unknown enum numbers are kept as unknown fields
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.a(1, rawValue);
                                    } else {
                                        bitFlags |= 0x00000001;
                                        command_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitFlags |= 0x00000002;
                                    senderId_ = input.b();
                                    break;
                                }
                                case 24: {
                                    bitFlags |= 0x00000004;
                                    terminalType_ = input.c();
                                    break;
                                }
                                case 32: {
                                    bitFlags |= 0x00000008;
                                    timestamp_ = input.b();
                                    break;
                                }
                                // Tag 42 is field 5 with wire type 2 (5<<3|2): the payload arrives
                                // length-delimited. The has-bit is set only after input.f()
                                // returns, so a read that throws leaves hasPayload() as it was.
                                case 42: {
                                    String s = input.f();
                                    bitFlags |= 0x00000010;
                                    payload_ = s;
                                    break;
                                }
                                case 48: {
                                    bitFlags |= 0x00000020;
                                    packetCount_ = input.c();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException. setUnfinishedMessage attaches this partly
                        // filled message for the caller.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException so callers meet one exception type for
                        // both cases.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. At most one parser is created per
                    // class.
                    if (PARSER == null) {
                        synchronized (SendDataReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SendDataReq DEFAULT_INSTANCE;

        static {
            // The default instance is built once in the static block and is what IS_INITIALIZED
            // and GET_DEFAULT_INSTANCE return.
            DEFAULT_INSTANCE = new SendDataReq();
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<SendDataReq> PARSER;
    }

    public interface SendDataRespOrBuilder extends
            MessageLiteOrBuilder {

    }

    public static final class SendDataResp extends
            GeneratedMessageLite<
                    SendDataResp, SendDataResp.Builder> implements SendDataRespOrBuilder {
        private SendDataResp() {
            // command_ defaults to 90107. It is not sent unless bit 0x01 is set during parsing.
            command_ = 90107;
            message_ = "";
        }

        /**
         * Bits 0x01 to 0x08 mark command, status, message and workData as present.
         */
        private int bitField;
        private int command_;

        public boolean hasCommand() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        private int status_;

        public boolean hasStatus() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        private String message_;

        public boolean hasMessage() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public String getMessage() {
            return message_;
        }

        private CommonData.WorkData workData_;

        public boolean hasWorkData() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        /**
         * Never returns null: an unset WorkData reads as the shared default instance.
         */
        public CommonData.WorkData getWorkData() {
            return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public void writeTo(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.d(1, command_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.b(2, status_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.a(3, getMessage());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.a(4, getWorkData());
            }
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in c the same way; -1 means not computed yet.
            int size = c;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, command_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .e(2, status_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, getMessage());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, getWorkData());
            }
            size +=b.e();
            c = size;
            return size;
        }

        /**
         * Parses a full byte array against the default instance. Malformed input raises
         * InvalidProtocolBufferException.
         */
        public static SendDataResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(
                    DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendDataResp, Builder> implements SendDataRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendDataResp();
                }
                // Only status is required. WorkData is checked only when present, and then it must
                // be initialized itself, so an unset WorkData never makes this message fail.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = (Boolean) arg0;
                    if (!hasStatus()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (hasWorkData() && !getWorkData().h()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SendDataResp other = (SendDataResp) arg1;
                    command_ = visitor.a(
                            hasCommand(), command_,
                            other.hasCommand(), other.command_);
                    status_ = visitor.a(
                            hasStatus(), status_,
                            other.hasStatus(), other.status_);
                    message_ = visitor.a(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    // WorkData merges through the visitor as a message rather than field by field
                    // with has-flags.
                    workData_ = visitor.a(workData_, other.workData_);
                    if (visitor == MergeFromVisitor
                            .a) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!a(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint. An unknown command number goes to
                                // the unknown fields and leaves hasCommand() false, so writeTo
                                // emits it only through b.a(output) and not as command_.
                                case 8: {
                                    int rawValue = input.h();
                                    int value = rawValue;
                                    // unknown enum numbers are kept as unknown fields
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.a(1, rawValue);
                                    } else {
                                        bitField |= 0x00000001;
                                        command_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField |= 0x00000002;
                                    status_ = input.c();
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited (3<<3|2). The has-bit is set
                                // only after the string has been read in full.
                                case 26: {
                                    String s = input.f();
                                    bitField |= 0x00000004;
                                    message_ = s;
                                    break;
                                }
                                // Tag 34 is field 4, length-delimited. When a WorkData is already
                                // present, the newly read one is merged into a builder of the old
                                // one, so a repeated field 4 combines the two instead of replacing
                                // the first.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField & 0x00000008) == 0x00000008)) {
                                        subBuilder = workData_.i();
                                    }
                                    workData_ = input.a(
                                            CommonData.WorkData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b((workData_));
                                        workData_ = subBuilder.d();
                                    }
                                    // The has-bit is set after the merge, so the check on the line
                                    // above sees whether WorkData was present before this
                                    // occurrence.
                                    bitField |= 0x00000008;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped the same way as in SendDataReq, keeping the
                        // partly read message.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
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
                    if (PARSER == null) {
                        synchronized (SendDataResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SendDataResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SendDataResp();
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<SendDataResp> PARSER;
    }

}
