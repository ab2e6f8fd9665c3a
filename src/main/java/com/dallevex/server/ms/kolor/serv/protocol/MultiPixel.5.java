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
 * Holds the MultiPixel protocol messages and their builders.
 */
public final class MultiPixel {

    public interface LeaveReqOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Request to leave a room, carrying roomId, reason and time, each required before the message
     * counts as initialized.
     */
    public static final class LeaveReq extends GeneratedMessageLite<LeaveReq, LeaveReq.Builder> implements LeaveReqOrBuilder {
        private LeaveReq() {
        }

        private int bitField0_;
        /**
         * The default is kept even though hasUri() is false, and no setter exists, so the uri
         * reaches the wire only when it was read from a stream or merged from another message.
         */
        private int uri_ = 90120;

        private long roomId_;

        private int reason_;

        private long time_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        private void setRoomId(long paramLong) {
            // The presence bit, not the value, decides whether roomId is written, so 0 still
            // counts as set.
            this.bitField0_ |= 0x00000002;
            this.roomId_ = paramLong;
        }

        public boolean hasReason() {
            return ((bitField0_ & 0x00000004) == 0x00000004);

        }

        private void setReason(int paramInt) {
            this.bitField0_ |= 0x00000004;
            this.reason_ = paramInt;
        }

        public boolean hasTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);

        }

        private void setTime(long paramLong) {
            this.bitField0_ |= 0x00000008;
            this.time_ = paramLong;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public void a(CodedOutputStream paramCodedOutputStream)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Fields are written in field number order, followed by the unknown fields kept from
            // parsing.
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                paramCodedOutputStream.d(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                paramCodedOutputStream.a(2, this.roomId_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                paramCodedOutputStream.b(3, this.reason_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                paramCodedOutputStream.a(4, this.time_);
            }
            this.b.a(paramCodedOutputStream);
        }

        @Override
        public int n() {
            // The size is cached in c, with -1 meaning not yet computed, so a field changed after
            // the first call is not counted again.
            int i = this.c;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                // Each field counted here must match a field written in a(CodedOutputStream), in
                // the same presence bits, or the computed size and the written bytes disagree.
                i += CodedOutputStream.g(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                i += CodedOutputStream.d(2, this.roomId_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                i += CodedOutputStream.e(3, this.reason_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                i += CodedOutputStream.d(4, this.time_);
            }
            i += this.b.e();
            this.c = i;
            return i;
        }

        public static LeaveReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.i();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<LeaveReq, LeaveReq.Builder> implements LeaveReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each setter also sets the field's presence bit, so the value is written even when it
             * is zero.
             */
            public LeaveReq.Builder setRoomId(long value) {
                b();
                ((LeaveReq) this.a).setRoomId(value);
                return this;
            }

            public LeaveReq.Builder setReason(int value) {
                b();
                ((LeaveReq) this.a).setReason(value);
                return this;
            }

            public LeaveReq.Builder setTime(long value) {
                b();
                ((LeaveReq) this.a).setTime(value);
                return this;
            }
        }


        @Override
        public final Object a(MethodToInvoke paramMethodToInvoke,
                              Object paramObject1, Object paramObject2) {
            switch (paramMethodToInvoke) {
                default:
                    throw new UnsupportedOperationException();
                case NEW_MUTABLE_INSTANCE:
                    return new LeaveReq();
                case IS_INITIALIZED:
                    // The result is memoized as 1 for complete and 0 for incomplete; -1 means it
                    // has not yet been worked out.
                    byte byte1 = this.memoizedIsInitialized;
                    if (byte1 == 1)
                        return DEFAULT_INSTANCE;
                    if (byte1 == 0)
                        return null;

                    // The memo is only written when the caller passes true, so a check with false
                    // is recomputed each time.
                    boolean booleanValue = ((Boolean) paramObject1).booleanValue();
                    // roomId, reason and time are all required; a message missing any of them is
                    // reported as not initialized by returning null.
                    if (!hasRoomId()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasReason()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasTime()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (booleanValue)
                        this.memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new LeaveReq.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor localVisitor = (GeneratedMessageLite.Visitor) paramObject1;
                    LeaveReq localLeaveReq = (LeaveReq) paramObject2;
                    this.uri_ = localVisitor.a(hasUri(), this.uri_, localLeaveReq.hasUri(), localLeaveReq.uri_);
                    this.roomId_ = localVisitor
                            .a(hasRoomId(), this.roomId_, localLeaveReq.hasRoomId(), localLeaveReq.roomId_);
                    this.reason_ = localVisitor.a(hasReason(), this.reason_, localLeaveReq.hasReason(),
                            localLeaveReq.reason_);
                    this.time_ = localVisitor.a(hasTime(), this.time_, localLeaveReq.hasTime(), localLeaveReq.time_);
                    // Presence bits are combined only for a merge visitor, so a merge marks every
                    // field set in either message.
                    if (localVisitor == GeneratedMessageLite.MergeFromVisitor.a) {
                        this.bitField0_ |= localLeaveReq.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream localCodedInputStream = (CodedInputStream) paramObject1;
                    ExtensionRegistryLite localExtensionRegistryLite = (ExtensionRegistryLite) paramObject2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = localCodedInputStream.a();
                            switch (tag) {
                                // Tag 0 marks the end of input; each other tag is the field number
                                // shifted left by three plus the wire type, so 8, 16, 24 and 32
                                // are fields 1 to 4 as varints.
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // unknown uri values are kept as unknown fields
                                    int value = localCodedInputStream.h();
                                    // The uri bit is set only for a number that MultiPixelUri
                                    // knows, so hasUri() stays false for an unknown value and the
                                    // default 90120 is kept.
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.a(1, value);
                                    } else {
                                        this.bitField0_ |= 0x00000001;
                                        this.uri_ = value;
                                    }
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.roomId_ = localCodedInputStream.b();
                                    break;
                                }
                                case 24: {
                                    this.bitField0_ |= 0x00000004;
                                    this.reason_ = localCodedInputStream.c();
                                    break;
                                }
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.time_ = localCodedInputStream.b();
                                    break;
                                }
                                default: {
                                    // Any other tag is handed to the base class; when it returns
                                    // false the loop stops.
                                    if (!a(tag, localCodedInputStream)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in a RuntimeException with this partly
                            // filled message attached, because this method cannot throw checked
                            // exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking; the field is
                    // volatile so other threads see it fully built.
                    if (PARSER == null) {
                        synchronized (LeaveReq.class) {
                            if (PARSER == null) {
                                PARSER = (Parser<LeaveReq>) new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }

        }

        /**
         * Shared empty instance used by builders, parsers and IS_INITIALIZED as the success
         * result.
         */
        private static final LeaveReq DEFAULT_INSTANCE;

        static {
            LeaveReq defaultInstance = new LeaveReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.g();
        }

        private static volatile Parser<LeaveReq> PARSER;
    }


    public interface KickUserNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Notice of a user being kicked, with a result code, optional message and the user concerned.
     */
    public static final class KickUserNotice extends
            GeneratedMessageLite<KickUserNotice, KickUserNotice.Builder> implements KickUserNoticeOrBuilder {
        private KickUserNotice() {
        }

        private int bitField0_;
        /**
         * The default is kept even though hasUri() is false, and no setter exists, so the uri
         * reaches the wire only when it was read from a stream or merged from another message.
         */
        private int uri_ = 90111;

        private int code_;

        private String message_ = "";

        private CommonData.UserData user_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getCode() {
            return code_;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getMessage() {
            return message_;
        }

        public boolean hasUser() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public CommonData.UserData getUser() {
            // A missing user is returned as the default UserData, never null.
            return user_ == null ? CommonData.UserData.getDefaultInstance() : user_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public void a(CodedOutputStream paramCodedOutputStream)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                paramCodedOutputStream.d(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                paramCodedOutputStream.b(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                paramCodedOutputStream.a(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                paramCodedOutputStream.a(4, getUser());
            }
            this.b.a(paramCodedOutputStream);
        }

        @Override
        public int n() {
            // The size is cached in c, with -1 meaning not yet computed, so a field changed after
            // the first call is not counted again.
            int i = this.c;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                // Each field counted here must match a field written in a(CodedOutputStream), in
                // the same presence bits, or the computed size and the written bytes disagree.
                i += CodedOutputStream.g(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                i += CodedOutputStream.e(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                i += CodedOutputStream.b(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                i += CodedOutputStream.b(4, getUser());
            }
            i += this.b.e();
            this.c = i;
            return i;
        }

        public static KickUserNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<KickUserNotice, KickUserNotice.Builder>
                implements KickUserNoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }


        @Override
        public final Object a(MethodToInvoke paramMethodToInvoke,
                              Object paramObject1, Object paramObject2) {
            switch (paramMethodToInvoke) {
                default:
                    throw new UnsupportedOperationException();
                case NEW_MUTABLE_INSTANCE:
                    return new KickUserNotice();
                case IS_INITIALIZED:
                    byte byte1 = this.memoizedIsInitialized;
                    if (byte1 == 1)
                        return DEFAULT_INSTANCE;
                    if (byte1 == 0)
                        return null;

                    boolean booleanValue = ((Boolean) paramObject1).booleanValue();
                    // code and user are required, and the user itself must also pass its own
                    // check; message is optional.
                    if (!hasCode()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasUser()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!getUser().h()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (booleanValue)
                        this.memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new KickUserNotice.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor localVisitor = (GeneratedMessageLite.Visitor) paramObject1;
                    KickUserNotice localKickUserNotice = (KickUserNotice) paramObject2;
                    this.uri_ = localVisitor.a(hasUri(), this.uri_, localKickUserNotice.hasUri(), localKickUserNotice.uri_);
                    this.code_ = localVisitor
                            .a(hasCode(), this.code_, localKickUserNotice.hasCode(), localKickUserNotice.code_);
                    this.message_ = localVisitor.a(hasMessage(), this.message_, localKickUserNotice.hasMessage(),
                            localKickUserNotice.message_);
                    // The nested user is merged by the visitor itself, without a presence check of
                    // its own.
                    this.user_ = localVisitor.a(this.user_, localKickUserNotice.user_);
                    // Presence bits are combined only for a merge visitor, so a merge marks every
                    // field set in either message.
                    if (localVisitor == GeneratedMessageLite.MergeFromVisitor.a) {
                        this.bitField0_ |= localKickUserNotice.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream localCodedInputStream = (CodedInputStream) paramObject1;
                    ExtensionRegistryLite localExtensionRegistryLite = (ExtensionRegistryLite) paramObject2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = localCodedInputStream.a();
                            switch (tag) {
                                // Tag 0 marks the end of input; 8 and 16 are fields 1 and 2 as
                                // varints, while 26 and 34 are fields 3 and 4 as length-delimited
                                // (3 times 8 plus 2, and 4 times 8 plus 2).
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // unknown uri values are kept as unknown fields
                                    int value = localCodedInputStream.h();
                                    // The uri bit is set only for a number that MultiPixelUri
                                    // knows, so hasUri() stays false for an unknown value and the
                                    // default 90111 is kept.
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.a(1, value);
                                    } else {
                                        this.bitField0_ |= 0x00000001;
                                        this.uri_ = value;
                                    }
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.code_ = localCodedInputStream.c();
                                    break;
                                }
                                case 26: {
                                    // The string is read fully before the presence bit is set, so
                                    // a failed read leaves hasMessage() unchanged.
                                    String str = localCodedInputStream.f();

                                    this.bitField0_ |= 0x00000004;
                                    this.message_ = str;
                                    break;
                                }
                                case 34: {
                                    // a repeated user field is merged into the one already read
                                    CommonData.UserData.Builder builder = null;
                                    // The builder is taken from the earlier value before user_ is
                                    // overwritten; taking it afterwards would lose the fields read
                                    // first.
                                    if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                                        builder = ((CommonData.UserData.Builder) this.user_.i());
                                    }

                                    this.user_ = ((CommonData.UserData) localCodedInputStream.a(
                                            CommonData.UserData.parser(), localExtensionRegistryLite));

                                    if (builder != null) {
                                        builder.b(this.user_);
                                        this.user_ = ((CommonData.UserData) builder.d());
                                    }

                                    this.bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!a(tag, localCodedInputStream)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking; the field is
                    // volatile so other threads see it fully built.
                    if (PARSER == null) {
                        synchronized (KickUserNotice.class) {
                            if (PARSER == null) {
                                PARSER = (Parser<KickUserNotice>) new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
        }

        private static final KickUserNotice DEFAULT_INSTANCE;

        static {
            KickUserNotice defaultInstance = new KickUserNotice();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.g();
        }

        private static volatile Parser<KickUserNotice> PARSER;
    }


    public interface KickUserRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response to a kick request, with a result code, optional message and the related work data.
     */
    public static final class KickUserResp extends
            GeneratedMessageLite<KickUserResp, KickUserResp.Builder> implements KickUserRespOrBuilder {
        private KickUserResp() {
        }

        private int bitField0_;
        /**
         * The default is kept even though hasUri() is false, and no setter exists, so the uri
         * reaches the wire only when it was read from a stream or merged from another message.
         */
        private int uri_ = 90110;

        private int code_;

        private String message_ = "";

        private CommonData.WorkData work_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getCode() {
            return code_;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getMessage() {
            return message_;
        }

        public boolean hasWork() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public CommonData.WorkData getWork() {
            // A missing work is returned as the default WorkData, never null.
            return work_ == null ? CommonData.WorkData.getDefaultInstance() : work_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public void a(CodedOutputStream paramCodedOutputStream)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                paramCodedOutputStream.d(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                paramCodedOutputStream.b(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                paramCodedOutputStream.a(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                paramCodedOutputStream.a(4, getWork());
            }
            this.b.a(paramCodedOutputStream);
        }

        @Override
        public int n() {
            // The size is cached in c, with -1 meaning not yet computed, so a field changed after
            // the first call is not counted again.
            int i = this.c;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                // Each field counted here must match a field written in a(CodedOutputStream), in
                // the same presence bits, or the computed size and the written bytes disagree.
                i += CodedOutputStream.g(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                i += CodedOutputStream.e(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                i += CodedOutputStream.b(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                i += CodedOutputStream.b(4, getWork());
            }
            i += this.b.e();
            this.c = i;
            return i;
        }

        public static KickUserResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<KickUserResp, KickUserResp.Builder>
                implements KickUserRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }


        @Override
        public final Object a(MethodToInvoke paramMethodToInvoke,
                              Object paramObject1, Object paramObject2) {
            switch (paramMethodToInvoke) {
                default:
                    throw new UnsupportedOperationException();
                case NEW_MUTABLE_INSTANCE:
                    return new KickUserResp();
                case IS_INITIALIZED:
                    byte byte1 = this.memoizedIsInitialized;
                    if (byte1 == 1)
                        return DEFAULT_INSTANCE;
                    if (byte1 == 0)
                        return null;

                    boolean booleanValue = ((Boolean) paramObject1).booleanValue();
                    // code and work are required, and the work itself must also pass its own
                    // check; message is optional.
                    if (!hasCode()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!hasWork()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (!getWork().h()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    if (booleanValue)
                        this.memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new KickUserResp.Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor localVisitor = (GeneratedMessageLite.Visitor) paramObject1;
                    KickUserResp localKickUserResp = (KickUserResp) paramObject2;
                    this.uri_ = localVisitor.a(hasUri(), this.uri_, localKickUserResp.hasUri(), localKickUserResp.uri_);
                    this.code_ = localVisitor
                            .a(hasCode(), this.code_, localKickUserResp.hasCode(), localKickUserResp.code_);
                    this.message_ = localVisitor.a(hasMessage(), this.message_, localKickUserResp.hasMessage(),
                            localKickUserResp.message_);
                    // The nested work is merged by the visitor itself, without a presence check of
                    // its own.
                    this.work_ = localVisitor.a(this.work_, localKickUserResp.work_);
                    // Presence bits are combined only for a merge visitor, so a merge marks every
                    // field set in either message.
                    if (localVisitor == GeneratedMessageLite.MergeFromVisitor.a) {
                        this.bitField0_ |= localKickUserResp.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream localCodedInputStream = (CodedInputStream) paramObject1;
                    ExtensionRegistryLite localExtensionRegistryLite = (ExtensionRegistryLite) paramObject2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = localCodedInputStream.a();
                            switch (tag) {
                                // Tag 0 marks the end of input; 8 and 16 are fields 1 and 2 as
                                // varints, while 26 and 34 are fields 3 and 4 as length-delimited
                                // (3 times 8 plus 2, and 4 times 8 plus 2).
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // unknown uri values are kept as unknown fields
                                    int value = localCodedInputStream.h();
                                    // The uri bit is set only for a number that MultiPixelUri
                                    // knows, so hasUri() stays false for an unknown value and the
                                    // default 90110 is kept.
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.a(1, value);
                                    } else {
                                        this.bitField0_ |= 0x00000001;
                                        this.uri_ = value;
                                    }
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.code_ = localCodedInputStream.c();
                                    break;
                                }
                                case 26: {
                                    // The string is read fully before the presence bit is set, so
                                    // a failed read leaves hasMessage() unchanged.
                                    String str = localCodedInputStream.f();

                                    this.bitField0_ |= 0x00000004;
                                    this.message_ = str;
                                    break;
                                }
                                case 34: {
                                    // a repeated work field is merged into the one already read
                                    CommonData.WorkData.Builder builder = null;
                                    // The builder is taken from the earlier value before work_ is
                                    // overwritten; taking it afterwards would lose the fields read
                                    // first.
                                    if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                                        builder = ((CommonData.WorkData.Builder) this.work_.i());
                                    }

                                    this.work_ = ((CommonData.WorkData) localCodedInputStream.a(
                                            CommonData.WorkData.parser(), localExtensionRegistryLite));

                                    if (builder != null) {
                                        builder.b(this.work_);
                                        this.work_ = ((CommonData.WorkData) builder.d());
                                    }

                                    this.bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!a(tag, localCodedInputStream)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking; the field is
                    // volatile so other threads see it fully built.
                    if (PARSER == null) {
                        synchronized (KickUserResp.class) {
                            if (PARSER == null) {
                                PARSER = (Parser<KickUserResp>) new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }
        }

        private static final KickUserResp DEFAULT_INSTANCE;

        static {
            KickUserResp defaultInstance = new KickUserResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.g();
        }

        private static volatile Parser<KickUserResp> PARSER;
    }
}
