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

    public static final class DeltaAckReq extends GeneratedMessageLite<DeltaAckReq, DeltaAckReq.Builder>
            implements DeltaAckReqOrBuilder {
        /**
         * uri_ starts at 90129 and tag_ at "", but no presence bit is set. Until a value is parsed
         * or merged in, hasUri and hasTag return false, and uri is not written out.
         */
        private DeltaAckReq() {
            uri_ = 90129;
            tag_ = "";
        }

        /**
         * Presence bits: 1 is uri, 2 is seq, 4 is index, 8 is tag.
         */
        private int bitField_;
        private int uri_;

        
        public boolean hasUri() {
            return ((bitField_ & 1) == 1);
        }

        private long seq_;

        
        public boolean hasSeq() {
            return ((bitField_ & 2) == 2);
        }

        private void setSeq(long value) {
            bitField_ |= 2;
            seq_ = value;
        }
        private int index_;

        
        public boolean hasIndex() {
            return ((bitField_ & 4) == 4);
        }

        private void setIndex(int value) {
            bitField_ |= 4;
            index_ = value;
        }
        private String tag_;

        
        public boolean hasTag() {
            return ((bitField_ & 8) == 8);
        }

        
        public String getTag() {
            return tag_;
        }

        private void setTag(
                String value) {
            // Null is refused before the presence bit is set, so a failed call leaves the message
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField_ |= 8;
            tag_ = value;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Fields are written only when their presence bit is set, in field-number order 1 to
            // 4. Data kept from unrecognised fields is written last.
            if (((bitField_ & 1) == 1)) {
                output.d(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                output.a(2, seq_);
            }
            if (((bitField_ & 4) == 4)) {
                output.b(3, index_);
            }
            if (((bitField_ & 8) == 8)) {
                output.a(4, getTag());
            }
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            // A stored value other than -1 is returned without recomputing. The size is worked out
            // once and kept.
            int size = c;
            if (size != -1) return size;

            size = 0;
            // These checks must match writeTo field for field, or the size reported will differ
            // from the bytes actually written.
            if (((bitField_ & 1) == 1)) {
                size += CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                size += CodedOutputStream
                        .d(2, seq_);
            }
            if (((bitField_ & 4) == 4)) {
                size += CodedOutputStream
                        .e(3, index_);
            }
            if (((bitField_ & 8) == 8)) {
                size += CodedOutputStream
                        .b(4, getTag());
            }
            size += b.e();
            c = size;
            return size;
        }

        /**
         * A builder starts from the shared default instance, so required seq, index and tag are
         * all unset at first.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeltaAckReq, Builder> implements
                DeltaAckReqOrBuilder {
            private Builder() {
                super(defaultInstance);
            }


            
            /**
             * Each setter returns this so calls can be chained. The presence bit is set on the
             * message being built.
             */
            public Builder setSeq(long value) {
                b();
                ((DeltaAckReq) a).setSeq(value);
                return this;
            }

            
            public Builder setIndex(int value) {
                b();
                ((DeltaAckReq) a).setIndex(value);
                return this;
            }

            
            public Builder setTag(
                    String value) {
                b();
                ((DeltaAckReq) a).setTag(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeltaAckReq();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // The cached answer is read first: 1 returns the default instance as a
                    // non-null "initialized" marker, 0 returns null, and -1 means not yet decided.
                    if (isInitialized == 1) return defaultInstance;
                    if (isInitialized == 0) return null;

                    // Only a caller that passes true stores the outcome. Otherwise the check is
                    // run again on every call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Seq, index and tag are all required here: a message missing any one of them
                    // fails the check, and uri is not required.
                    if (!hasSeq()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (!hasIndex()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (!hasTag()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return defaultInstance;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new DeltaAckReq.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DeltaAckReq other = (DeltaAckReq) arg1;
                    // Each field is resolved from both messages' presence and values. The
                    // has-flags are read before bitField_ changes below.
                    uri_ = visitor.a(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    seq_ = visitor.a(
                            hasSeq(), seq_,
                            other.hasSeq(), other.seq_);
                    index_ = visitor.a(
                            hasIndex(), index_,
                            other.hasIndex(), other.index_);
                    tag_ = visitor.a(
                            hasTag(), tag_,
                            other.hasTag(), other.tag_);
                    // Presence bits are combined only for the merge visitor. Other visitors set
                    // the values but leave this message's has-flags as they were.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .a) {
                        bitField_ |= other.bitField_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 means the input has ended, so the loop stops.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any tag not listed is given to the inherited handler. When
                                    // that returns false, reading stops, as it does at end of
                                    // input.
                                    if (!a(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Likewise 16 is
                                // field 2 and 24 is field 3.
                                case 8: {
                                    int rawValue = input.h();
                                    // An uri number that MultiPixelUri does not know is handed on
                                    // as unrecorded field 1 data instead of being stored. hasUri
                                    // stays false and uri_ keeps its constructor value, so an
                                    // unknown uri is never reported as set.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.a(1, rawValue);
                                    } else {
                                        bitField_ |= 1;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField_ |= 2;
                                    seq_ = input.b();
                                    break;
                                }
                                case 24: {
                                    bitField_ |= 4;
                                    index_ = input.c();
                                    break;
                                }
                                // Tag 34 is field 4, length-delimited (4 << 3 | 2). A later
                                // occurrence simply replaces the earlier string.
                                case 34: {
                                    String s = input.f();
                                    bitField_ |= 8;
                                    tag_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse failure is rethrown unchecked and carries this partly filled
                        // message, so fields read before the error are not lost.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // fall through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // This is double-checked creation. The field is volatile, so a thread that
                    // sees it non-null also sees a fully built parser, and only one parser is made
                    // per class.
                    if (parser == null) {
                        synchronized (DeltaAckReq.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<DeltaAckReq>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final DeltaAckReq defaultInstance;
        static {
            // The default instance is built once when the class loads. Every builder, parser and
            // IS_INITIALIZED success result refers to it.
            defaultInstance = new DeltaAckReq();
            defaultInstance.g();
        }


        private static volatile Parser<DeltaAckReq> parser;
    }


    public interface DeltaAckReqOrBuilder extends
            MessageLiteOrBuilder {


    }

    public static final class ColorSwitchNotice extends
            GeneratedMessageLite<ColorSwitchNotice, ColorSwitchNotice.Builder> implements
            ColorSwitchNoticeOrBuilder {
        /**
         * uri_ starts at 90128 and message_ at "", with no presence bit set, so hasUri and
         * hasMessage are false until data arrives.
         */
        private ColorSwitchNotice() {
            uri_ = 90128;
            message_ = "";
        }

        /**
         * Presence bits: 1 is uri, 2 is state, 4 is message, 8 is userProg.
         */
        private int bitField_;
        private int uri_;

        
        public boolean hasUri() {
            return ((bitField_ & 1) == 1);
        }

        private int state_;

        
        public boolean hasState() {
            return ((bitField_ & 2) == 2);
        }

        
        public int getState() {
            return state_;
        }

        private String message_;

        
        public boolean hasMessage() {
            return ((bitField_ & 4) == 4);
        }

        
        public String getMessage() {
            return message_;
        }
        private CommonData.UserProgData userProg_;

        
        public boolean hasUserProg() {
            return ((bitField_ & 8) == 8);
        }

        
        /**
         * userProg_ is null until field 4 is read or merged. Callers get the UserProgData default
         * instead of null.
         */
        public CommonData.UserProgData getUserProg() {
            return userProg_ == null ? CommonData.UserProgData.getDefaultInstance() : userProg_;
        }


        private byte memoizedIsInitialized = -1;
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            // Fields are written in field-number order, each only when its presence bit is set,
            // followed by any unrecognised data that was kept.
            if (((bitField_ & 1) == 1)) {
                output.d(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                output.b(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                output.a(3, getMessage());
            }
            if (((bitField_ & 8) == 8)) {
                output.a(4, getUserProg());
            }
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once and stored. A stored value other than -1 is reused as is.
            int size = c;
            if (size != -1) return size;

            size = 0;
            if (((bitField_ & 1) == 1)) {
                size += CodedOutputStream
                        .g(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                size += CodedOutputStream
                        .e(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                size += CodedOutputStream
                        .b(3, getMessage());
            }
            if (((bitField_ & 8) == 8)) {
                size += CodedOutputStream
                        .b(4, getUserProg());
            }
            size += b.e();
            c = size;
            return size;
        }


        /**
         * Parsing goes through the shared default instance. A malformed array throws
         * InvalidProtocolBufferException.
         */
        public static ColorSwitchNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
           return parseFrom(defaultInstance, data);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ColorSwitchNotice, Builder> implements
                ColorSwitchNoticeOrBuilder {
            private Builder() {
                super(defaultInstance);
            }


        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ColorSwitchNotice();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return defaultInstance;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // state is the only required field. userProg is optional, but when it is
                    // present it must itself pass its own check.
                    if (!hasState()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (hasUserProg() && !getUserProg().isInitialized()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return defaultInstance;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ColorSwitchNotice other = (ColorSwitchNotice) arg1;
                    uri_ = visitor.a(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    state_ = visitor.a(
                            hasState(), state_,
                            other.hasState(), other.state_);
                    message_ = visitor.a(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    // userProg_ is merged by the visitor without a presence test. The has-flag
                    // comes from the bitField_ combination below.
                    userProg_ = visitor.a(userProg_, other.userProg_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .a) {
                        bitField_ |= other.bitField_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                case 8: {
                                    int rawValue = input.h();
                                    // An uri value not known to MultiPixelUri is kept aside as
                                    // field 1 data. hasUri stays false and uri_ stays 90128.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.a(1, rawValue);
                                    } else {
                                        bitField_ |= 1;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField_ |= 2;
                                    state_ = input.c();
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited (3 << 3 | 2). A repeated
                                // occurrence replaces the string.
                                case 26: {
                                    String s = input.f();
                                    bitField_ |= 4;
                                    message_ = s;
                                    break;
                                }
                                // Tag 34 is field 4, length-delimited. If userProg was already
                                // read, the new copy is merged into the earlier one rather than
                                // replacing it. Two partial copies thus combine, and fields set in
                                // both take the later value.
                                case 34: {
                                    CommonData.UserProgData.Builder subBuilder = null;
                                    if (((bitField_ & 8) == 8)) {
                                        subBuilder = userProg_.toBuilder();
                                    }
                                    userProg_ = input.a(CommonData.UserProgData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.b(userProg_);
                                        userProg_ = subBuilder.d();
                                    }
                                    // The bit is set only after a successful read, so a failed
                                    // nested parse leaves hasUserProg as it was before.
                                    bitField_ |= 8;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // fall through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    if (parser == null) {
                        synchronized (ColorSwitchNotice.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ColorSwitchNotice>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ColorSwitchNotice defaultInstance;
        static {
            defaultInstance = new ColorSwitchNotice();
            defaultInstance.g();
        }


        private static volatile Parser<ColorSwitchNotice> parser;
    }


    public interface ColorSwitchNoticeOrBuilder extends
            MessageLiteOrBuilder {


    }

    public static final class ColorSwitchResp extends
            GeneratedMessageLite<ColorSwitchResp, ColorSwitchResp.Builder> implements
            ColorSwitchRespOrBuilder {
        /**
         * uri_ starts at 90127 and message_ at "", with no presence bit set.
         */
        private ColorSwitchResp() {
            uri_ = 90127;
            message_ = "";
        }

        /**
         * Presence bits: 1 is uri, 2 is state, 4 is message.
         */
        private int bitField_;
        private int uri_;

        
        public boolean hasUri() {
            return ((bitField_ & 1) == 1);
        }

        private int state_;

        
        public boolean hasState() {
            return ((bitField_ & 2) == 2);
        }

        private String message_;

        
        public boolean hasMessage() {
            return ((bitField_ & 4) == 4);
        }

        
        public String getMessage() {
            return message_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
            if (((bitField_ & 1) == 1)) {
                output.d(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                output.b(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                output.a(3, getMessage());
            }
            b.a(output);
        }

        @Override
        public int getSerializedSize() {
            int size = c;
            if (size != -1) return size;

            size = 0;
            if (((bitField_ & 1) == 1)) {
                size += CodedOutputStream
                        .g(1, uri_);
            }
            // This must use the same conditions as writeTo so the reported size equals the written
            // length.
            if (((bitField_ & 2) == 2)) {
                size += CodedOutputStream
                        .e(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                size += CodedOutputStream
                        .b(3, getMessage());
            }
            size += b.e();
            c = size;
            return size;
        }


        public static ColorSwitchResp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
           return parseFrom(defaultInstance, data);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ColorSwitchResp, Builder> implements
                ColorSwitchRespOrBuilder {
            private Builder() {
                super(defaultInstance);
            }


        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ColorSwitchResp();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return defaultInstance;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // state is required. uri and message may be absent and the message still
                    // passes.
                    if (!hasState()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return defaultInstance;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ColorSwitchResp other = (ColorSwitchResp) arg1;
                    uri_ = visitor.a(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    state_ = visitor.a(
                            hasState(), state_,
                            other.hasState(), other.state_);
                    message_ = visitor.a(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    // Presence bits are merged only for the merge visitor.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .a) {
                        bitField_ |= other.bitField_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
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
                                case 8: {
                                    int rawValue = input.h();
                                    // An unknown uri number is not stored. It stays with the
                                    // unrecognised data, and hasUri remains false.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.a(1, rawValue);
                                    } else {
                                        bitField_ |= 1;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField_ |= 2;
                                    state_ = input.c();
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited.
                                case 26: {
                                    String s = input.f();
                                    bitField_ |= 4;
                                    message_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the unchecked exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // fall through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // Built at most once, under the class lock. The volatile field makes the
                    // finished parser visible to other threads.
                    if (parser == null) {
                        synchronized (ColorSwitchResp.class) {
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ColorSwitchResp>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ColorSwitchResp defaultInstance;
        static {
            defaultInstance = new ColorSwitchResp();
            defaultInstance.g();
        }


        private static volatile Parser<ColorSwitchResp> parser;
    }


    public interface ColorSwitchRespOrBuilder extends
            MessageLiteOrBuilder {


    }


}
