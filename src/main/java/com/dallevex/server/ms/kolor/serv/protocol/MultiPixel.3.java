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

    public static final class CancelNotice extends GeneratedMessageLite<CancelNotice, CancelNotice.Builder> implements CancelNoticeOrBuilder {
        /**
         * Presence bits: 0x1 commandId, 0x2 seqNo, 0x4 reason, 0x8 userData. Every has method,
         * writeTo and getSerializedSize test these bits, not the field values.
         */
        private int bitField0;

        private byte memoizedIsInitialized = -1;

        /**
         * The default command id is kept only in memory. writeTo emits field 1 only when bit 0x1
         * is set, so an unset id is never serialized.
         */
        private int commandId = 90115;

        private int seqNo;

        private String reason = "";

        private CommonData.UserData userData;

        private static final CancelNotice DEFAULT_INSTANCE;

        private static volatile Parser<CancelNotice> PARSER;

        static {
            // Shared immutable empty instance. Builders start from it, and the parser uses it as
            // its prototype.
            DEFAULT_INSTANCE = new CancelNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CancelNotice() {
        }

        public boolean hasCommandId() {
            return (bitField0 & 0x1) == 1;
        }

        public boolean hasSeqNo() {
            return (bitField0 & 0x2) == 2;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public boolean hasReason() {
            return (bitField0 & 0x4) == 4;
        }

        public String getReason() {
            return reason;
        }

        public boolean hasUserData() {
            return (bitField0 & 0x8) == 8;
        }

        public CommonData.UserData getUserData() {
            // Never returns null; an absent userData reads as the UserData default instance.
            return (userData == null) ? CommonData.UserData.getDefaultInstance() : userData;
        }

        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Fields are written in field-number order, followed by any unknown fields kept from
            // parsing, so unrecognised command ids survive a parse and write round trip.
            if ((bitField0 & 0x1) == 1)
                codedoutputstream.d(1, commandId);
            if ((bitField0 & 0x2) == 2)
                codedoutputstream.b(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                codedoutputstream.writeString(3, getReason());
            if ((bitField0 & 0x8) == 8)
                codedoutputstream.a(4, getUserData());
            unknownFields.writeTo(codedoutputstream);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. Once stored, the size is returned as is, so
            // it must match what writeTo emits for the same bits.
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) == 1)
                size += CodedOutputStream.g(1, commandId);
            if ((bitField0 & 0x2) == 2)
                size += CodedOutputStream.e(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                size += CodedOutputStream.computeStringSize(3, getReason());
            if ((bitField0 & 0x8) == 8)
                size += CodedOutputStream.b(4, getUserData());
            // Unknown fields count toward the size because writeTo emits them too.
            size += unknownFields.e();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static CancelNotice parseFrom(byte[] byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object object, Object object1) {
            switch (methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CancelNotice();
                // The result encodes the answer: DEFAULT_INSTANCE means initialized and null means
                // not. The flag in object decides whether the outcome is cached in
                // memoizedIsInitialized, where -1 means unknown, 0 means failed and 1 means
                // passed.
                case IS_INITIALIZED: {
                    byte b1 = memoizedIsInitialized;
                    if (b1 == 1)
                        return DEFAULT_INSTANCE;
                    if (b1 == 0)
                        return null;
                    boolean bool = ((Boolean)object).booleanValue();
                    // seqNo is the only field that must be present; a message parsed without field
                    // 2 fails this check.
                    if (!hasSeqNo()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    // userData is optional, but when present it must itself be initialized, so a
                    // nested message missing its own required fields fails the whole notice.
                    if (hasUserData() && !getUserData().isInitialized()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    if (bool)
                        memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Copies each field from the other message through the visitor. Presence bits are
                // OR-ed in only for the merge visitor, so other visitors leave this message's
                // bitField0 unchanged.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)object;
                    CancelNotice cancelnotice = (CancelNotice)object1;
                    commandId = visitor.visitInt(hasCommandId(), commandId, cancelnotice.hasCommandId(), cancelnotice.commandId);
                    seqNo = visitor.visitInt(hasSeqNo(), seqNo, cancelnotice.hasSeqNo(), cancelnotice.seqNo);
                    reason = visitor.visitString(hasReason(), reason, cancelnotice.hasReason(), cancelnotice.reason);
                    userData = visitor.visitMessage(userData, cancelnotice.userData);
                    // Bits are only ever added here, never cleared, so a field set on either side
                    // stays marked as present after a merge.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        bitField0 |= cancelnotice.bitField0;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)object;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)object1;
                    boolean done = false;
                    // Reads tags until tag 0 (end of input) or a tag that parseUnknownField
                    // declines; both set done and stop the loop.
                    while (!done) {
                        try {
                            int tag = input.a();
                            if (tag != 0) {
                                // A tag is the field number shifted left by three, OR-ed with the
                                // wire type. 8 is field 1 as a varint (1<<3 | 0).
                                if (tag == 8) {
                                    int n = input.h();
                                    // Unrecognised URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(n) == null) {
                                        super.mergeVarintField(1, n);
                                        continue;
                                    }
                                    // The commandId bit is set only for values that pass the
                                    // forNumber check above. Otherwise hasCommandId stays false
                                    // and the raw number travels with the unknown fields.
                                    bitField0 |= 0x1;
                                    commandId = n;
                                    continue;
                                }
                                // 16 is field 2 as a varint (2<<3 | 0). A repeated occurrence
                                // overwrites the earlier seqNo.
                                if (tag == 16) {
                                    bitField0 |= 0x2;
                                    seqNo = input.c();
                                    continue;
                                }
                                // 26 is field 3, length-delimited (3<<3 | 2). The last occurrence
                                // of reason wins.
                                if (tag == 26) {
                                    String str = input.f();
                                    bitField0 |= 0x4;
                                    reason = str;
                                    continue;
                                }
                                // 34 is field 4, length-delimited (4<<3 | 2). If field 4 was
                                // already seen, a builder taken from the earlier value is combined
                                // with the newly read one, so the stored result comes from that
                                // builder rather than from the last read alone.
                                if (tag == 34) {
                                    CommonData.UserData.Builder builder = null;
                                    if ((bitField0 & 0x8) == 8)
                                        builder = userData.i();
                                    userData = input.readMessage(CommonData.UserData.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.b(userData);
                                        userData = (CommonData.UserData)builder.d();
                                    }
                                    // The presence bit is set only after the nested message has
                                    // been read, so a failure inside readMessage leaves bit 0x8 as
                                    // it was.
                                    bitField0 |= 0x8;
                                    continue;
                                }
                                if (parseUnknownField(tag, input))
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                        } catch (IOException iOException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(iOException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the shared parser. PARSER is volatile, so a
                    // thread that sees it non-null also sees a fully built parser.
                    if (PARSER == null)
                        synchronized (CancelNotice.class) {
                            if (PARSER == null)
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CancelNotice>(DEFAULT_INSTANCE);
                        }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end up here and return the shared
            // immutable default.
            return DEFAULT_INSTANCE;
        }

        /**
         * Builders are only created through NEW_BUILDER in dynamicMethod, and each one starts from
         * DEFAULT_INSTANCE.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CancelNotice, Builder> implements MultiPixel.CancelNoticeOrBuilder {
            private Builder() {
                super(MultiPixel.CancelNotice.DEFAULT_INSTANCE);
            }
        }
    }

    public static interface CancelNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DeleteNotice extends GeneratedMessageLite<DeleteNotice, DeleteNotice.Builder> implements DeleteNoticeOrBuilder {
        /**
         * Same presence layout as CancelNotice, with bit 0x8 for workData.
         */
        private int bitField0;

        private byte memoizedIsInitialized = -1;

        /**
         * Default command id for this message, serialized only when bit 0x1 is set.
         */
        private int commandId = 90114;

        private int seqNo;

        private String reason = "";

        private CommonData.WorkData workData;

        private static final DeleteNotice DEFAULT_INSTANCE;

        private static volatile Parser<DeleteNotice> PARSER;

        static {
            DEFAULT_INSTANCE = new DeleteNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeleteNotice() {
        }

        public boolean hasCommandId() {
            return (bitField0 & 0x1) == 1;
        }

        public boolean hasSeqNo() {
            return (bitField0 & 0x2) == 2;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public boolean hasReason() {
            return (bitField0 & 0x4) == 4;
        }

        public String getReason() {
            return reason;
        }

        public boolean hasWorkData() {
            return (bitField0 & 0x8) == 8;
        }

        public CommonData.WorkData getWorkData() {
            // Never returns null; an absent workData reads as the WorkData default instance.
            return (workData == null) ? CommonData.WorkData.getDefaultInstance() : workData;
        }

        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if ((bitField0 & 0x1) == 1)
                codedoutputstream.d(1, commandId);
            if ((bitField0 & 0x2) == 2)
                codedoutputstream.b(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                codedoutputstream.writeString(3, getReason());
            if ((bitField0 & 0x8) == 8)
                codedoutputstream.a(4, getWorkData());
            unknownFields.writeTo(codedoutputstream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) == 1)
                size += CodedOutputStream.g(1, commandId);
            if ((bitField0 & 0x2) == 2)
                size += CodedOutputStream.e(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                size += CodedOutputStream.computeStringSize(3, getReason());
            if ((bitField0 & 0x8) == 8)
                size += CodedOutputStream.b(4, getWorkData());
            size += unknownFields.e();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static DeleteNotice parseFrom(byte[] byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object object, Object object1) {
            switch (methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeleteNotice();
                case IS_INITIALIZED: {
                    byte b1 = memoizedIsInitialized;
                    if (b1 == 1)
                        return DEFAULT_INSTANCE;
                    if (b1 == 0)
                        return null;
                    boolean bool = ((Boolean)object).booleanValue();
                    // seqNo (field 2) is required here as well.
                    if (!hasSeqNo()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    // An optional workData must, when present, itself be initialized.
                    if (hasWorkData() && !getWorkData().isInitialized()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    if (bool)
                        memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)object;
                    DeleteNotice deletenotice = (DeleteNotice)object1;
                    commandId = visitor.visitInt(hasCommandId(), commandId, deletenotice.hasCommandId(), deletenotice.commandId);
                    seqNo = visitor.visitInt(hasSeqNo(), seqNo, deletenotice.hasSeqNo(), deletenotice.seqNo);
                    reason = visitor.visitString(hasReason(), reason, deletenotice.hasReason(), deletenotice.reason);
                    workData = visitor.visitMessage(workData, deletenotice.workData);
                    // Presence bits are merged only for the merge visitor, as in CancelNotice.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        bitField0 |= deletenotice.bitField0;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)object;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)object1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint, the command id.
                                if (tag == 8) {
                                    int n = input.h();
                                    // Unrecognised URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(n) == null) {
                                        super.mergeVarintField(1, n);
                                        continue;
                                    }
                                    // The bit is set only for recognised command ids; others go to
                                    // the unknown fields.
                                    bitField0 |= 0x1;
                                    commandId = n;
                                    continue;
                                }
                                if (tag == 16) {
                                    bitField0 |= 0x2;
                                    seqNo = input.c();
                                    continue;
                                }
                                if (tag == 26) {
                                    String str = input.f();
                                    bitField0 |= 0x4;
                                    reason = str;
                                    continue;
                                }
                                // Tag 34 is field 4, length-delimited. An earlier workData is
                                // combined through its builder rather than simply replaced.
                                if (tag == 34) {
                                    CommonData.WorkData.Builder builder = null;
                                    if ((bitField0 & 0x8) == 8)
                                        builder = workData.i();
                                    workData = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.b(workData);
                                        workData = (CommonData.WorkData)builder.d();
                                    }
                                    bitField0 |= 0x8;
                                    continue;
                                }
                                if (parseUnknownField(tag, input))
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                        } catch (IOException iOException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(iOException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy double-checked parser creation, guarded by the class lock and the
                    // volatile field.
                    if (PARSER == null)
                        synchronized (DeleteNotice.class) {
                            if (PARSER == null)
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<DeleteNotice>(DEFAULT_INSTANCE);
                        }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeleteNotice, Builder> implements MultiPixel.DeleteNoticeOrBuilder {
            private Builder() {
                super(MultiPixel.DeleteNotice.DEFAULT_INSTANCE);
            }
        }
    }

    public static interface DeleteNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DeleteResp extends GeneratedMessageLite<DeleteResp, DeleteResp.Builder> implements DeleteRespOrBuilder {
        /**
         * Presence bits are 0x1 commandId, 0x2 seqNo and 0x4 reason. This message has no field 4.
         */
        private int bitField0;

        private byte memoizedIsInitialized = -1;

        /**
         * Default command id for this message, serialized only when bit 0x1 is set.
         */
        private int commandId = 90113;

        private int seqNo;

        private String reason = "";

        private static final DeleteResp DEFAULT_INSTANCE;

        private static volatile Parser<DeleteResp> PARSER;

        static {
            DEFAULT_INSTANCE = new DeleteResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DeleteResp() {
        }

        public boolean hasCommandId() {
            return (bitField0 & 0x1) == 1;
        }

        public boolean hasSeqNo() {
            return (bitField0 & 0x2) == 2;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public boolean hasReason() {
            return (bitField0 & 0x4) == 4;
        }

        public String getReason() {
            return reason;
        }

        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Only fields 1 to 3 exist. Anything else read from the wire, including a field 4, is
            // kept in unknownFields and written back here.
            if ((bitField0 & 0x1) == 1)
                codedoutputstream.d(1, commandId);
            if ((bitField0 & 0x2) == 2)
                codedoutputstream.b(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                codedoutputstream.writeString(3, getReason());
            unknownFields.writeTo(codedoutputstream);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is reused once computed; -1 means not yet measured.
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) == 1)
                size += CodedOutputStream.g(1, commandId);
            if ((bitField0 & 0x2) == 2)
                size += CodedOutputStream.e(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                size += CodedOutputStream.computeStringSize(3, getReason());
            size += unknownFields.e();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static DeleteResp parseFrom(byte[] byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object object, Object object1) {
            switch (methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeleteResp();
                case IS_INITIALIZED: {
                    byte b1 = memoizedIsInitialized;
                    if (b1 == 1)
                        return DEFAULT_INSTANCE;
                    if (b1 == 0)
                        return null;
                    boolean bool = ((Boolean)object).booleanValue();
                    // seqNo is the only requirement, since this message has no nested message to
                    // check.
                    if (!hasSeqNo()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    if (bool)
                        memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)object;
                    DeleteResp deleteresp = (DeleteResp)object1;
                    commandId = visitor.visitInt(hasCommandId(), commandId, deleteresp.hasCommandId(), deleteresp.commandId);
                    seqNo = visitor.visitInt(hasSeqNo(), seqNo, deleteresp.hasSeqNo(), deleteresp.seqNo);
                    reason = visitor.visitString(hasReason(), reason, deleteresp.hasReason(), deleteresp.reason);
                    // Presence bits are merged only when the visitor is the merge visitor.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        bitField0 |= deleteresp.bitField0;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)object;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)object1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; unrecognised values are kept as
                                // unknown fields and leave hasCommandId false.
                                if (tag == 8) {
                                    int n = input.h();
                                    // Unrecognised URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(n) == null) {
                                        super.mergeVarintField(1, n);
                                        continue;
                                    }
                                    bitField0 |= 0x1;
                                    commandId = n;
                                    continue;
                                }
                                if (tag == 16) {
                                    bitField0 |= 0x2;
                                    seqNo = input.c();
                                    continue;
                                }
                                if (tag == 26) {
                                    String str = input.f();
                                    bitField0 |= 0x4;
                                    reason = str;
                                    continue;
                                }
                                // Tags other than 8, 16 and 26 are handed to parseUnknownField, so
                                // a field 4 sent to this message is kept rather than dropped.
                                if (parseUnknownField(tag, input))
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                        } catch (IOException iOException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(iOException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Parser created at most once under the class lock; the volatile read avoids
                    // locking once it exists.
                    if (PARSER == null)
                        synchronized (DeleteResp.class) {
                            if (PARSER == null)
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<DeleteResp>(DEFAULT_INSTANCE);
                        }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeleteResp, Builder> implements MultiPixel.DeleteRespOrBuilder {
            private Builder() {
                super(MultiPixel.DeleteResp.DEFAULT_INSTANCE);
            }
        }
    }

    public static interface DeleteRespOrBuilder extends MessageLiteOrBuilder {
    }
}
