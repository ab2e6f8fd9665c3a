package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite protobuf messages for the enter request, its response and the enter notice.
 */
public final class MultiPixel {

    public interface EnterReqOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class EnterReq extends
            GeneratedMessageLite<
                    EnterReq, EnterReq.Builder> implements EnterReqOrBuilder {
        /**
         * Private so instances come only from the builder, the parser or DEFAULT_INSTANCE.
         */
        private EnterReq() {
            // uri_ starts at this fixed value but its presence bit is clear, so it is not
            // serialized unless a parse sets the bit.
            uri_ = 90117;
        }

        // Presence bits of the optional fields
        private int bitField0_;
        private int uri_;
        /**
         * -1 unknown, 0 not initialized, 1 initialized.
         */
        private byte memoizedIsInitialized = -1;

        public boolean hasUri() {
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


        private int source_;

        public boolean hasSource() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        private void setSource(int value) {
            bitField0_ |= 0x00000004;
            source_ = value;
        }


        private long sessionId_;

        public boolean hasSessionId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        private void setSessionId(long value) {
            bitField0_ |= 0x00000008;
            sessionId_ = value;
        }


        private int platform_;

        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        private void setPlatform(int value) {
            bitField0_ |= 0x00000010;
            platform_ = value;
        }


        @Override
        public void writeTo(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Fields are written in tag order 1 to 5 and only when present, followed by preserved
            // unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.b(3, source_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, sessionId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.b(5, platform_);
            }
            unknownFields.a(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call; -1 means not yet computed, so any change
            // after serialization must reset it or the cached length goes stale.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each field counts only when its presence bit is set, mirroring writeTo exactly; if
            // the two disagree the length prefix will not match the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .d(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .e(3, source_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .d(4, sessionId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .e(5, platform_);
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.i();
        }

        /**
         * Builder exposes setters only for the request fields; uri has no setter and is not sent
         * unless set by parsing or merging.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnterReq, Builder> implements EnterReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setUserId(long value) {
                // Copy-on-write step before touching the shared instance, so a message already
                // built from this builder is not changed.
                b();
                instance.setUserId(value);
                return this;
            }


            public Builder setSource(int value) {
                b();
                instance.setSource(value);
                return this;
            }


            public Builder setSessionId(long value) {
                b();
                instance.setSessionId(value);
                return this;
            }


            public Builder setPlatform(int value) {
                b();
                instance.setPlatform(value);
                return this;
            }
        }


        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnterReq();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // A memoized 1 or 0 skips the checks; a non-null return means "initialized",
                    // null means not.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // Only memoize when the caller asks, so a still-mutable message is not stuck
                    // with a stale answer.
                    boolean shouldMemoize = ((Boolean) arg0);
                    // userId, source and sessionId are required; uri and platform are not checked,
                    // so an EnterReq without a platform still counts as initialized.
                    if (!hasUserId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSource()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSessionId()) {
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
                    EnterReq other = (EnterReq) arg1;
                    uri_ = visitor.visitInt(hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    userId_ = visitor.visitLong(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    source_ = visitor.visitInt(hasSource(), source_,
                            other.hasSource(), other.source_);
                    sessionId_ = visitor.visitLong(hasSessionId(), sessionId_,
                            other.hasSessionId(), other.sessionId_);
                    platform_ = visitor.visitInt(hasPlatform(), platform_,
                            other.hasPlatform(), other.platform_);
                    // Only a true merge ORs in the other message's presence bits; other visitors,
                    // such as equality checks, must not change this message's state.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by three plus the wire type,
                            // so 8 is field 1 varint, 16 field 2, 24 field 3, 32 field 4, 40 field
                            // 5; 0 marks end of input.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are stored, and an end-group tag stops the
                                    // loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.h();
                                    MessageUri.MultiPixelUri value = MessageUri.MultiPixelUri.forNumber(rawValue);
                                    if (value == null) {
                                        // An enum value this build does not know is kept as an
                                        // unknown varint rather than dropped, so it survives
                                        // re-serialization; the presence bit stays clear and uri_
                                        // keeps its constructor value.
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uri_ = rawValue;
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
                                    source_ = input.c();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    sessionId_ = input.b();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    platform_ = input.c();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped unchecked because dynamicMethod cannot
                            // throw checked exceptions; the partly filled message rides along via
                            // setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own: once the loop ends it falls through
                // here and returns the default instance, so do not put another case between them.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation; PARSER is volatile so other threads see a
                    // fully built parser.
                    if (PARSER == null) {
                        synchronized (EnterReq.class) {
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

        private static final EnterReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new EnterReq();
            // Freezes the shared default instance; builders start from it and copy before writing.
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<EnterReq> PARSER;
    }

    public interface EnterRespOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class EnterResp extends
            GeneratedMessageLite<
                    EnterResp, EnterResp.Builder> implements EnterRespOrBuilder {
        /**
         * desc_ starts empty so getDesc never returns null even when field 3 is absent.
         */
        private EnterResp() {
            uri_ = 90118;
            desc_ = "";
        }

        // Presence bits of the optional fields
        private int bitField0_;
        private int uri_;
        private byte memoizedIsInitialized = -1;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getStatus() {
            return status_;
        }

        private String desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getDesc() {
            return desc_;
        }

        private CommonData.WorkData work_;

        public boolean hasWork() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public CommonData.WorkData getWork() {
            // An absent work_ reads as the WorkData default instance rather than null.
            return work_ == null ? CommonData.WorkData.getDefaultInstance() : work_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // getDesc is the same as desc_ here; written only when its presence bit is set,
                // even if empty.
                output.writeString(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getWork());
            }
            unknownFields.a(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .e(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, getWork());
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a full byte array; throws InvalidProtocolBufferException on malformed input or
         * missing required fields.
         */
        public static EnterResp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No field setters are shown; instances of this type come from parsing.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnterResp, Builder> implements EnterRespOrBuilder {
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
                    return new EnterResp();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // Only status is required; work is checked only when present, and then its own
                    // required fields must be set too.
                    if (!hasStatus()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasWork()) {
                        if (!getWork().h()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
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
                    EnterResp other = (EnterResp) arg1;
                    uri_ = visitor.visitInt(hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    status_ = visitor.visitInt(hasStatus(), status_,
                            other.hasStatus(), other.status_);
                    desc_ = visitor.visitString(hasDesc(), desc_,
                            other.hasDesc(), other.desc_);
                    // Submessages merge by value, and their presence follows from the OR of
                    // bitField0_ below.
                    work_ = visitor.visitMessage(work_, other.work_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.h();
                                    MessageUri.MultiPixelUri value = MessageUri.MultiPixelUri.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    status_ = input.c();
                                    break;
                                }
                                // Tag 26 is field 3 length-delimited; the string is read before
                                // the bit is set, so a failed read leaves desc absent.
                                case 26: {
                                    String s = input.f();
                                    bitField0_ |= 0x00000004;
                                    desc_ = s;
                                    break;
                                }
                                case 34: {
                                    // A repeated field 4 on the wire merges into the work already
                                    // read, with later values winning field by field, rather than
                                    // replacing it.
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = work_.i();
                                    }
                                    work_ = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b(work_);
                                        work_ = (CommonData.WorkData) subBuilder.d();
                                    }
                                    // The bit is set after reading so a failed read does not mark
                                    // work present.
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (EnterResp.class) {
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

        private static final EnterResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new EnterResp();
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<EnterResp> PARSER;
    }

    public interface EnterNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class EnterNotice extends
            GeneratedMessageLite<
                    EnterNotice, EnterNotice.Builder> implements EnterNoticeOrBuilder {
        /**
         * Same layout as EnterResp except field 4 holds user data.
         */
        private EnterNotice() {
            uri_ = 90119;
            desc_ = "";
        }

        // Presence bits of the optional fields
        private int bitField0_;
        private int uri_;
        private byte memoizedIsInitialized = -1;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getStatus() {
            return status_;
        }

        private String desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getDesc() {
            return desc_;
        }

        private CommonData.UserData user_;

        public boolean hasUser() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public CommonData.UserData getUser() {
            // An absent user_ reads as the UserData default instance rather than null.
            return user_ == null ? CommonData.UserData.getDefaultInstance() : user_;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.d(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.b(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getUser());
            }
            unknownFields.a(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .e(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, getUser());
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Rejects data that lacks status or a complete user, as IS_INITIALIZED requires.
         */
        public static EnterNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnterNotice, Builder> implements EnterNoticeOrBuilder {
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
                    return new EnterNotice();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // status and user are both required, and the user must itself be initialized;
                    // unlike EnterResp, a missing user fails the check.
                    if (!hasStatus()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasUser()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!getUser().h()) {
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
                    EnterNotice other = (EnterNotice) arg1;
                    uri_ = visitor.visitInt(hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    status_ = visitor.visitInt(hasStatus(), status_,
                            other.hasStatus(), other.status_);
                    desc_ = visitor.visitString(hasDesc(), desc_,
                            other.hasDesc(), other.desc_);
                    user_ = visitor.visitMessage(user_, other.user_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.h();
                                    MessageUri.MultiPixelUri value = MessageUri.MultiPixelUri.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    status_ = input.c();
                                    break;
                                }
                                case 26: {
                                    String s = input.f();
                                    bitField0_ |= 0x00000004;
                                    desc_ = s;
                                    break;
                                }
                                case 34: {
                                    // As with work in EnterResp, a second field 4 merges into the
                                    // existing user rather than replacing it.
                                    CommonData.UserData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = user_.i();
                                    }
                                    user_ = input.readMessage(CommonData.UserData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b(user_);
                                        user_ = (CommonData.UserData) subBuilder.d();
                                    }
                                    // Presence is marked only after the submessage has been read
                                    // and merged.
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (EnterNotice.class) {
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

        private static final EnterNotice DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new EnterNotice();
            DEFAULT_INSTANCE.g();
        }

        private static volatile Parser<EnterNotice> PARSER;
    }
}
