/*
 * Defines the MultiPixel protocol messages as protobuf-lite classes nested in MultiPixel, each
 * paired with an empty ...OrBuilder marker interface. Every message keeps its fields in private
 * members plus an int presence mask, and writeTo and getSerializedSize handle only fields whose
 * bit is set, in field-number order, followed by any unknown fields kept from parsing. The
 * GeneratedMessageLite base drives everything else through dynamicMethod: it asks for new
 * instances and builders, checks required fields, merges through a visitor, parses a
 * CodedInputStream tag by tag and gets a lazily created parser seeded with a static immutable
 * default instance. Request types offer newBuilder() with chaining setters that copy on write,
 * while response and notice types are read with parseFrom(byte[]) or fromBytes(byte[]). Field 1 of
 * every message is an enum number checked against MessageUri.MultiPixelUri during parsing, and
 * each class gives its uri field its own default number.
 */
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

    /**
     * Message with four fields: uri_ as enum field 1, seq_ as int64 field 2, index_ as int32 field
     * 3 and tag_ as string field 4. Fields 2 to 4 can be set only through the Builder, and
     * IS_INITIALIZED requires all three of them, so a build() that skips one fails its
     * required-field check.
     */
    public static final class DeltaAckReq extends GeneratedMessageLite<DeltaAckReq, DeltaAckReq.Builder>
            implements DeltaAckReqOrBuilder {
        /**
         * Runs for the default instance and for every NEW_MUTABLE_INSTANCE, so each builder target
         * and parse target starts with uri_ 90129 and an empty tag_ while all presence bits are
         * still clear.
         */
        private DeltaAckReq() {
            uri_ = 90129;
            tag_ = "";
        }

        /**
         * One presence bit per field: 1 for uri_, 2 for seq_, 4 for index_, 8 for tag_. A value of
         * 10 means seq_ and tag_ are present, so writeTo emits fields 2 and 4 only and hasUri()
         * and hasIndex() report false.
         */
        private int bitField_;
        private int uri_;

        
        /**
         * Bit 1 is set only while parsing a recognised field-1 number or by a merging VISIT; no
         * setter in this class touches it, so a message made only through the Builder reports
         * false here and writes no field 1.
         */
        public boolean hasUri() {
            return ((bitField_ & 1) == 1);
        }

        /**
         * Holds 0 until field 2 is set; hasSeq() is the only way to tell an explicit 0 from an
         * absent field.
         */
        private long seq_;

        
        public boolean hasSeq() {
            return ((bitField_ & 2) == 2);
        }

        /**
         * Private, so it is reached from Builder.setUserId after copyOnWrite; it sets bit 2
         * together with the value, which both IS_INITIALIZED and writeTo rely on.
         */
        private void setSeq(long value) {
            bitField_ |= 2;
            seq_ = value;
        }
        private int index_;

        
        public boolean hasIndex() {
            return ((bitField_ & 4) == 4);
        }

        /**
         * Reached from Builder.setRoomId. The int goes out as an int32 varint, so setIndex(7)
         * costs 2 bytes (tag 24 and the byte 7) while a negative value is sign-extended to 10
         * varint bytes plus the tag.
         */
        private void setIndex(int value) {
            bitField_ |= 4;
            index_ = value;
        }
        private String tag_;

        
        public boolean hasTag() {
            return ((bitField_ & 8) == 8);
        }

        
        /**
         * Returns the empty string from the constructor when field 4 never arrived, so only
         * hasTag() tells an absent tag from an empty one.
         */
        public String getTag() {
            return tag_;
        }

        /**
         * Reached from Builder.setSeqId; the null check runs first, so a rejected call leaves both
         * tag_ and bit 8 unchanged.
         */
        private void setTag(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField_ |= 8;
            tag_ = value;
        }

        /**
         * Cache for IS_INITIALIZED: -1 not yet checked, 0 known incomplete, 1 known complete.
         * Nothing in this class resets it, so a cached answer lasts for the life of the instance.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Writes each present field in field-number order and then unknownFields, which hold
         * unrecognised field-1 numbers and any tags this class does not define. The bytes must
         * total getSerializedSize(), because the library sizes its output buffer from that value
         * before calling this method.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField_ & 1) == 1)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                output.writeInt64(2, seq_);
            }
            if (((bitField_ & 4) == 4)) {
                output.writeInt32(3, index_);
            }
            if (((bitField_ & 8) == 8)) {
                // writeString encodes tag_ as UTF-8 behind a varint byte length, so a non-ASCII
                // character counts for two to four bytes.
                output.writeString(4, getTag());
            }
            // Unknown fields always go last, so bytes parsed and written again keep their unknown
            // content, though not necessarily at its original position in the stream.
            unknownFields.writeTo(output);
        }

        /**
         * Adds tag and value sizes of every present field. Example: seq_ 300 and index_ 1 present
         * gives 1 + 2 for field 2 (300 needs two varint bytes) and 1 + 1 for field 3, so 5 bytes
         * before unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // memoizedSerializedSize starts at -1; any other value was stored by an earlier call
            // and is returned without looking at the fields again.
            if (size != -1) return size;

            size = 0;
            if (((bitField_ & 1) == 1)) {
                // For a parsed default uri, computeEnumSize(1, 90129) is 4: one tag byte and three
                // varint bytes, since 90129 lies between 16384 and 2097151.
                size += CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt64Size(2, seq_);
            }
            if (((bitField_ & 4) == 4)) {
                size += CodedOutputStream
                        .computeInt32Size(3, index_);
            }
            if (((bitField_ & 8) == 8)) {
                size += CodedOutputStream
                        .computeStringSize(4, getTag());
            }
            // Adds the unknown-field bytes so the total matches the trailing unknownFields.writeTo
            // call in writeTo.
            size += unknownFields.getSerializedSize();
            // Stored before returning, so the next call takes the early return above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * toBuilder on the default creates a Builder through NEW_BUILDER and merges the default
         * into it, which adds no fields, so the builder starts with every presence bit clear.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }
        /**
         * Setter names map onto fields as follows: setUserId fills seq_, setRoomId fills index_
         * and setSeqId fills tag_. All three must be called before build(), because IS_INITIALIZED
         * requires bits 2, 4 and 8.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeltaAckReq, Builder> implements
                DeltaAckReqOrBuilder {
            /**
             * The base constructor keeps the default as prototype and takes a fresh working
             * instance from it through NEW_MUTABLE_INSTANCE, so building never changes the shared
             * default.
             */
            private Builder() {
                super(defaultInstance);
            }


            
            /**
             * copyOnWrite runs first so that, if build() already handed out the current instance,
             * the change lands on a new copy instead of on the message already returned; the value
             * then goes into seq_ as field 2.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                ((DeltaAckReq) instance).setSeq(value);
                return this;
            }

            
            /**
             * setRoomId(7) leaves index_ = 7 with bit 4 set, and writeTo later emits tag 24
             * followed by the byte 7.
             */
            public Builder setRoomId(int value) {
                copyOnWrite();
                ((DeltaAckReq) instance).setIndex(value);
                return this;
            }

            
            /**
             * A null value makes setTag throw after copyOnWrite has run, so the builder may hold a
             * fresh copy but its field values are unchanged.
             */
            public Builder setSeqId(
                    String value) {
                copyOnWrite();
                ((DeltaAckReq) instance).setTag(value);
                return this;
            }
        }

        /**
         * The GeneratedMessageLite base calls this for each generic operation and casts the Object
         * it gets back; an operation without a case reaches the UnsupportedOperationException
         * after the switch.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Supplies fresh instances for builders and for parsing; each goes through the
                // constructor, so it starts with the default uri_ and an empty tag_.
                case NEW_MUTABLE_INSTANCE: {
                    return new DeltaAckReq();
                }
                case IS_INITIALIZED: {
                    // A cached 1 returns the non-null default instance, which the library reads as
                    // initialized; a cached 0 returns null, which it reads as not initialized.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return defaultInstance;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the answer may be stored; a caller passing false gets the
                    // same answer without memoizedIsInitialized changing.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // seq_, index_ and tag_ are checked in that order and the first missing one
                    // returns null; uri_ is never required, so a message without field 1 can still
                    // pass.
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
                    // Reaching here means all three required bits are set, so the positive answer
                    // may be cached as 1.
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return defaultInstance;
                }
                // The base class freezes unknownFields itself; this message holds only primitives
                // and a String, so the case has nothing further to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Returns a Builder whose working instance comes from NEW_MUTABLE_INSTANCE on the
                // default.
                case NEW_BUILDER: {
                    return new DeltaAckReq.Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other message. Each field is passed with
                    // both presence flags, so with MergeFromVisitor a field set in other replaces
                    // this one and a field absent in other keeps this value.
                    Visitor visitor = (Visitor) arg0;
                    DeltaAckReq other = (DeltaAckReq) arg1;
                    uri_ = visitor.visitInt(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    seq_ = visitor.visitLong(
                            hasSeq(), seq_,
                            other.hasSeq(), other.seq_);
                    index_ = visitor.visitInt(
                            hasIndex(), index_,
                            other.hasIndex(), other.index_);
                    tag_ = visitor.visitString(
                            hasTag(), tag_,
                            other.hasTag(), other.tag_);
                    // Presence bits are combined only for a merge: bits 2 here and 12 in other
                    // give 14, so the merged message reports seq_, index_ and tag_ present. Any
                    // other visitor leaves the bits alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField_ |= other.bitField_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the stream and arg1 the extension registry. The loop reads tags
                    // until readTag returns 0 at end of input or parseUnknownField returns false;
                    // a field that appears twice keeps the later value.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            // A tag is the field number shifted left three bits plus the wire
                            // type: 8 is field 1 as a varint, 16 field 2, 24 field 3, and 34 field
                            // 4 length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Java tests the listed case labels first wherever default sits,
                                // so this branch sees only tags the message does not define and
                                // keeps them in unknownFields.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // A number that forNumber does not resolve is stored as
                                    // unknown varint field 1 with bit 1 left clear, so uri_ keeps
                                    // its prior value while writeTo still emits the raw number
                                    // through unknownFields.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField_ |= 1;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField_ |= 2;
                                    seq_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    bitField_ |= 4;
                                    index_ = input.readInt32();
                                    break;
                                }
                                case 34: {
                                    // The string is read into a local first, so a truncated or
                                    // malformed string throws before tag_ or bit 8 change.
                                    String s = input.readString();
                                    bitField_ |= 8;
                                    tag_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exception, so the parse error is
                        // wrapped in a RuntimeException after setUnfinishedMessage attaches this
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message text, so the wrapped cause is of one type either way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // fall through: parsing ends by returning the default instance
                }
                // Also answers direct requests for the prototype that builders, parsers and
                // IS_INITIALIZED use.
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // The unsynchronised check skips the lock once a parser exists; the second
                    // check inside the lock stops two racing threads from both creating one.
                    if (parser == null) {
                        synchronized (DeltaAckReq.class) {
                            if (parser == null) {
                                // The parser creates each message through NEW_MUTABLE_INSTANCE on
                                // defaultInstance and fills it with MERGE_FROM_STREAM.
                                parser = new DefaultInstanceBasedParser<DeltaAckReq>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared prototype for builders and parsers, and the non-null value IS_INITIALIZED returns
         * for a complete message.
         */
        private static final DeltaAckReq defaultInstance;
        static {
            defaultInstance = new DeltaAckReq();
            // makeImmutable runs the MAKE_IMMUTABLE case and freezes the unknown-field set before
            // the default is handed to any builder or parser.
            defaultInstance.makeImmutable();
        }


        /**
         * volatile so a thread that sees a non-null parser through the unlocked read in GET_PARSER
         * also sees it fully constructed.
         */
        private static volatile Parser<DeltaAckReq> parser;
    }


    /**
     * Declares nothing beyond MessageLiteOrBuilder; readers use the has and get methods on the
     * message class itself.
     */
    public interface DeltaAckReqOrBuilder extends
            MessageLiteOrBuilder {


    }

    /**
     * Incoming message with uri_ (field 1), state_ (int32 field 2), message_ (string field 3) and
     * a nested CommonData.UserProgData (field 4). Its Builder adds no setters, so values come from
     * parseFrom or merging; only state_ is required, and a present UserProgData must be
     * initialized as well.
     */
    public static final class ColorSwitchNotice extends
            GeneratedMessageLite<ColorSwitchNotice, ColorSwitchNotice.Builder> implements
            ColorSwitchNoticeOrBuilder {
        /**
         * Starts uri_ at 90128 and message_ empty with all bits clear; userProg_ stays null until
         * field 4 is read.
         */
        private ColorSwitchNotice() {
            uri_ = 90128;
            message_ = "";
        }

        /**
         * Bits 1, 2, 4 and 8 mark uri_, state_, message_ and userProg_ in field order.
         */
        private int bitField_;
        private int uri_;

        
        public boolean hasUri() {
            return ((bitField_ & 1) == 1);
        }

        /**
         * Read through getCode(); 0 is both the default and a legal value, so hasState() is the
         * only way to tell whether field 2 arrived.
         */
        private int state_;

        
        public boolean hasState() {
            return ((bitField_ & 2) == 2);
        }

        
        /**
         * Returns state_, the int32 from field 2, or 0 when it was absent.
         */
        public int getCode() {
            return state_;
        }

        private String message_;

        
        public boolean hasMessage() {
            return ((bitField_ & 4) == 4);
        }

        
        /**
         * Returns "" when field 3 was absent; hasMessage() separates that case from an empty
         * string sent on the wire.
         */
        public String getMessage() {
            return message_;
        }
        /**
         * Stays null until field 4 is parsed or merged in; the accessor below hides that null from
         * callers.
         */
        private CommonData.UserProgData userProg_;

        
        public boolean hasUserProg() {
            return ((bitField_ & 8) == 8);
        }

        
        /**
         * Never returns null: without field 4 it gives the shared UserProgData default instance,
         * so check hasUserProg() before treating the result as received data.
         */
        public CommonData.UserProgData getUserProg() {
            return userProg_ == null ? CommonData.UserProgData.getDefaultInstance() : userProg_;
        }
        /**
         * Alias for getUserProg with the same default-instance fallback.
         */
        public CommonData.UserProgData getData() { return getUserProg(); }


        private byte memoizedIsInitialized = -1;
        /**
         * Fields go out in number order. For field 4, writeMessage writes tag 34, then the nested
         * size as a varint, then the nested bytes, so the nested size is computed before its bytes
         * are written.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField_ & 1) == 1)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                output.writeInt32(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                output.writeString(3, getMessage());
            }
            if (((bitField_ & 8) == 8)) {
                output.writeMessage(4, getUserProg());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Same layout as writeTo. Example: state_ 1 and message_ "ok" present give 2 bytes for
         * field 2 and 1 + 1 + 2 = 4 for field 3, 6 bytes before unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt32Size(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                size += CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            if (((bitField_ & 8) == 8)) {
                // computeMessageSize adds the tag, the varint length and the nested size: a
                // 20-byte UserProgData costs 1 + 1 + 20 = 22 bytes.
                size += CodedOutputStream
                        .computeMessageSize(4, getUserProg());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Parses the whole array through the base class, which creates an instance via
         * NEW_MUTABLE_INSTANCE, runs MERGE_FROM_STREAM and then throws
         * InvalidProtocolBufferException if state_ is missing or the nested message is incomplete.
         */
        public static ColorSwitchNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
           return parseFrom(defaultInstance, data);
        }


        /**
         * Adds no setters, so a builder of this type can only carry what the inherited merge
         * methods copy in.
         */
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
                // Fresh instances start with uri_ 90128, an empty message_ and a null userProg_.
                case NEW_MUTABLE_INSTANCE: {
                    return new ColorSwitchNotice();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return defaultInstance;
                    if (isInitialized == 0) return null;

                    // A missing state_ fails at once; userProg_ is optional, but when present it
                    // must pass its own check.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    if (!hasState()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    // An incomplete nested UserProgData fails this message too, so parseFrom
                    // rejects bytes whose field 4 lacks its own required fields.
                    if (hasUserProg() && !getUserProg().isInitialized()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return defaultInstance;
                }
                // The nested message, if any, was built through buildPartial during parsing;
                // nothing else here needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The three scalar fields merge by presence as in the other messages; visitMessage
                // merges userProg_ with other's when both exist and otherwise keeps whichever one
                // is non-null.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ColorSwitchNotice other = (ColorSwitchNotice) arg1;
                    uri_ = visitor.visitInt(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    state_ = visitor.visitInt(
                            hasState(), state_,
                            other.hasState(), other.state_);
                    message_ = visitor.visitString(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    userProg_ = visitor.visitMessage(userProg_, other.userProg_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // Merging ORs the masks, so a nested message taken from other also brings
                        // bit 8 with it.
                        bitField_ |= other.bitField_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Tags handled are 8, 16, 26 and 34; 26 is field 3 and 34 field 4, both
                    // length-delimited.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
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
                                    int rawValue = input.readEnum();
                                    // An unrecognised uri number goes to unknownFields and leaves
                                    // bit 1 clear, so uri_ keeps its previous value.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField_ |= 1;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField_ |= 2;
                                    state_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField_ |= 4;
                                    message_ = s;
                                    break;
                                }
                                case 34: {
                                    // A second occurrence of field 4 is merged into the first
                                    // through a builder, the protobuf rule for a singular message
                                    // field seen twice; a first occurrence is stored as parsed.
                                    CommonData.UserProgData.Builder subBuilder = null;
                                    if (((bitField_ & 8) == 8)) {
                                        subBuilder = userProg_.toBuilder();
                                    }
                                    // readMessage reads the varint length and parses exactly that
                                    // many bytes with UserProgData's parser and the given
                                    // registry.
                                    userProg_ = input.readMessage(CommonData.UserProgData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(userProg_);
                                        // buildPartial skips the required-field check, so an
                                        // incomplete nested message is kept here and rejected
                                        // later by IS_INITIALIZED.
                                        userProg_ = subBuilder.buildPartial();
                                    }
                                    // Set after the read, so a failure inside the nested parse
                                    // leaves hasUserProg() as it was.
                                    bitField_ |= 8;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with this partly parsed message attached, since dynamicMethod
                        // cannot throw the checked exception itself.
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
                    // Lazily creates one parser for the class; the inner re-check keeps a racing
                    // thread from replacing it.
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


        /**
         * Prototype for builders and parsers and the non-null IS_INITIALIZED answer.
         */
        private static final ColorSwitchNotice defaultInstance;
        static {
            defaultInstance = new ColorSwitchNotice();
            // Frozen before any builder or parser can reach it.
            defaultInstance.makeImmutable();
        }


        private static volatile Parser<ColorSwitchNotice> parser;
    }


    /**
     * Marker only; accessors live on ColorSwitchNotice itself.
     */
    public interface ColorSwitchNoticeOrBuilder extends
            MessageLiteOrBuilder {


    }

    /**
     * Response with uri_ (field 1), state_ (int32 field 2) and message_ (string field 3), without
     * a nested message. Only state_ is required, and the Builder has no setters, so instances come
     * from parseFrom.
     */
    public static final class ColorSwitchResp extends
            GeneratedMessageLite<ColorSwitchResp, ColorSwitchResp.Builder> implements
            ColorSwitchRespOrBuilder {
        private ColorSwitchResp() {
            // Starts uri_ at 90127 and message_ empty with all presence bits clear.
            uri_ = 90127;
            message_ = "";
        }

        /**
         * Bits 1, 2 and 4 mark uri_, state_ and message_.
         */
        private int bitField_;
        private int uri_;

        
        public boolean hasUri() {
            return ((bitField_ & 1) == 1);
        }

        /**
         * 0 until field 2 arrives; hasState() is what IS_INITIALIZED checks.
         */
        private int state_;

        
        public boolean hasState() {
            return ((bitField_ & 2) == 2);
        }

        private String message_;

        
        public boolean hasMessage() {
            return ((bitField_ & 4) == 4);
        }

        
        /**
         * Returns "" when field 3 was absent.
         */
        public String getMessage() {
            return message_;
        }

        /**
         * -1 unchecked, 0 incomplete, 1 complete; only IS_INITIALIZED writes it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Example: a parsed uri_ 90127 with state_ 0 and no message_ writes tag 8 plus three
         * varint bytes, then tag 16 and one zero byte, 6 bytes in all.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField_ & 1) == 1)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                output.writeInt32(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                output.writeString(3, getMessage());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached like the others; an empty message_ whose bit is set still costs 2 bytes, the tag
         * 26 and a zero length.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt32Size(2, state_);
            }
            if (((bitField_ & 4) == 4)) {
                size += CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Throws InvalidProtocolBufferException for malformed bytes and also when field 2 is
         * missing, because the base parse checks IS_INITIALIZED.
         */
        public static ColorSwitchResp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
           return parseFrom(defaultInstance, data);
        }


        /**
         * No setters; only inherited merging fills a builder of this type.
         */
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
                // Each new instance gets uri_ 90127 and an empty message_ from the constructor.
                case NEW_MUTABLE_INSTANCE: {
                    return new ColorSwitchResp();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return defaultInstance;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only field 2 is checked; uri_ and message_ may both be absent.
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
                // With MergeFromVisitor, other's state_ replaces this one only when other has it;
                // absent fields keep this side's value.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ColorSwitchResp other = (ColorSwitchResp) arg1;
                    uri_ = visitor.visitInt(
                            hasUri(), uri_,
                            other.hasUri(), other.uri_);
                    state_ = visitor.visitInt(
                            hasState(), state_,
                            other.hasState(), other.state_);
                    message_ = visitor.visitString(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // Masks are OR-ed only for a merge, so presence from either side survives.
                        bitField_ |= other.bitField_;
                    }
                    return this;
                }
                // Reads tags 8, 16 and 26; anything else, such as a field 4 from another message
                // type, is kept in unknownFields.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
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
                                    int rawValue = input.readEnum();
                                    // An unknown uri number is kept as unknown varint field 1,
                                    // leaving bit 1 clear.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField_ |= 1;
                                        uri_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField_ |= 2;
                                    state_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    // Read into a local first so a broken string throws before
                                    // message_ or bit 4 change.
                                    String s = input.readString();
                                    bitField_ |= 4;
                                    message_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped so it can leave dynamicMethod, with this message attached as the
                        // unfinished one.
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
                    // Double-checked creation of the single parser for this class.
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


        /**
         * Prototype and IS_INITIALIZED answer for the class.
         */
        private static final ColorSwitchResp defaultInstance;
        static {
            defaultInstance = new ColorSwitchResp();
            defaultInstance.makeImmutable();
        }


        /**
         * volatile for the unlocked read in GET_PARSER.
         */
        private static volatile Parser<ColorSwitchResp> parser;
    }


    /**
     * Marker only.
     */
    public interface ColorSwitchRespOrBuilder extends
            MessageLiteOrBuilder {


    }



    /**
     * Marker only; readers call ColorSwitchReq's own has and get methods.
     */
    public interface ColorSwitchReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Request with uri_ (field 1), uid_ (int64 field 2), colorType_ (int32 field 3), timestamp_
     * (int64 field 4) and data_ (string field 5). All of fields 2 to 5 are required; the Builder
     * sets them through setUserId, setRoomId, setWorkId and setColor.
     */
    public static final class ColorSwitchReq extends
            GeneratedMessageLite<ColorSwitchReq, ColorSwitchReq.Builder> implements
            ColorSwitchReqOrBuilder {
        private ColorSwitchReq() {
            // Starts uri_ at 90126 and data_ empty, with no presence bits set.
            uri_ = 90126;
            data_ = "";
        }

        /**
         * Masks 0x01 to 0x10 mark fields 1 to 5 in order; 0x10 is 16, data_'s bit.
         */
        private int bitField0_;
        private int uri_;

        /**
         * Set only by parsing a recognised field-1 number or by merging; no setter touches bit
         * 0x01.
         */
        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private long uid_;

        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Reached from Builder.setUserId; sets bit 0x02 together with the value.
         */
        private void setUid(long value) {
            bitField0_ |= 0x00000002;
            uid_ = value;
        }

        private int colorType_;

        public boolean hasColorType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Reached from Builder.setRoomId; colorType_ goes out as an int32 varint, so a negative
         * value takes 10 bytes after the tag.
         */
        private void setColorType(int value) {
            bitField0_ |= 0x00000004;
            colorType_ = value;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Reached from Builder.setWorkId; the long is written as an int64 varint in field 4.
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000008;
            timestamp_ = value;
        }

        private String data_;

        public boolean hasData() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns "" when field 5 never arrived; hasData() tells that apart from an empty string.
         */
        public String getData() {
            return data_;
        }

        /**
         * Reached from Builder.setColor; null is rejected before bit 0x10 changes.
         */
        private void setData(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            data_ = value;
        }

        /**
         * -1 unchecked, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Five checks in field order. A request built only through the Builder writes fields 2 to
         * 5 but not field 1, since only parsing or merging sets bit 0x01.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, colorType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getData());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: uid_ 1, colorType_ 2, timestamp_ 3 and data_ "red" give 2 + 2 + 2 + (1 + 1 + 3)
         * = 11 bytes before unknown fields.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, colorType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getData());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Creates a Builder from the default through NEW_BUILDER; the default contributes no
         * fields, so all bits start clear.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Setter names map onto fields: setUserId fills uid_, setRoomId fills colorType_,
         * setWorkId fills timestamp_ and setColor fills data_.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ColorSwitchReq, Builder> implements
                ColorSwitchReqOrBuilder {
            /**
             * The base constructor keeps DEFAULT_INSTANCE as prototype and works on a fresh
             * mutable instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each builder setter calls copyOnWrite() before it changes the wrapped message instance, and then
             * returns this so calls can be chained.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                // The builder's instance is already typed ColorSwitchReq, so the private setter is
                // called without a cast.
                instance.setUid(value);
                return this;
            }

            public Builder setRoomId(int value) {
                copyOnWrite();
                // setRoomId(int) stores colorType_ as field 3.
                instance.setColorType(value);
                return this;
            }

            public Builder setWorkId(long value) {
                copyOnWrite();
                // setWorkId(long) stores timestamp_ as field 4.
                instance.setTimestamp(value);
                return this;
            }

            public Builder setColor(
                    String value) {
                copyOnWrite();
                // A null value throws from setData after copyOnWrite has run, leaving field values
                // unchanged.
                instance.setData(value);
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg1) {
            // Entry point for the base class's generic operations; operations without a case end
            // in UnsupportedOperationException after the switch.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Each new instance gets uri_ 90126 and an empty data_.
                    return new ColorSwitchReq();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // A cached 1 returns the non-null default as the initialized answer, a cached
                    // 0 returns null.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the result may be memoized
                    boolean shouldMemoize = (Boolean) arg0;
                    // Required order is uid_, colorType_, timestamp_, data_; the first missing
                    // field decides the null answer.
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
                    // All four required bits are present at this point.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Primitives and a String need no freezing beyond the base class's unknown fields.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Each field merges by presence; a field set in other replaces this value only
                    // under MergeFromVisitor.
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
                    // ORs the masks only when merging; other visitors leave them as they are.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 24, 32 and 42; the default label listed last keeps
                    // any other tag in unknownFields.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // An unrecognised uri number goes to unknownFields as varint
                                    // field 1 and bit 0x01 stays clear.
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
                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    colorType_ = input.readInt32();
                                    break;
                                }
                                // 32 is field 4 as a varint.
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // 42 is field 5, length-delimited; the string is read before the
                                // bit changes.
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    data_ = s;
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
                        // The partly parsed message travels with the wrapped exception.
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
                    // Reads the volatile field once into a local, so the common path costs one
                    // volatile read, and stores the new parser only after it is fully built.
                    com.google.protobuf.Parser<ColorSwitchReq> PARSER = parser;
                    if (PARSER == null) {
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
            throw new UnsupportedOperationException();
        }


        /**
         * Prototype for builders and parsers and the non-null IS_INITIALIZED answer; assigned in
         * the static block below.
         */
        private static final ColorSwitchReq DEFAULT_INSTANCE;
        /**
         * volatile so the unlocked read in GET_PARSER sees a complete parser.
         */
        private static volatile com.google.protobuf.Parser<ColorSwitchReq> parser;

        static {
            DEFAULT_INSTANCE = new ColorSwitchReq();
            // Frozen before any builder or parser can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Marker only.
     */
    public interface FinishNoticeOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Notice with uri_ (field 1), code_ (int32 field 2), reason_ (string field 3) and a nested
     * CommonData.WorkData (field 4). code_ is required; WorkData is optional but must be
     * initialized when present. Read through parseFrom, since the Builder has no setters.
     */
    public static final class FinishNotice extends
            GeneratedMessageLite<FinishNotice, FinishNotice.Builder> implements
            FinishNoticeOrBuilder {
        private FinishNotice() {
            // Starts uri_ at 90116 and reason_ empty; workData_ stays null until field 4 is read.
            uri_ = 90116;
            reason_ = "";
        }

        /**
         * Bits 0x01 to 0x08 mark uri_, code_, reason_ and workData_.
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

        /**
         * Returns code_, 0 when field 2 was absent; hasCode() tells the two apart.
         */
        public int getCode() {
            return code_;
        }

        private String reason_;

        public boolean hasReason() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getReason() {
            return reason_;
        }
        /**
         * Alias for getReason.
         */
        public String getMsg() { return getReason(); }

        /**
         * Null until field 4 is parsed or merged; the accessor below hides that null.
         */
        private CommonData.WorkData workData_;

        public boolean hasWorkData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared WorkData default instance, so callers never see null but must
         * use hasWorkData() to know the field arrived.
         */
        public CommonData.WorkData getWorkData() {
            return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
        }
        /**
         * Alias for getWorkData with the same fallback.
         */
        public CommonData.WorkData getData() { return getWorkData(); }


        private byte memoizedIsInitialized = -1;

        /**
         * Writes present fields in number order and then unknown fields; field 4 is
         * length-prefixed with the nested message's own serialized size.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getReason());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getWorkData());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: code_ 0 and a 10-byte WorkData give 2 for field 2 and 1 + 1 + 10 = 12 for field
         * 4, 14 bytes before unknown fields.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getReason());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getWorkData());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Throws InvalidProtocolBufferException for malformed bytes, a missing code_ or an
         * incomplete nested WorkData.
         */
        public static FinishNotice parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters; instances come from parsing.
         */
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
                    // Each new instance gets uri_ 90116 and an empty reason_.
                    return new FinishNotice();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the result may be memoized
                    boolean shouldMemoize = (Boolean) arg0;
                    // Only field 2 is required outright.
                    if (!hasCode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // A present WorkData must pass its own required-field check, otherwise this
                    // message fails as well.
                    if (hasWorkData() && !getWorkData().isInitialized()) {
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
                    // Merges nested messages when both sides have one, otherwise keeps the
                    // non-null one.
                    workData_ = visitor.visitMessage(workData_, other.workData_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // ORs the masks only when merging.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 26 and 34; unknown tags are kept, and a false from
                    // parseUnknownField ends the loop.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // An unknown uri number is stored in unknownFields and bit
                                    // 0x01 stays clear.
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
                                    code_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    reason_ = s;
                                    break;
                                }
                                // A repeated field 4 is merged into the earlier WorkData through a
                                // builder rather than replacing it.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = workData_.toBuilder();
                                    }
                                    workData_ = input.readMessage(CommonData.WorkData.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(workData_);
                                        // buildPartial keeps an incomplete nested message so
                                        // IS_INITIALIZED can judge it later.
                                        workData_ = subBuilder.buildPartial();
                                    }
                                    // Set only after a successful nested read.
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
                        // The partly parsed message is attached to the wrapped exception.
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
                    // Single volatile read into a local, then a locked re-check before creating
                    // the parser.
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
         * Prototype for builders and parsers and the IS_INITIALIZED answer.
         */
        private static final FinishNotice DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<FinishNotice> parser;

        static {
            DEFAULT_INSTANCE = new FinishNotice();
            // Frozen before any builder or parser reaches it.
            DEFAULT_INSTANCE.makeImmutable();
        }

    }

    /**
     * Marker only.
     */
    public interface FinishRespOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Response with uri_ (field 1), code_ (int32 field 2), message_ (string field 3) and an
     * optional nested CommonData.WorkData (field 4). code_ is required and a present WorkData must
     * be initialized; instances come from parseFrom.
     */
    public static final class FinishResp extends
            GeneratedMessageLite<FinishResp, FinishResp.Builder> implements
            FinishRespOrBuilder {
        private FinishResp() {
            // Starts uri_ at 90124 and message_ empty; workData_ stays null.
            uri_ = 90124;
            message_ = "";
        }

        /**
         * Bits 0x01 to 0x08 mark the four fields in order.
         */
        private int bitField0_;

        private int uri_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * 0 until field 2 arrives; hasCode() is what IS_INITIALIZED tests.
         */
        private int code_;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        private String message_;

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getMessage() {
            return message_;
        }

        private CommonData.WorkData workData_;

        public boolean hasWorkData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the shared WorkData default when the field is absent, never null.
         */
        public CommonData.WorkData getWorkData() {
            return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
        }


        private byte memoizedIsInitialized = -1;

        /**
         * Same field order and presence checks as getSerializedSize; the two must stay in step.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getMessage());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getWorkData());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: code_ 200 needs two varint bytes (200 is at least 128), so field 2 costs 3
         * bytes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getWorkData());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Throws for malformed bytes, a missing code_ or an incomplete WorkData.
         */
        public static FinishResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters; instances come from parsing.
         */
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
                    // Each new instance gets uri_ 90124 and an empty message_.
                    return new FinishResp();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the result may be memoized
                    boolean shouldMemoize = (Boolean) arg0;
                    // Field 2 is the only required scalar.
                    if (!hasCode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // A present nested WorkData must itself be initialized.
                    if (hasWorkData() && !getWorkData().isInitialized()) {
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
                    // visitMessage merges nested messages when both exist.
                    workData_ = visitor.visitMessage(workData_, other.workData_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 26 and 34, each setting its bit.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // Unknown uri numbers go to unknownFields as varint field 1.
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
                                    code_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    message_ = s;
                                    break;
                                }
                                // A repeated field 4 merges into the earlier WorkData.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = workData_.toBuilder();
                                    }
                                    workData_ = input.readMessage(CommonData.WorkData.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(workData_);
                                        // buildPartial defers the nested required-field check to
                                        // IS_INITIALIZED.
                                        workData_ = subBuilder.buildPartial();
                                    }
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
                        // Wrapped with this partly filled message attached.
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
                    // One volatile read into a local, locked re-check, then publish.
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
         * Prototype for builders and parsers and the IS_INITIALIZED answer.
         */
        private static final FinishResp DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<FinishResp> parser;

        static {
            DEFAULT_INSTANCE = new FinishResp();
            // Frozen before use.
            DEFAULT_INSTANCE.makeImmutable();
        }

    }


    /**
     * Notice with commandId (enum field 1), seqNo (int32 field 2, exposed through getCode), reason
     * (string field 3) and a nested CommonData.UserData (field 4). seqNo is required and a present
     * UserData must be initialized; defaults come from field initializers rather than a
     * constructor body.
     */
    public static final class CancelNotice extends GeneratedMessageLite<CancelNotice, CancelNotice.Builder> implements CancelNoticeOrBuilder {
        /**
         * Bits 0x1 to 0x8 mark commandId, seqNo, reason and userData.
         */
        private int bitField0;

        /**
         * -1 unchecked, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Initializer runs on every construction, including NEW_MUTABLE_INSTANCE, so each instance
         * starts at 90115 with bit 0x1 clear.
         */
        private int commandId = 90115;

        private int seqNo;

        /**
         * Starts empty; hasReason() distinguishes absent from an empty string sent on the wire.
         */
        private String reason = "";

        /**
         * Null until field 4 is parsed or merged.
         */
        private CommonData.UserData userData;

        private static final CancelNotice DEFAULT_INSTANCE;

        private static volatile Parser<CancelNotice> PARSER;

        static {
            // The instance initializers run inside this constructor call, so the default holds
            // 90115 and "" before makeImmutable freezes it.
            DEFAULT_INSTANCE = new CancelNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE, parsing and the static block.
         */
        private CancelNotice() {
        }

        public boolean hasCommandId() {
            return (bitField0 & 0x1) == 1;
        }

        public boolean hasSeqNo() {
            return (bitField0 & 0x2) == 2;
        }

        /**
         * Returns seqNo, the one scalar IS_INITIALIZED requires; 0 when absent.
         */
        public int getCode() {
            return seqNo;
        }

        public boolean hasReason() {
            return (bitField0 & 0x4) == 4;
        }

        public String getReason() {
            return reason;
        }
        /**
         * Alias for getReason.
         */
        public String getMsg() { return getReason(); }

        public boolean hasUserData() {
            return (bitField0 & 0x8) == 8;
        }

        /**
         * Falls back to the shared UserData default, so callers must use hasUserData() to know
         * field 4 arrived.
         */
        public CommonData.UserData getUserData() {
            return (userData == null) ? CommonData.UserData.getDefaultInstance() : userData;
        }

        /**
         * Writes present fields in field order, then unknown fields; field 4 is length-prefixed
         * with UserData's size.
         */
        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if ((bitField0 & 0x1) == 1)
                codedoutputstream.writeEnum(1, commandId);
            if ((bitField0 & 0x2) == 2)
                codedoutputstream.writeInt32(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                codedoutputstream.writeString(3, getReason());
            if ((bitField0 & 0x8) == 8)
                codedoutputstream.writeMessage(4, getUserData());
            unknownFields.writeTo(codedoutputstream);
        }

        /**
         * Example: seqNo 5 and reason "x" give 2 + (1 + 1 + 1) = 5 bytes before unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) == 1)
                size += CodedOutputStream.computeEnumSize(1, commandId);
            if ((bitField0 & 0x2) == 2)
                size += CodedOutputStream.computeInt32Size(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                size += CodedOutputStream.computeStringSize(3, getReason());
            if ((bitField0 & 0x8) == 8)
                size += CodedOutputStream.computeMessageSize(4, getUserData());
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes, a missing seqNo or an incomplete UserData.
         */
        public static CancelNotice parseFrom(byte[] byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * A default branch throws for unknown operations; a finished parse and
         * GET_DEFAULT_INSTANCE both break out of the switch and reach the return of
         * DEFAULT_INSTANCE at the end.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object object, Object object1) {
            switch (methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CancelNotice();
                case IS_INITIALIZED: {
                    // Cached 1 returns the non-null default, cached 0 returns null.
                    byte b1 = memoizedIsInitialized;
                    if (b1 == 1)
                        return DEFAULT_INSTANCE;
                    if (b1 == 0)
                        return null;
                    // The Boolean argument says whether the answer may be cached.
                    boolean bool = ((Boolean)object).booleanValue();
                    // Field 2 is required.
                    if (!hasSeqNo()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    // A present UserData must also be initialized.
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
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)object;
                    CancelNotice cancelnotice = (CancelNotice)object1;
                    // Each scalar merges by presence; under MergeFromVisitor other's value wins
                    // only when other has it.
                    commandId = visitor.visitInt(hasCommandId(), commandId, cancelnotice.hasCommandId(), cancelnotice.commandId);
                    seqNo = visitor.visitInt(hasSeqNo(), seqNo, cancelnotice.hasSeqNo(), cancelnotice.seqNo);
                    reason = visitor.visitString(hasReason(), reason, cancelnotice.hasReason(), cancelnotice.reason);
                    // Nested messages are merged when both exist, otherwise the non-null one is
                    // kept.
                    userData = visitor.visitMessage(userData, cancelnotice.userData);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        bitField0 |= cancelnotice.bitField0;
                    return this;
                }
                // The try sits inside the loop and each tag is tested with if; every recognised
                // tag ends in continue, so done = true is reached only for tag 0 or when
                // parseUnknownField returns false.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)object;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)object1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks end of input and skips straight to done = true.
                            if (tag != 0) {
                                // 8 is field 1 as a varint.
                                if (tag == 8) {
                                    int n = input.readEnum();
                                    // Unrecognised URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(n) == null) {
                                        super.mergeVarintField(1, n);
                                        continue;
                                    }
                                    bitField0 |= 0x1;
                                    commandId = n;
                                    continue;
                                }
                                // 16 is field 2 as a varint.
                                if (tag == 16) {
                                    bitField0 |= 0x2;
                                    seqNo = input.readInt32();
                                    continue;
                                }
                                // 26 is field 3, length-delimited; the string is read before the
                                // bit changes.
                                if (tag == 26) {
                                    String str = input.readString();
                                    bitField0 |= 0x4;
                                    reason = str;
                                    continue;
                                }
                                // 34 is field 4; a repeated occurrence merges into the earlier
                                // UserData through a builder.
                                if (tag == 34) {
                                    CommonData.UserData.Builder builder = null;
                                    if ((bitField0 & 0x8) == 8)
                                        builder = userData.toBuilder();
                                    userData = input.readMessage(CommonData.UserData.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(userData);
                                        // buildPartial defers the nested required-field check to
                                        // IS_INITIALIZED.
                                        userData = (CommonData.UserData)builder.buildPartial();
                                    }
                                    bitField0 |= 0x8;
                                    continue;
                                }
                                // Unknown tags are kept; false means the stream cannot continue,
                                // which ends the loop below.
                                if (parseUnknownField(tag, input))
                                    continue;
                            }
                            // Reached only for tag 0 or a false from parseUnknownField.
                            done = true;
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            // Wrapped with this partly parsed message attached, since
                            // dynamicMethod declares no checked exception.
                            throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                        } catch (IOException iOException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(iOException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch; the method then returns DEFAULT_INSTANCE.
                    break;
                }
                // Breaks to the same final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Reads the volatile PARSER once outside the lock and again inside it before
                    // creating the parser.
                    if (PARSER == null)
                        synchronized (CancelNotice.class) {
                            if (PARSER == null)
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CancelNotice>(DEFAULT_INSTANCE);
                        }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * No setters; builders of this type only receive merged data.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CancelNotice, Builder> implements MultiPixel.CancelNoticeOrBuilder {
            private Builder() {
                super(MultiPixel.CancelNotice.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Marker only.
     */
    public static interface CancelNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Notice with commandId (enum field 1), seqNo (int32 field 2, exposed through getCode), reason
     * (string field 3) and a nested CommonData.WorkData (field 4). seqNo is required and a present
     * WorkData must be initialized; defaults come from field initializers.
     */
    public static final class DeleteNotice extends GeneratedMessageLite<DeleteNotice, DeleteNotice.Builder> implements DeleteNoticeOrBuilder {
        /**
         * Bits 0x1 to 0x8 mark the four fields in order.
         */
        private int bitField0;

        private byte memoizedIsInitialized = -1;

        /**
         * Initializer gives every instance 90114 with bit 0x1 clear.
         */
        private int commandId = 90114;

        private int seqNo;

        private String reason = "";

        /**
         * Null until field 4 is parsed or merged.
         */
        private CommonData.WorkData workData;

        private static final DeleteNotice DEFAULT_INSTANCE;

        private static volatile Parser<DeleteNotice> PARSER;

        static {
            // The constructor call runs the instance initializers, so the default holds 90114 and
            // "" before it is frozen.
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

        /**
         * Returns seqNo, 0 when field 2 was absent.
         */
        public int getCode() {
            return seqNo;
        }

        public boolean hasReason() {
            return (bitField0 & 0x4) == 4;
        }

        public String getReason() {
            return reason;
        }
        /**
         * Alias for getReason.
         */
        public String getMsg() { return getReason(); }

        public boolean hasWorkData() {
            return (bitField0 & 0x8) == 8;
        }

        /**
         * Falls back to the shared WorkData default; use hasWorkData() to know the field arrived.
         */
        public CommonData.WorkData getWorkData() {
            return (workData == null) ? CommonData.WorkData.getDefaultInstance() : workData;
        }
        /**
         * Alias for getWorkData.
         */
        public CommonData.WorkData getData() { return getWorkData(); }

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if ((bitField0 & 0x1) == 1)
                codedoutputstream.writeEnum(1, commandId);
            if ((bitField0 & 0x2) == 2)
                codedoutputstream.writeInt32(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                codedoutputstream.writeString(3, getReason());
            if ((bitField0 & 0x8) == 8)
                codedoutputstream.writeMessage(4, getWorkData());
            unknownFields.writeTo(codedoutputstream);
        }

        /**
         * Example: seqNo -1 is sign-extended to 10 varint bytes, so field 2 alone costs 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) == 1)
                size += CodedOutputStream.computeEnumSize(1, commandId);
            if ((bitField0 & 0x2) == 2)
                size += CodedOutputStream.computeInt32Size(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                size += CodedOutputStream.computeStringSize(3, getReason());
            if ((bitField0 & 0x8) == 8)
                size += CodedOutputStream.computeMessageSize(4, getWorkData());
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes, a missing seqNo or an incomplete WorkData.
         */
        public static DeleteNotice parseFrom(byte[] byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * Unknown operations hit the default throw; parsing and GET_DEFAULT_INSTANCE break to the
         * final return of DEFAULT_INSTANCE.
         */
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
                    // Field 2 is required.
                    if (!hasSeqNo()) {
                        if (bool)
                            memoizedIsInitialized = 0;
                        return null;
                    }
                    // A present WorkData must also be initialized.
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
                    // Nested WorkData is merged when both sides have one.
                    workData = visitor.visitMessage(workData, deletenotice.workData);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        bitField0 |= deletenotice.bitField0;
                    return this;
                }
                // Same if-and-continue loop as CancelNotice: done is set only for tag 0 or a false
                // from parseUnknownField.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)object;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)object1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    int n = input.readEnum();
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
                                    seqNo = input.readInt32();
                                    continue;
                                }
                                if (tag == 26) {
                                    String str = input.readString();
                                    bitField0 |= 0x4;
                                    reason = str;
                                    continue;
                                }
                                // 34 is field 4; a repeated occurrence merges into the earlier
                                // WorkData.
                                if (tag == 34) {
                                    CommonData.WorkData.Builder builder = null;
                                    if ((bitField0 & 0x8) == 8)
                                        builder = workData.toBuilder();
                                    workData = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(workData);
                                        // buildPartial leaves the nested required-field check to
                                        // IS_INITIALIZED.
                                        workData = (CommonData.WorkData)builder.buildPartial();
                                    }
                                    bitField0 |= 0x8;
                                    continue;
                                }
                                if (parseUnknownField(tag, input))
                                    continue;
                            }
                            // Reached only for tag 0 or an unparseable unknown tag.
                            done = true;
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                        } catch (IOException iOException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(iOException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch so the final return hands back DEFAULT_INSTANCE.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation using two reads of the volatile PARSER.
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

        /**
         * No setters; only merging fills a builder of this type.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeleteNotice, Builder> implements MultiPixel.DeleteNoticeOrBuilder {
            private Builder() {
                super(MultiPixel.DeleteNotice.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Marker only.
     */
    public static interface DeleteNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response with commandId (enum field 1), seqNo (int32 field 2, exposed through getCode) and
     * reason (string field 3), without a nested message; seqNo is required.
     */
    public static final class DeleteResp extends GeneratedMessageLite<DeleteResp, DeleteResp.Builder> implements DeleteRespOrBuilder {
        /**
         * Bits 0x1, 0x2 and 0x4 mark the three fields.
         */
        private int bitField0;

        private byte memoizedIsInitialized = -1;

        /**
         * Initializer gives every instance 90113 with bit 0x1 clear.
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

        /**
         * Returns seqNo, 0 when absent.
         */
        public int getCode() {
            return seqNo;
        }

        public boolean hasReason() {
            return (bitField0 & 0x4) == 4;
        }

        public String getReason() {
            return reason;
        }
        /**
         * Alias for getReason.
         */
        public String getMsg() { return getReason(); }

        /**
         * Field order 1 to 3, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if ((bitField0 & 0x1) == 1)
                codedoutputstream.writeEnum(1, commandId);
            if ((bitField0 & 0x2) == 2)
                codedoutputstream.writeInt32(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                codedoutputstream.writeString(3, getReason());
            unknownFields.writeTo(codedoutputstream);
        }

        /**
         * Example: seqNo 1 and reason "" give 2 + 2 = 4 bytes before unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) == 1)
                size += CodedOutputStream.computeEnumSize(1, commandId);
            if ((bitField0 & 0x2) == 2)
                size += CodedOutputStream.computeInt32Size(2, seqNo);
            if ((bitField0 & 0x4) == 4)
                size += CodedOutputStream.computeStringSize(3, getReason());
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes or a missing seqNo.
         */
        public static DeleteResp parseFrom(byte[] byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * Unknown operations throw; parsing and GET_DEFAULT_INSTANCE break to the final return of
         * DEFAULT_INSTANCE.
         */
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
                    // Field 2 is the only requirement.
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
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        bitField0 |= deleteresp.bitField0;
                    return this;
                }
                // Handles tags 8, 16 and 26; any other tag, including a field 4 from another
                // message type, is kept in unknownFields.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream)object;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)object1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    int n = input.readEnum();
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
                                    seqNo = input.readInt32();
                                    continue;
                                }
                                // The string is read before bit 0x4 changes.
                                if (tag == 26) {
                                    String str = input.readString();
                                    bitField0 |= 0x4;
                                    reason = str;
                                    continue;
                                }
                                if (parseUnknownField(tag, input))
                                    continue;
                            }
                            // Reached only for tag 0 or a false from parseUnknownField.
                            done = true;
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                        } catch (IOException iOException) {
                            throw new RuntimeException((new InvalidProtocolBufferException(iOException.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch so DEFAULT_INSTANCE is returned.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the single parser.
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

        /**
         * No setters.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DeleteResp, Builder> implements MultiPixel.DeleteRespOrBuilder {
            private Builder() {
                super(MultiPixel.DeleteResp.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Marker only.
     */
    public static interface DeleteRespOrBuilder extends MessageLiteOrBuilder {
    }

	/**
	 * Notice with uri (field 1), reason (int32 field 2, read through getCode), message (string
	 * field 3) and a nested CommonData.UserData (field 4). Unlike the notices that treat the
	 * nested message as optional, this one requires both reason and user, and the user must itself
	 * be initialized.
	 */
	public static final class LeaveNotice extends com.google.protobuf.GeneratedMessageLite<LeaveNotice, LeaveNotice.Builder> implements LeaveNoticeOrBuilder {
		/**
		 * Empty; the field initializers supply uri 90122 and message "".
		 */
		private LeaveNotice() {
		}

		/**
		 * Bits 0x01 to 0x08 mark uri, reason, message and user.
		 */
		private int bitField0;
		// default MultiPixelUri number of this message
		private int uri = 90122;

		public boolean hasUri() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		private int reason;

		/**
		 * Field 2 presence, checked first by IS_INITIALIZED.
		 */
		public boolean hasReason() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		/**
		 * Returns reason, the int32 from field 2; 0 when absent.
		 */
		public int getCode() {
			return this.reason;
		}

		private String message = "";

		public boolean hasMessage() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		/**
		 * Returns "" when field 3 was absent.
		 */
		public String getMessage() {
			return this.message;
		}
		/**
		 * Alias for getMessage.
		 */
		public String getMsg() { return getMessage(); }

		/**
		 * Null until field 4 is parsed or merged.
		 */
		private com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData user;

		public boolean hasUser() {
			return ((bitField0 & 0x00000008) == 0x00000008);
		}

		/**
		 * Falls back to the shared UserData default, which IS_INITIALIZED never accepts in place
		 * of a real field because it checks hasUser() first.
		 */
		public com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData getUser() {
			return user == null ? com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData.getDefaultInstance() : user;
		}
		/**
		 * Alias for getUser.
		 */
		public com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData getData() { return getUser(); }

		/**
		 * Field order 1 to 4, then unknown fields; field 4 carries UserData's own size as its
		 * length prefix.
		 */
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, this.reason);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.writeString(3, getMessage());
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				output.writeMessage(4, getUser());
			}
			unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			// The size is computed once and cached in memoizedSerializedSize, where -1 means not yet computed. A field
			// changed after the first call is not reflected in the cached value.
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeEnumSize(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(2, this.reason);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getMessage());
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				// Example: a 10-byte UserData costs 1 + 1 + 10 = 12 bytes here.
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, getUser());
			}
			size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Throws for malformed bytes, a missing reason, a missing user or an incomplete user.
		 */
		public static LeaveNotice parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		/**
		 * No setters; instances come from parsing.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						LeaveNotice, LeaveNotice.Builder> implements
				LeaveNoticeOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

		}
		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					// Each new instance runs the initializers, so uri is 90122 and message "".
					return new LeaveNotice();
				}
				case IS_INITIALIZED: {
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1) return DEFAULT_INSTANCE;
					if (isInitialized == 0) return null;

					boolean shouldMemoize = ((Boolean) arg0).booleanValue();
					// Field 2 is required.
					if (!hasReason()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					// Field 4 is required too, even though getUser() would return a default
					// instance without it.
					if (!hasUser()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					// Presence is known by now, so getUser() returns the parsed message and its
					// own required fields are checked.
					if (!getUser().isInitialized()) {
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
					LeaveNotice other = (LeaveNotice) arg1;
					// Scalars merge by presence under MergeFromVisitor.
					uri = visitor.visitInt(
							hasUri(), uri,
							other.hasUri(), other.uri);
					reason = visitor.visitInt(
							hasReason(), reason,
							other.hasReason(), other.reason);
					message = visitor.visitString(
							hasMessage(), message,
							other.hasMessage(), other.message);
					// Nested UserData is merged when both sides have one.
					user = (com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData) visitor.visitMessage(user, other.user);
					// ORs the masks only when merging.
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						bitField0 |= other.bitField0;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					// Handled tags are 8, 16, 26 and 34; the default branch keeps others in
					// unknownFields.
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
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
									int rawValue = input.readEnum();
									// An unknown uri number goes to unknownFields as varint field
									// 1 and bit 0x01 stays clear.
									if (MessageUri.MultiPixelUri.forNumber(rawValue)
											== null) {
										super.mergeVarintField(1, rawValue);
									}
									else {
										bitField0 |= 0x00000001;
										uri = rawValue;
									}
									break;
								}
								case 16: {
									bitField0 |= 0x00000002;
									reason = input.readInt32();
									break;
								}
								case 26: {
									String s = input.readString();
									bitField0 |= 0x00000004;
									message = s;
									break;
								}
								// A repeated field 4 merges into the earlier UserData through a
								// builder.
								case 34: {
									CommonData.UserData.Builder subBuilder = null;
									if (((bitField0 & 0x00000008) == 0x00000008)) {
										subBuilder = user.toBuilder();
									}
									user =
											input.readMessage(CommonData.UserData.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(user);
										// buildPartial defers the nested required-field check to
										// IS_INITIALIZED.
										user = subBuilder.buildPartial();
									}
									bitField0 |= 0x00000008;
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// Attaches the unfinished message first and then wraps the same exception
						// object.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (java.io.IOException e) {
						com.google.protobuf.InvalidProtocolBufferException ex =
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage());
						// The new exception carries the I/O message and this partly parsed
						// message.
						ex.setUnfinishedMessage(this);
						throw new RuntimeException(ex);
					} finally {
					}
				}
				// The parse case has no break, so a finished parse returns DEFAULT_INSTANCE from
				// here.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Single volatile read into a local, locked re-check, then publish.
					com.google.protobuf.Parser<LeaveNotice> parser = PARSER;
					if (parser == null) {
						synchronized (LeaveNotice.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<LeaveNotice>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}


		/**
		 * Instance field order does not matter here; the -1 initializer runs on every
		 * construction.
		 */
		private byte memoizedIsInitialized = -1;
		static {
			// The local is needed because Java lets the static block assign DEFAULT_INSTANCE
			// before its declaration below but not read it by simple name, so makeImmutable is
			// called through the local.
			LeaveNotice defaultInstance = new LeaveNotice();
			DEFAULT_INSTANCE = defaultInstance;
			defaultInstance.makeImmutable();
		}

		/**
		 * Declared after the static block that assigns it, which Java accepts for a plain
		 * assignment.
		 */
		private static final LeaveNotice DEFAULT_INSTANCE;

		/**
		 * volatile for the unlocked read in GET_PARSER.
		 */
		private static volatile com.google.protobuf.Parser<LeaveNotice> PARSER;
	}
	/**
	 * Marker only.
	 */
	public interface LeaveNoticeOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Response with uri (field 1), code (int32 field 2) and message (string field 3); only code is
	 * required. Instances come from parseFrom, since the Builder has no setters.
	 */
	public static final class LeaveResp extends com.google.protobuf.GeneratedMessageLite<LeaveResp, LeaveResp.Builder> implements LeaveRespOrBuilder {
		/**
		 * Empty; the initializers supply uri 90121 and message "".
		 */
		private LeaveResp() {
		}

		/**
		 * Bits 0x01, 0x02 and 0x04 mark the three fields.
		 */
		private int bitField0;
		// default MultiPixelUri number of this message
		private int uri = 90121;

		public boolean hasUri() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		/**
		 * 0 until field 2 arrives; hasCode() is what IS_INITIALIZED checks.
		 */
		private int code;

		public boolean hasCode() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		private String message = "";

		public boolean hasMessage() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		/**
		 * Returns "" when field 3 was absent.
		 */
		public String getMessage() {
			return this.message;
		}

		/**
		 * Field order 1 to 3, then unknown fields.
		 */
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, this.code);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.writeString(3, getMessage());
			}
			unknownFields.writeTo(output);
		}

		/**
		 * Example: code 0 with its bit set still costs 2 bytes, the tag 16 and a zero byte.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeEnumSize(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(2, this.code);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getMessage());
			}
			size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Throws for malformed bytes or a missing code.
		 */
		public static LeaveResp parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		/**
		 * No setters.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						LeaveResp, LeaveResp.Builder> implements
				LeaveRespOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

		}
		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new LeaveResp();
				}
				case IS_INITIALIZED: {
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1) return DEFAULT_INSTANCE;
					if (isInitialized == 0) return null;

					boolean shouldMemoize = ((Boolean) arg0).booleanValue();
					// Field 2 is the only requirement.
					if (!hasCode()) {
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
					LeaveResp other = (LeaveResp) arg1;
					// Scalars merge by presence under MergeFromVisitor.
					uri = visitor.visitInt(
							hasUri(), uri,
							other.hasUri(), other.uri);
					code = visitor.visitInt(
							hasCode(), code,
							other.hasCode(), other.code);
					message = visitor.visitString(
							hasMessage(), message,
							other.hasMessage(), other.message);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						bitField0 |= other.bitField0;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					// Handles tags 8, 16 and 26; others go to unknownFields.
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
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
									int rawValue = input.readEnum();
									// Unknown uri numbers are kept as unknown varint field 1.
									if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
										super.mergeVarintField(1, rawValue);
									}
									else {
										bitField0 |= 0x00000001;
										uri = rawValue;
									}
									break;
								}
								case 16: {
									bitField0 |= 0x00000002;
									code = input.readInt32();
									break;
								}
								case 26: {
									String s = input.readString();
									bitField0 |= 0x00000004;
									message = s;
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// Attaches the partial message and wraps the same exception.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (java.io.IOException e) {
						com.google.protobuf.InvalidProtocolBufferException ex =
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage());
						ex.setUnfinishedMessage(this);
						throw new RuntimeException(ex);
					} finally {
					}
				}
				// Reached by falling out of the parse case, so parsing returns DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Single volatile read into a local before the locked re-check.
					com.google.protobuf.Parser<LeaveResp> parser = PARSER;
					if (parser == null) {
						synchronized (LeaveResp.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new com.google.protobuf.GeneratedMessageLite.
												DefaultInstanceBasedParser<LeaveResp>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}


		private byte memoizedIsInitialized = -1;
		static {
			// The local is used because DEFAULT_INSTANCE is declared after this block and cannot
			// be read by simple name here.
			LeaveResp defaultInstance = new LeaveResp();
			DEFAULT_INSTANCE = defaultInstance;
			defaultInstance.makeImmutable();
		}

		/**
		 * Declared after the static block that assigns it.
		 */
		private static final LeaveResp DEFAULT_INSTANCE;

		private static volatile com.google.protobuf.Parser<LeaveResp> PARSER;
	}
	/**
	 * Marker only.
	 */
	public interface LeaveRespOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Request with uri (field 1), uid (int64 field 2), channelId (int64 field 3) and seq (int32
	 * field 4). uid and channelId are required and seq is optional; the Builder sets them through
	 * setUserId, setWorkId and setType.
	 */
	public static final class DeleteReq extends com.google.protobuf.GeneratedMessageLite<DeleteReq, DeleteReq.Builder> implements DeleteReqOrBuilder {
		/**
		 * Empty; the initializer supplies uri 90112.
		 */
		private DeleteReq() {
		}

		/**
		 * Bits 0x01 to 0x08 mark uri, uid, channelId and seq.
		 */
		private int bitField0;
		// default MultiPixelUri number of this message
		private int uri = 90112;

		public boolean hasUri() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		private long uid;

		public boolean hasUid() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		/**
		 * Reached from Builder.setUserId; sets bit 0x02 with the value.
		 */
		private void setUid(long value) {
			this.bitField0 |= 0x00000002;
			this.uid = value;
		}

		private long channelId;

		public boolean hasChannelId() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		/**
		 * Reached from Builder.setWorkId; sets bit 0x04 with the value.
		 */
		private void setChannelId(long value) {
			this.bitField0 |= 0x00000004;
			this.channelId = value;
		}

		private int seq;

		public boolean hasSeq() {
			return ((bitField0 & 0x00000008) == 0x00000008);
		}

		/**
		 * Reached from Builder.setType; sets bit 0x08 with the value.
		 */
		private void setSeq(int value) {
			this.bitField0 |= 0x00000008;
			this.seq = value;
		}

		/**
		 * A request built through the Builder writes fields 2 to 4 only, since no setter sets the
		 * uri bit.
		 */
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, this.uid);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.writeInt64(3, this.channelId);
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, this.seq);
			}
			unknownFields.writeTo(output);
		}

		/**
		 * Example: uid 1 and channelId 2 give 2 + 2 = 4 bytes; adding seq 300 adds 1 + 2 = 3 more.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeEnumSize(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt64Size(2, this.uid);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt64Size(3, this.channelId);
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(4, this.seq);
			}
			size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Builders start from the immutable default, so a request built without setUserId and
		 * setWorkId fails the initialization check.
		 */
		public static DeleteReq.Builder newBuilder() {
			// The default contributes no fields, so the new builder starts with every bit clear.
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Setter names map onto fields: setUserId fills uid, setWorkId fills channelId and setType
		 * fills seq.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						DeleteReq, DeleteReq.Builder> implements
				DeleteReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			/**
			 * Stores the value in uid as field 2, after copyOnWrite protects any message already
			 * built.
			 */
			public Builder setUserId(long value) {
				copyOnWrite();
				((DeleteReq) instance).setUid(value);
				return this;
			}

			/**
			 * Stores the value in channelId as field 3.
			 */
			public Builder setWorkId(long value) {
				copyOnWrite();
				((DeleteReq) instance).setChannelId(value);
				return this;
			}

			/**
			 * Stores the value in seq as field 4, the one field IS_INITIALIZED does not require.
			 */
			public Builder setType(int value) {
				copyOnWrite();
				((DeleteReq) instance).setSeq(value);
				return this;
			}

		}
		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					// Each new instance starts with uri 90112 from the initializer.
					return new DeleteReq();
				}
				case IS_INITIALIZED: {
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1) return DEFAULT_INSTANCE;
					if (isInitialized == 0) return null;

					boolean shouldMemoize = ((Boolean) arg0).booleanValue();
					// uid is checked first, then channelId.
					if (!hasUid()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					if (!hasChannelId()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
					// seq is not checked, so a request without it still counts as initialized.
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
					DeleteReq other = (DeleteReq) arg1;
					// Scalars merge by presence under MergeFromVisitor.
					uri = visitor.visitInt(
							hasUri(), uri,
							other.hasUri(), other.uri);
					uid = visitor.visitLong(
							hasUid(), uid,
							other.hasUid(), other.uid);
					channelId = visitor.visitLong(
							hasChannelId(), channelId,
							other.hasChannelId(), other.channelId);
					seq = visitor.visitInt(
							hasSeq(), seq,
							other.hasSeq(), other.seq);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						bitField0 |= other.bitField0;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					// Handled tags are 8, 16, 24 and 32, each a varint.
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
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
									int rawValue = input.readEnum();
									// Unknown uri numbers go to unknownFields and bit 0x01 stays
									// clear.
									if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
										super.mergeVarintField(1, rawValue);
									}
									else {
										bitField0 |= 0x00000001;
										uri = rawValue;
									}
									break;
								}
								case 16: {
									bitField0 |= 0x00000002;
									uid = input.readInt64();
									break;
								}
								case 24: {
									bitField0 |= 0x00000004;
									channelId = input.readInt64();
									break;
								}
								case 32: {
									bitField0 |= 0x00000008;
									seq = input.readInt32();
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// Attaches the partial message before wrapping.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (java.io.IOException e) {
						com.google.protobuf.InvalidProtocolBufferException ex =
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage());
						ex.setUnfinishedMessage(this);
						throw new RuntimeException(ex);
					} finally {
					}
				}
				// Parsing falls into this case and returns DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Single volatile read into a local before the locked re-check.
					com.google.protobuf.Parser<DeleteReq> parser = PARSER;
					if (parser == null) {
						synchronized (DeleteReq.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new com.google.protobuf.GeneratedMessageLite.
												DefaultInstanceBasedParser<DeleteReq>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}


		private byte memoizedIsInitialized = -1;
		static {
			// The local avoids reading DEFAULT_INSTANCE by simple name before its declaration
			// below.
			DeleteReq defaultInstance = new DeleteReq();
			DEFAULT_INSTANCE = defaultInstance;
			defaultInstance.makeImmutable();
		}

		/**
		 * Declared after the static block that assigns it.
		 */
		private static final DeleteReq DEFAULT_INSTANCE;

		private static volatile com.google.protobuf.Parser<DeleteReq> PARSER;
	}
	/**
	 * Marker only.
	 */
	public interface DeleteReqOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}

    /**
     * Marker only; readers use LeaveReq's has methods.
     */
    public interface LeaveReqOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Request with uri_ (field 1), roomId_ (int64 field 2), reason_ (int32 field 3) and time_
     * (int64 field 4). All of fields 2 to 4 are required; the Builder reaches them through
     * setUserId, setRoomId and setWorkId.
     */
    public static final class LeaveReq extends GeneratedMessageLite<LeaveReq, LeaveReq.Builder> implements LeaveReqOrBuilder {
        /**
         * Empty; the initializer supplies uri_ 90120.
         */
        private LeaveReq() {
        }

        /**
         * Bits 0x01 to 0x08 mark uri_, roomId_, reason_ and time_.
         */
        private int bitField0_;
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

        /**
         * Reached from Builder.setUserId; sets bit 0x02 with the value.
         */
        private void setRoomId(long paramLong) {
            this.bitField0_ |= 0x00000002;
            this.roomId_ = paramLong;
        }

        public boolean hasReason() {
            return ((bitField0_ & 0x00000004) == 0x00000004);

        }

        /**
         * Reached from Builder.setRoomId(int); sets bit 0x04 with the value.
         */
        private void setReason(int paramInt) {
            this.bitField0_ |= 0x00000004;
            this.reason_ = paramInt;
        }

        public boolean hasTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);

        }

        /**
         * Reached from Builder.setWorkId; sets bit 0x08 with the value.
         */
        private void setTime(long paramLong) {
            this.bitField0_ |= 0x00000008;
            this.time_ = paramLong;
        }

        /**
         * -1 unchecked, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                paramCodedOutputStream.writeEnum(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                paramCodedOutputStream.writeInt64(2, this.roomId_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                paramCodedOutputStream.writeInt32(3, this.reason_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                paramCodedOutputStream.writeInt64(4, this.time_);
            }
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed, so a field changed after
            // the first call is not counted again.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                // Each field counted here must match a field written in writeTo(CodedOutputStream), in
                // the same presence bits, or the computed size and the written bytes disagree.
                i += CodedOutputStream.computeEnumSize(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                i += CodedOutputStream.computeInt64Size(2, this.roomId_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                i += CodedOutputStream.computeInt32Size(3, this.reason_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                // Example: time_ 1000000 needs three varint bytes (it is below 2097152), so field
                // 4 costs 4 bytes.
                i += CodedOutputStream.computeInt64Size(4, this.time_);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * The new builder starts with every bit clear.
         */
        public static LeaveReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Setter names map onto fields: setUserId fills roomId_, setRoomId fills reason_ and
         * setWorkId fills time_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<LeaveReq, LeaveReq.Builder> implements LeaveReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * The long goes into roomId_ as field 2.
             */
            public LeaveReq.Builder setUserId(long value) {
                copyOnWrite();
                ((LeaveReq) this.instance).setRoomId(value);
                return this;
            }

            /**
             * The int goes into reason_ as field 3.
             */
            public LeaveReq.Builder setRoomId(int value) {
                copyOnWrite();
                ((LeaveReq) this.instance).setReason(value);
                return this;
            }

            /**
             * The long goes into time_ as field 4.
             */
            public LeaveReq.Builder setWorkId(long value) {
                copyOnWrite();
                ((LeaveReq) this.instance).setTime(value);
                return this;
            }
        }


        /**
         * The default label comes first but only catches operations without a case; every listed
         * case returns, throws or, for parsing, falls into GET_DEFAULT_INSTANCE, so no statement
         * follows the switch.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke paramMethodToInvoke,
                              Object paramObject1, Object paramObject2) {
            switch (paramMethodToInvoke) {
                default:
                    throw new UnsupportedOperationException();
                case NEW_MUTABLE_INSTANCE:
                    return new LeaveReq();
                // Case bodies here share one switch scope without braces, so locals such as byte1,
                // booleanValue and done must keep distinct names across cases.
                case IS_INITIALIZED:
                    byte byte1 = this.memoizedIsInitialized;
                    if (byte1 == 1)
                        return DEFAULT_INSTANCE;
                    if (byte1 == 0)
                        return null;

                    // The Boolean argument says whether the answer may be cached.
                    boolean booleanValue = ((Boolean) paramObject1).booleanValue();
                    // Required order is roomId_, reason_, time_; uri_ is not checked.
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

                    // All three required bits are present here.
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
                    // Scalars merge by presence under MergeFromVisitor.
                    this.uri_ = localVisitor.visitInt(hasUri(), this.uri_, localLeaveReq.hasUri(), localLeaveReq.uri_);
                    this.roomId_ = localVisitor
                            .visitLong(hasRoomId(), this.roomId_, localLeaveReq.hasRoomId(), localLeaveReq.roomId_);
                    this.reason_ = localVisitor.visitInt(hasReason(), this.reason_, localLeaveReq.hasReason(),
                            localLeaveReq.reason_);
                    this.time_ = localVisitor.visitLong(hasTime(), this.time_, localLeaveReq.hasTime(), localLeaveReq.time_);
                    // ORs the masks only when merging.
                    if (localVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= localLeaveReq.bitField0_;
                    }
                    return this;
                // The try is inside the loop, but any exception leaves the method on the first
                // failure; handled tags are 8, 16, 24 and 32.
                case MERGE_FROM_STREAM:
                    CodedInputStream localCodedInputStream = (CodedInputStream) paramObject1;
                    ExtensionRegistryLite localExtensionRegistryLite = (ExtensionRegistryLite) paramObject2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = localCodedInputStream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // unknown uri values are kept as unknown fields
                                    int value = localCodedInputStream.readEnum();
                                    // Unknown uri numbers are stored as unknown varint field 1 and
                                    // bit 0x01 stays clear.
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.mergeVarintField(1, value);
                                    } else {
                                        this.bitField0_ |= 0x00000001;
                                        this.uri_ = value;
                                    }
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.roomId_ = localCodedInputStream.readInt64();
                                    break;
                                }
                                case 24: {
                                    this.bitField0_ |= 0x00000004;
                                    this.reason_ = localCodedInputStream.readInt32();
                                    break;
                                }
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.time_ = localCodedInputStream.readInt64();
                                    break;
                                }
                                // Unknown tags are kept; false from parseUnknownField ends the
                                // loop.
                                default: {
                                    if (!parseUnknownField(tag, localCodedInputStream)) {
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
                // Reached by falling out of the parse loop once done is true, so parsing returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Reads the volatile PARSER before and inside the lock.
                    if (PARSER == null) {
                        synchronized (LeaveReq.class) {
                            if (PARSER == null) {
                                // The raw parser is cast to Parser<LeaveReq>; it yields LeaveReq
                                // instances because it is seeded with DEFAULT_INSTANCE.
                                PARSER = (Parser<LeaveReq>) new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
            }

        }

        private static final LeaveReq DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is declared above, so the local only names the new instance before
            // it is frozen.
            LeaveReq defaultInstance = new LeaveReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * volatile for the unlocked read in GET_PARSER.
         */
        private static volatile Parser<LeaveReq> PARSER;
    }


    /**
     * Marker only.
     */
    public interface KickUserNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Notice with uri_ (field 1), code_ (int32 field 2), message_ (string field 3) and a nested
     * CommonData.UserData (field 4). Both code_ and user_ are required and the user must itself be
     * initialized; instances come from parseFrom.
     */
    public static final class KickUserNotice extends
            GeneratedMessageLite<KickUserNotice, KickUserNotice.Builder> implements KickUserNoticeOrBuilder {
        /**
         * Empty; the initializers supply uri_ 90111 and message_ "".
         */
        private KickUserNotice() {
        }

        /**
         * Bits 0x01 to 0x08 mark uri_, code_, message_ and user_.
         */
        private int bitField0_;
        private int uri_ = 90111;

        private int code_;

        private String message_ = "";

        /**
         * Null until field 4 is parsed or merged.
         */
        private CommonData.UserData user_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns code_, 0 when absent.
         */
        public int getCode() {
            return code_;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getMessage() {
            return message_;
        }
        /**
         * Alias for getMessage.
         */
        public String getMsg() { return getMessage(); }

        public boolean hasUser() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared UserData default; IS_INITIALIZED still demands the real field
         * through hasUser().
         */
        public CommonData.UserData getUser() {
            return user_ == null ? CommonData.UserData.getDefaultInstance() : user_;
        }
        /**
         * Alias for getUser.
         */
        public CommonData.UserData getData() { return getUser(); }

        private byte memoizedIsInitialized = -1;

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                paramCodedOutputStream.writeEnum(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                paramCodedOutputStream.writeInt32(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                paramCodedOutputStream.writeString(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                paramCodedOutputStream.writeMessage(4, getUser());
            }
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed, so a field changed after
            // the first call is not counted again.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                // Each field counted here must match a field written in writeTo(CodedOutputStream), in
                // the same presence bits, or the computed size and the written bytes disagree.
                i += CodedOutputStream.computeEnumSize(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                i += CodedOutputStream.computeInt32Size(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                i += CodedOutputStream.computeStringSize(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                // Example: a 10-byte UserData costs 1 + 1 + 10 = 12 bytes.
                i += CodedOutputStream.computeMessageSize(4, getUser());
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Throws for malformed bytes, a missing code_, a missing user_ or an incomplete user_.
         */
        public static KickUserNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<KickUserNotice, KickUserNotice.Builder>
                implements KickUserNoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }


        /**
         * Default first only for unmatched operations; all other cases return, or for parsing fall
         * through to GET_DEFAULT_INSTANCE.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke paramMethodToInvoke,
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
                    // Field 2 is required.
                    if (!hasCode()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    // Field 4 is required as well.
                    if (!hasUser()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    // The present UserData must pass its own required-field check.
                    if (!getUser().isInitialized()) {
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
                    // Scalars merge by presence under MergeFromVisitor.
                    this.uri_ = localVisitor.visitInt(hasUri(), this.uri_, localKickUserNotice.hasUri(), localKickUserNotice.uri_);
                    this.code_ = localVisitor
                            .visitInt(hasCode(), this.code_, localKickUserNotice.hasCode(), localKickUserNotice.code_);
                    this.message_ = localVisitor.visitString(hasMessage(), this.message_, localKickUserNotice.hasMessage(),
                            localKickUserNotice.message_);
                    // Nested UserData is merged when both sides have one.
                    this.user_ = localVisitor.visitMessage(this.user_, localKickUserNotice.user_);
                    if (localVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= localKickUserNotice.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Handled tags are 8, 16, 26 and 34, each setting its bit.
                    CodedInputStream localCodedInputStream = (CodedInputStream) paramObject1;
                    ExtensionRegistryLite localExtensionRegistryLite = (ExtensionRegistryLite) paramObject2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = localCodedInputStream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // unknown uri values are kept as unknown fields
                                    int value = localCodedInputStream.readEnum();
                                    // Unknown uri numbers go to unknownFields as varint field 1.
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.mergeVarintField(1, value);
                                    } else {
                                        this.bitField0_ |= 0x00000001;
                                        this.uri_ = value;
                                    }
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.code_ = localCodedInputStream.readInt32();
                                    break;
                                }
                                case 26: {
                                    String str = localCodedInputStream.readString();

                                    this.bitField0_ |= 0x00000004;
                                    this.message_ = str;
                                    break;
                                }
                                case 34: {
                                    // a repeated user field is merged into the one already read
                                    CommonData.UserData.Builder builder = null;
                                    if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                                        builder = ((CommonData.UserData.Builder) this.user_.toBuilder());
                                    }

                                    // readMessage consumes the varint length and exactly that many
                                    // bytes of nested data.
                                    this.user_ = ((CommonData.UserData) localCodedInputStream.readMessage(
                                            CommonData.UserData.parser(), localExtensionRegistryLite));

                                    if (builder != null) {
                                        builder.mergeFrom(this.user_);
                                        // buildPartial defers the nested required-field check to
                                        // IS_INITIALIZED.
                                        this.user_ = ((CommonData.UserData) builder.buildPartial());
                                    }

                                    this.bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(tag, localCodedInputStream)) {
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
                // Reached by falling out of the parse loop, so parsing returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (KickUserNotice.class) {
                            if (PARSER == null) {
                                // Seeded with DEFAULT_INSTANCE, so the raw parser yields
                                // KickUserNotice instances.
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
            // Builds and freezes the prototype during class initialization.
            KickUserNotice defaultInstance = new KickUserNotice();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private static volatile Parser<KickUserNotice> PARSER;
    }


    /**
     * Marker only.
     */
    public interface KickUserRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response with uri_ (field 1), code_ (int32 field 2), message_ (string field 3) and a nested
     * CommonData.WorkData (field 4). Both code_ and work_ are required and the WorkData must
     * itself be initialized.
     */
    public static final class KickUserResp extends
            GeneratedMessageLite<KickUserResp, KickUserResp.Builder> implements KickUserRespOrBuilder {
        /**
         * Empty; the initializers supply uri_ 90110 and message_ "".
         */
        private KickUserResp() {
        }

        /**
         * Bits 0x01 to 0x08 mark uri_, code_, message_ and work_.
         */
        private int bitField0_;
        private int uri_ = 90110;

        private int code_;

        private String message_ = "";

        /**
         * Null until field 4 is parsed or merged.
         */
        private CommonData.WorkData work_;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns code_, 0 when absent.
         */
        public int getCode() {
            return code_;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getMessage() {
            return message_;
        }
        /**
         * Alias for getMessage.
         */
        public String getMsg() { return getMessage(); }

        public boolean hasWork() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared WorkData default; hasWork() tells whether the field arrived.
         */
        public CommonData.WorkData getWork() {
            return work_ == null ? CommonData.WorkData.getDefaultInstance() : work_;
        }
        /**
         * Alias for getWork.
         */
        public CommonData.WorkData getData() { return getWork(); }

        private byte memoizedIsInitialized = -1;

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                paramCodedOutputStream.writeEnum(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                paramCodedOutputStream.writeInt32(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                paramCodedOutputStream.writeString(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                paramCodedOutputStream.writeMessage(4, getWork());
            }
            this.unknownFields.writeTo(paramCodedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed, so a field changed after
            // the first call is not counted again.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                // Each field counted here must match a field written in writeTo(CodedOutputStream), in
                // the same presence bits, or the computed size and the written bytes disagree.
                i += CodedOutputStream.computeEnumSize(1, this.uri_);
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                i += CodedOutputStream.computeInt32Size(2, this.code_);
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                i += CodedOutputStream.computeStringSize(3, getMessage());
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                // Example: an empty WorkData still costs 2 bytes, the tag 34 and a zero length.
                i += CodedOutputStream.computeMessageSize(4, getWork());
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        /**
         * Throws for malformed bytes, a missing code_, a missing work_ or an incomplete work_.
         */
        public static KickUserResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<KickUserResp, KickUserResp.Builder>
                implements KickUserRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }


        @Override
        public final Object dynamicMethod(MethodToInvoke paramMethodToInvoke,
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
                    // Field 2 is required.
                    if (!hasCode()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    // Field 4 is required too.
                    if (!hasWork()) {
                        if (booleanValue)
                            this.memoizedIsInitialized = 0;
                        return null;
                    }

                    // The present WorkData must itself be initialized.
                    if (!getWork().isInitialized()) {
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
                    this.uri_ = localVisitor.visitInt(hasUri(), this.uri_, localKickUserResp.hasUri(), localKickUserResp.uri_);
                    this.code_ = localVisitor
                            .visitInt(hasCode(), this.code_, localKickUserResp.hasCode(), localKickUserResp.code_);
                    this.message_ = localVisitor.visitString(hasMessage(), this.message_, localKickUserResp.hasMessage(),
                            localKickUserResp.message_);
                    // Nested WorkData is merged when both sides have one.
                    this.work_ = localVisitor.visitMessage(this.work_, localKickUserResp.work_);
                    if (localVisitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= localKickUserResp.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Handled tags are 8, 16, 26 and 34.
                    CodedInputStream localCodedInputStream = (CodedInputStream) paramObject1;
                    ExtensionRegistryLite localExtensionRegistryLite = (ExtensionRegistryLite) paramObject2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = localCodedInputStream.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // unknown uri values are kept as unknown fields
                                    int value = localCodedInputStream.readEnum();
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.mergeVarintField(1, value);
                                    } else {
                                        this.bitField0_ |= 0x00000001;
                                        this.uri_ = value;
                                    }
                                    break;
                                }
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.code_ = localCodedInputStream.readInt32();
                                    break;
                                }
                                case 26: {
                                    String str = localCodedInputStream.readString();

                                    this.bitField0_ |= 0x00000004;
                                    this.message_ = str;
                                    break;
                                }
                                case 34: {
                                    // a repeated work field is merged into the one already read
                                    CommonData.WorkData.Builder builder = null;
                                    if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                                        builder = ((CommonData.WorkData.Builder) this.work_.toBuilder());
                                    }

                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with WorkData's parser.
                                    this.work_ = ((CommonData.WorkData) localCodedInputStream.readMessage(
                                            CommonData.WorkData.parser(), localExtensionRegistryLite));

                                    if (builder != null) {
                                        builder.mergeFrom(this.work_);
                                        // buildPartial defers the nested check to IS_INITIALIZED.
                                        this.work_ = ((CommonData.WorkData) builder.buildPartial());
                                    }

                                    this.bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(tag, localCodedInputStream)) {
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
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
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
            // Builds and freezes the prototype during class initialization.
            KickUserResp defaultInstance = new KickUserResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private static volatile Parser<KickUserResp> PARSER;
    }
    /**
     * Marker only.
     */
    public interface KickUserReqOrBuilder extends MessageLiteOrBuilder{
    }

    /**
     * Request with uriType_ (field 1), userId_ (int64 field 2), reason_ (int32 field 3), roomId_
     * (int64 field 4), timestamp_ (int64 field 5) and kickType_ (int32 field 6). Fields 2 to 5 are
     * required and field 6 is optional; the Builder setters fill them in that order.
     */
    public  static final class KickUserReq extends
            GeneratedMessageLite<
                    KickUserReq, KickUserReq.Builder> implements
            KickUserReqOrBuilder {
        /**
         * Empty; the initializer supplies uriType_ 90109.
         */
        private KickUserReq() {
        }
        /**
         * Bits 0x01 to 0x20 mark fields 1 to 6 in order; 0x20 is 32, kickType_'s bit.
         */
        private int bitField0_;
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

        /**
         * Reached from Builder.setUserId; sets bit 0x02 with the value.
         */
        private void setUserId(long value) {
            bitField0_ |= 0x00000002;
            userId_ = value;
        }

        private int reason_;

        public boolean hasReason() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Reached from Builder.setRoomId(int); sets bit 0x04 with the value.
         */
        private void setReason(int value) {
            bitField0_ |= 0x00000004;
            reason_ = value;
        }

        private long roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Reached from Builder.setWorkId(long); sets bit 0x08 with the value.
         */
        private void setRoomId(long value) {
            bitField0_ |= 0x00000008;
            roomId_ = value;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Reached from Builder.setKickUserId; sets bit 0x10 with the value.
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000010;
            timestamp_ = value;
        }

        private int kickType_;

        public boolean hasKickType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Reached from Builder.setType; sets bit 0x20 with the value.
         */
        private void setKickType(int value) {
            bitField0_ |= 0x00000020;
            kickType_ = value;
        }

        /**
         * A fully built request writes tags 16, 24, 32, 40 and 48 in that order; field 1 appears
         * only after parsing or merging.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, reason_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, roomId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, timestamp_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, kickType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize; -1 means not yet computed. The cache is never cleared here,
            // so a field changed after the first call would not be reflected in later sizes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, reason_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, roomId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Example: kickType_ 1 costs 2 bytes, the tag 48 and one varint byte.
                size += CodedOutputStream
                        .computeInt32Size(6, kickType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The new builder starts with every bit clear.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * An explicit default case throws, so no statement follows the switch.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KickUserReq();
                }
                case IS_INITIALIZED: {
                    // This class names its cache memoizedInitialized; the values -1, 0 and 1 mean
                    // the same as elsewhere.
                    byte isInitialized = memoizedInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Required order is userId_, reason_, roomId_, timestamp_; kickType_ is not
                    // checked.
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
                    // Six fields merge by presence under MergeFromVisitor.
                    uriType_ = visitor.visitInt(
                            hasUriType(), uriType_,
                            other.hasUriType(), other.uriType_);
                    userId_ = visitor.visitLong(
                            hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    reason_ = visitor.visitInt(
                            hasReason(), reason_,
                            other.hasReason(), other.reason_);
                    roomId_ = visitor.visitLong(
                            hasRoomId(), roomId_,
                            other.hasRoomId(), other.roomId_);
                    timestamp_ = visitor.visitLong(
                            hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    kickType_ = visitor.visitInt(
                            hasKickType(), kickType_,
                            other.hasKickType(), other.kickType_);
                    // ORs the masks only when merging.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 24, 32, 40 and 48, all varints.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // Unrecognized URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uriType_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    userId_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    reason_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    roomId_ = input.readInt64();
                                    break;
                                }
                                // 40 is field 5 and 48 field 6.
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    kickType_ = input.readInt32();
                                    break;
                                }
                                // Unknown tags are kept; false from parseUnknownField ends the
                                // loop.
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile PARSER before and inside the lock.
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
         * Prototype for builders and parsers and the IS_INITIALIZED answer.
         */
        private static final KickUserReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new KickUserReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<KickUserReq> PARSER;

        /**
         * Setter names map onto fields: setUserId fills userId_, setRoomId fills reason_,
         * setWorkId fills roomId_, setKickUserId fills timestamp_ and setType fills kickType_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        KickUserReq, Builder> implements
                KickUserReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Stores the long in userId_ as field 2.
             */
            public Builder setUserId(long value) {
                // Each setter calls copyOnWrite() on the builder before changing the message it holds.
                copyOnWrite();
                ((KickUserReq) instance).setUserId(value);
                return this;
            }

            /**
             * Stores the int in reason_ as field 3.
             */
            public Builder setRoomId(int value) {
                copyOnWrite();
                ((KickUserReq) instance).setReason(value);
                return this;
            }

            /**
             * Stores the long in roomId_ as field 4.
             */
            public Builder setWorkId(long value) {
                copyOnWrite();
                ((KickUserReq) instance).setRoomId(value);
                return this;
            }

            /**
             * Stores the long in timestamp_ as field 5.
             */
            public Builder setKickUserId(long value) {
                copyOnWrite();
                ((KickUserReq) instance).setTimestamp(value);
                return this;
            }

            /**
             * Stores the int in kickType_ as field 6, the one field IS_INITIALIZED does not
             * require.
             */
            public Builder setType(int value) {
                copyOnWrite();
                ((KickUserReq) instance).setKickType(value);
                return this;
            }
        }
    }

    /**
     * Marker only.
     */
    public interface SendDataNoticeOrBuilder extends MessageLiteOrBuilder{

    }

    /**
     * Notice with uriType_ (field 1), sequence_ (int32 field 2, read through getCode), content_
     * (string field 3) and an optional nested CommonData.DeltaData (field 4). sequence_ is
     * required and a present DeltaData must be initialized.
     */
    public  static final class SendDataNotice extends
            GeneratedMessageLite<
                    SendDataNotice, SendDataNotice.Builder> implements
            SendDataNoticeOrBuilder {
        /**
         * Empty; the initializers supply uriType_ 90108 and content_ "".
         */
        private SendDataNotice() {
        }
        /**
         * Bits 0x01 to 0x08 mark uriType_, sequence_, content_ and delta_.
         */
        private int bitField0_;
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

        /**
         * Returns sequence_, 0 when absent.
         */
        public int getCode() {
            return sequence_;
        }

        private String content_ = "";

        public boolean hasContent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getContent() {
            return content_;
        }

        /**
         * Null until field 4 is parsed or merged.
         */
        private CommonData.DeltaData delta_;

        public boolean hasDelta() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared DeltaData default; hasDelta() tells whether the field arrived.
         */
        public CommonData.DeltaData getDelta() {
            return delta_ == null ? CommonData.DeltaData.getDefaultInstance() : delta_;
        }
        /**
         * Alias for getDelta.
         */
        public CommonData.DeltaData getData() { return getDelta(); }

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, sequence_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getContent());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getDelta());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize; -1 means not yet computed. The cache is never cleared here,
            // so a field changed after the first call would not be reflected in later sizes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uriType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, sequence_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeStringSize(3, getContent());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Example: a 300-byte DeltaData needs a two-byte length, so field 4 costs 1 + 2 +
                // 300 = 303 bytes.
                size += CodedOutputStream
                        .computeMessageSize(4, getDelta());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes, a missing sequence_ or an incomplete DeltaData.
         */
        public static SendDataNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters.
         */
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
                    // Field 2 is required.
                    if (!hasSequence()) {
                        if (shouldMemoize) {
                            memoizedInitialized = 0;
                        }
                        return null;
                    }
                    // DeltaData is optional, but a present one must be initialized.
                    if (hasDelta()) {
                        if (!getDelta().isInitialized()) {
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
                    uriType_ = visitor.visitInt(
                            hasUriType(), uriType_,
                            other.hasUriType(), other.uriType_);
                    sequence_ = visitor.visitInt(
                            hasSequence(), sequence_,
                            other.hasSequence(), other.sequence_);
                    content_ = visitor.visitString(
                            hasContent(), content_,
                            other.hasContent(), other.content_);
                    // Nested DeltaData is merged when both sides have one.
                    delta_ = visitor.visitMessage(
                            delta_, other.delta_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 26 and 34.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // Unrecognized URI values are kept as unknown fields.
                                    if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        uriType_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    sequence_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    content_ = s;
                                    break;
                                }
                                case 34: {
                                    // Merge into an already present delta instead of replacing it.
                                    CommonData.DeltaData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = delta_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes.
                                    delta_ = input.readMessage(
                                            CommonData.DeltaData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(delta_);
                                        // buildPartial defers the nested check to IS_INITIALIZED.
                                        delta_ = (CommonData.DeltaData) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile PARSER before and inside the lock.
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

        private static final SendDataNotice DEFAULT_INSTANCE;
        static {
            // Builds and freezes the prototype during class initialization.
            DEFAULT_INSTANCE = new SendDataNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<SendDataNotice> PARSER;
    }


    /**
     * Marker only.
     */
    public interface SendDataReqOrBuilder extends
            MessageLiteOrBuilder {

    }

    /**
     * Request with command_ (field 1), senderId_ (int64 field 2), terminalType_ (int32 field 3),
     * timestamp_ (int64 field 4), payload_ (string field 5) and packetCount_ (int32 field 6).
     * Fields 2 to 5 are required and packetCount_ is optional; Builder setters fill them in field
     * order.
     */
    public static final class SendDataReq extends
            GeneratedMessageLite<
                    SendDataReq, SendDataReq.Builder> implements SendDataReqOrBuilder {
        /**
         * The zeros restate Java's defaults; what matters is command_ 90106 and payload_ "" with
         * every bit clear.
         */
        private SendDataReq() {
            command_ = 90106;
            senderId_ = 0L;
            terminalType_ = 0;
            timestamp_ = 0L;
            payload_ = "";
            packetCount_ = 0;
        }

        /**
         * Bits 0x01 to 0x20 mark fields 1 to 6 in order.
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

        /**
         * Reached from Builder.setUserId; sets bit 0x02 with the value.
         */
        private void setSenderId(long value) {
            bitFlags |= 0x00000002;
            senderId_ = value;
        }

        private int terminalType_;

        public boolean hasTerminalType() {
            return ((bitFlags & 0x00000004) == 0x00000004);
        }

        /**
         * Reached from Builder.setRoomId; sets bit 0x04 with the value.
         */
        private void setTerminalType(int value) {
            bitFlags |= 0x00000004;
            terminalType_ = value;
        }

        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitFlags & 0x00000008) == 0x00000008);
        }

        /**
         * Reached from Builder.setWorkId; sets bit 0x08 with the value.
         */
        private void setTimestamp(long value) {
            bitFlags |= 0x00000008;
            timestamp_ = value;
        }

        private String payload_;

        public boolean hasPayload() {
            return ((bitFlags & 0x00000010) == 0x00000010);
        }

        /**
         * Returns "" when field 5 was absent.
         */
        public String getPayload() {
            return payload_;
        }

        private void setPayload(
                String value) {
            // Null is rejected before bit 0x10 changes.
            if (value == null) throw new NullPointerException();
            bitFlags |= 0x00000010;
            payload_ = value;
        }

        private int packetCount_;

        public boolean hasPacketCount() {
            return ((bitFlags & 0x00000020) == 0x00000020);
        }

        /**
         * Reached from Builder.setType; sets bit 0x20 with the value.
         */
        private void setPacketCount(int value) {
            bitFlags |= 0x00000020;
            packetCount_ = value;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Field order 1 to 6, then unknown fields; a built request lacks field 1 unless merging
         * set its bit.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitFlags & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, command_);
            }
            if (((bitFlags & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, senderId_);
            }
            if (((bitFlags & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, terminalType_);
            }
            if (((bitFlags & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, timestamp_);
            }
            if (((bitFlags & 0x00000010) == 0x00000010)) {
                output.writeString(5, getPayload());
            }
            if (((bitFlags & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, packetCount_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds the cached size, with -1 meaning not yet computed. After the first call the
            // size is never recomputed, so fields must not change once the size has been read.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitFlags & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, command_);
            }
            if (((bitFlags & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, senderId_);
            }
            if (((bitFlags & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, terminalType_);
            }
            if (((bitFlags & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, timestamp_);
            }
            if (((bitFlags & 0x00000010) == 0x00000010)) {
                // Example: a 1000-byte payload costs 1 tag byte, 2 length bytes and 1000 data
                // bytes, 1003 in total.
                size += CodedOutputStream
                        .computeStringSize(5, getPayload());
            }
            if (((bitFlags & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, packetCount_);
            }
            size +=unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The new builder starts with every bit clear.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Setter names map onto fields: setUserId fills senderId_, setRoomId fills terminalType_,
         * setWorkId fills timestamp_, setData fills payload_ and setType fills packetCount_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SendDataReq, Builder> implements SendDataReqOrBuilder {
            // Construct using MultiPixel.SendDataReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each builder setter calls copyOnWrite() before changing the wrapped message, so the change
             * does not reach an instance that was already handed out.
             */
            public Builder setUserId(long value) {
                copyOnWrite();
                ((SendDataReq) instance)
                        .setSenderId(value);
                return this;
            }

            /**
             * Stores the int in terminalType_ as field 3.
             */
            public Builder setRoomId(int value) {
                copyOnWrite();
                ((SendDataReq) instance)
                        .setTerminalType(value);
                return this;
            }

            /**
             * Stores the long in timestamp_ as field 4.
             */
            public Builder setWorkId(long value) {
                copyOnWrite();
                ((SendDataReq) instance)
                        .setTimestamp(value);
                return this;
            }

            /**
             * Stores the string in payload_ as field 5; null throws from setPayload after
             * copyOnWrite.
             */
            public Builder setData(String value) {
                copyOnWrite();
                ((SendDataReq) instance)
                        .setPayload(value);
                return this;
            }

            /**
             * Stores the int in packetCount_ as field 6, the one field not required.
             */
            public Builder setType(int value) {
                copyOnWrite();
                ((SendDataReq) instance)
                        .setPacketCount(value);
                return this;
            }
        }

        /**
         * Cases may appear in any order; an operation without a case reaches the throw after the
         * switch.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendDataReq();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = (Boolean) arg0;
                    // Required order is senderId_, terminalType_, timestamp_, payload_.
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
                    // Six fields merge by presence under MergeFromVisitor.
                    command_ = visitor.visitInt(
                            hasCommand(), command_,
                            other.hasCommand(), other.command_);
                    senderId_ = visitor.visitLong(
                            hasSenderId(), senderId_,
                            other.hasSenderId(), other.senderId_);
                    terminalType_ = visitor.visitInt(
                            hasTerminalType(), terminalType_,
                            other.hasTerminalType(), other.terminalType_);
                    timestamp_ = visitor.visitLong(
                            hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    payload_ = visitor.visitString(
                            hasPayload(), payload_,
                            other.hasPayload(), other.payload_);
                    packetCount_ = visitor.visitInt(
                            hasPacketCount(), packetCount_,
                            other.hasPacketCount(), other.packetCount_);
                    // ORs the masks only when merging.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitFlags |= other.bitFlags;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 24, 32, 42 and 48.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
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
                                    int rawValue = input.readEnum();
                                    // Unknown command numbers go to unknownFields as varint field
                                    // 1 and bit 0x01 stays clear.
                                    int value = rawValue;
                                    // unknown enum numbers are kept as unknown fields
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitFlags |= 0x00000001;
                                        command_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitFlags |= 0x00000002;
                                    senderId_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    bitFlags |= 0x00000004;
                                    terminalType_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    bitFlags |= 0x00000008;
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 42 is field 5 with wire type 2 (5<<3|2): the payload arrives
                                // length-delimited. The has-bit is set only after input.readString()
                                // returns, so a read that throws leaves hasPayload() as it was.
                                case 42: {
                                    String s = input.readString();
                                    bitFlags |= 0x00000010;
                                    payload_ = s;
                                    break;
                                }
                                // 48 is field 6 as a varint.
                                case 48: {
                                    bitFlags |= 0x00000020;
                                    packetCount_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with the partial message attached.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile PARSER before and inside the lock.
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
                // Placed last, but each case returns, so the position changes nothing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final SendDataReq DEFAULT_INSTANCE;

        static {
            // Builds and freezes the prototype during class initialization.
            DEFAULT_INSTANCE = new SendDataReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<SendDataReq> PARSER;
    }

    /**
     * Marker only.
     */
    public interface SendDataRespOrBuilder extends
            MessageLiteOrBuilder {

    }

    /**
     * Response with command_ (field 1), status_ (int32 field 2), message_ (string field 3) and an
     * optional nested CommonData.WorkData (field 4). Only status_ is required, and a present
     * WorkData must be initialized.
     */
    public static final class SendDataResp extends
            GeneratedMessageLite<
                    SendDataResp, SendDataResp.Builder> implements SendDataRespOrBuilder {
        private SendDataResp() {
            // Starts command_ at 90107 and message_ empty; workData_ stays null.
            command_ = 90107;
            message_ = "";
        }

        /**
         * Bits 0x01 to 0x08 mark command_, status_, message_ and workData_.
         */
        private int bitField;
        private int command_;

        public boolean hasCommand() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        /**
         * 0 until field 2 arrives; hasStatus() is what IS_INITIALIZED checks.
         */
        private int status_;

        public boolean hasStatus() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        private String message_;

        public boolean hasMessage() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getMessage() {
            return message_;
        }

        private CommonData.WorkData workData_;

        public boolean hasWorkData() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared WorkData default; hasWorkData() tells whether the field
         * arrived.
         */
        public CommonData.WorkData getWorkData() {
            return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, command_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, status_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeString(3, getMessage());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getWorkData());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize the same way; -1 means not computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, command_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, status_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                // Example: a 5-byte WorkData costs 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeMessageSize(4, getWorkData());
            }
            size +=unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes, a missing status_ or an incomplete WorkData.
         */
        public static SendDataResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * No setters.
         */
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
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = (Boolean) arg0;
                    // Field 2 is required.
                    if (!hasStatus()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    // A present WorkData must also be initialized.
                    if (hasWorkData() && !getWorkData().isInitialized()) {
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
                    command_ = visitor.visitInt(
                            hasCommand(), command_,
                            other.hasCommand(), other.command_);
                    status_ = visitor.visitInt(
                            hasStatus(), status_,
                            other.hasStatus(), other.status_);
                    message_ = visitor.visitString(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    // Nested WorkData is merged when both sides have one.
                    workData_ = visitor.visitMessage(workData_, other.workData_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 26 and 34.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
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
                                // Tag 8 is field 1 as a varint. An unknown command number goes to
                                // the unknown fields and leaves hasCommand() false, so writeTo
                                // emits it only through unknownFields.writeTo(output) and not as command_.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    int value = rawValue;
                                    // unknown enum numbers are kept as unknown fields
                                    if (MessageUri.MultiPixelUri.forNumber(value) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField |= 0x00000001;
                                        command_ = rawValue;
                                    }
                                    break;
                                }
                                case 16: {
                                    bitField |= 0x00000002;
                                    status_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField |= 0x00000004;
                                    message_ = s;
                                    break;
                                }
                                // A repeated field 4 merges into the earlier WorkData through a
                                // builder.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField & 0x00000008) == 0x00000008)) {
                                        subBuilder = workData_.toBuilder();
                                    }
                                    workData_ = input.readMessage(
                                            CommonData.WorkData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((workData_));
                                        // buildPartial defers the nested check to IS_INITIALIZED.
                                        workData_ = subBuilder.buildPartial();
                                    }
                                    bitField |= 0x00000008;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile PARSER before and inside the lock.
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
            // Builds and freezes the prototype during class initialization.
            DEFAULT_INSTANCE = new SendDataResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<SendDataResp> PARSER;
    }


    /**
     * Marker only.
     */
    public interface EnterReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request with uri_ (field 1), userId_ (int64 field 2), source_ (int32 field 3), sessionId_
     * (int64 field 4) and platform_ (int32 field 5). Fields 2 to 4 are required and platform_ is
     * optional; the Builder fills them through setUserId, setRoomId, setWorkId and setType.
     */
    public static final class EnterReq extends
            GeneratedMessageLite<
                    EnterReq, EnterReq.Builder> implements EnterReqOrBuilder {
        private EnterReq() {
            // Starts uri_ at 90117 with every bit clear.
            uri_ = 90117;
        }

        // Presence bits of the optional fields
        private int bitField0_;
        private int uri_;
        /**
         * -1 unchecked, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        public boolean hasUri() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private long userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Reached from Builder.setUserId; sets bit 0x02 with the value.
         */
        private void setUserId(long value) {
            bitField0_ |= 0x00000002;
            userId_ = value;
        }


        private int source_;

        public boolean hasSource() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Reached from Builder.setRoomId; sets bit 0x04 with the value.
         */
        private void setSource(int value) {
            bitField0_ |= 0x00000004;
            source_ = value;
        }


        private long sessionId_;

        public boolean hasSessionId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Reached from Builder.setWorkId; sets bit 0x08 with the value.
         */
        private void setSessionId(long value) {
            bitField0_ |= 0x00000008;
            sessionId_ = value;
        }


        private int platform_;

        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Reached from Builder.setType; sets bit 0x10 with the value.
         */
        private void setPlatform(int value) {
            bitField0_ |= 0x00000010;
            platform_ = value;
        }


        /**
         * Field order 1 to 5, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, source_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, sessionId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, platform_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: userId_ 1, source_ 2 and sessionId_ 3 give 2 + 2 + 2 = 6 bytes before unknown
         * fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, source_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, sessionId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, platform_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The new builder starts with every bit clear.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Setter names map onto fields: setUserId fills userId_, setRoomId fills source_,
         * setWorkId fills sessionId_ and setType fills platform_.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EnterReq, Builder> implements EnterReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setUserId(long value) {
                copyOnWrite();
                // The builder's instance is typed EnterReq, so the private setter is called
                // without a cast.
                instance.setUserId(value);
                return this;
            }


            public Builder setRoomId(int value) {
                copyOnWrite();
                // Stores the int in source_ as field 3.
                instance.setSource(value);
                return this;
            }


            public Builder setWorkId(long value) {
                copyOnWrite();
                // Stores the long in sessionId_ as field 4.
                instance.setSessionId(value);
                return this;
            }


            public Builder setType(int value) {
                copyOnWrite();
                // Stores the int in platform_ as field 5, the one field not required.
                instance.setPlatform(value);
                return this;
            }
        }


        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // A default label throws for operations without a case.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EnterReq();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // Required order is userId_, source_, sessionId_; platform_ and uri_ are not
                    // checked.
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
                    // Scalars merge by presence under MergeFromVisitor.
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
                    // ORs the masks only when merging.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // The try sits inside the loop; handled tags are 8, 16, 24, 32 and 40.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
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
                                    int rawValue = input.readEnum();
                                    // The resolved enum is used only for its null test; uri_
                                    // stores the raw number.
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
                                    userId_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    source_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    sessionId_ = input.readInt64();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    platform_ = input.readInt32();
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
                // Parsing falls out of the loop into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile PARSER before and inside the lock.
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
            // Builds and freezes the prototype during class initialization.
            DEFAULT_INSTANCE = new EnterReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<EnterReq> PARSER;
    }

    /**
     * Marker only.
     */
    public interface EnterRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response with uri_ (field 1), status_ (int32 field 2, read through getCode), desc_ (string
     * field 3, also via getMsg) and an optional nested CommonData.WorkData (field 4, also via
     * getData). status_ is required and a present WorkData must be initialized.
     */
    public static final class EnterResp extends
            GeneratedMessageLite<
                    EnterResp, EnterResp.Builder> implements EnterRespOrBuilder {
        private EnterResp() {
            // Starts uri_ at 90118 and desc_ empty; work_ stays null.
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

        /**
         * Returns status_, 0 when absent.
         */
        public int getCode() {
            return status_;
        }

        private String desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getDesc() {
            return desc_;
        }
        /**
         * Alias for getDesc.
         */
        public String getMsg() { return getDesc(); }

        private CommonData.WorkData work_;

        public boolean hasWork() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared WorkData default; hasWork() tells whether the field arrived.
         */
        public CommonData.WorkData getWork() {
            return work_ == null ? CommonData.WorkData.getDefaultInstance() : work_;
        }
        /**
         * Alias for getWork.
         */
        public CommonData.WorkData getData() { return getWork(); }

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getWork());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: status_ 0 and desc_ "ok" give 2 + 4 = 6 bytes before any WorkData.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getWork());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes, a missing status_ or an incomplete WorkData.
         */
        public static EnterResp parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters.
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
                    // Field 2 is required.
                    if (!hasStatus()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // WorkData is optional, but a present one must be initialized.
                    if (hasWork()) {
                        if (!getWork().isInitialized()) {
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
                    // Nested WorkData is merged when both sides have one.
                    work_ = visitor.visitMessage(work_, other.work_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 26 and 34.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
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
                                    int rawValue = input.readEnum();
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
                                    status_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    desc_ = s;
                                    break;
                                }
                                // A repeated field 4 merges into the earlier WorkData.
                                case 34: {
                                    CommonData.WorkData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = work_.toBuilder();
                                    }
                                    work_ = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(work_);
                                        // buildPartial defers the nested check to IS_INITIALIZED.
                                        work_ = (CommonData.WorkData) subBuilder.buildPartial();
                                    }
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
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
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
            // Builds and freezes the prototype during class initialization.
            DEFAULT_INSTANCE = new EnterResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<EnterResp> PARSER;
    }

    /**
     * Marker only.
     */
    public interface EnterNoticeOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Notice with uri_ (field 1), status_ (int32 field 2, read through getCode), desc_ (string
     * field 3) and a nested CommonData.UserData (field 4). Both status_ and user_ are required,
     * and the UserData must itself be initialized.
     */
    public static final class EnterNotice extends
            GeneratedMessageLite<
                    EnterNotice, EnterNotice.Builder> implements EnterNoticeOrBuilder {
        private EnterNotice() {
            // Starts uri_ at 90119 and desc_ empty; user_ stays null.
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

        /**
         * Returns status_, 0 when absent.
         */
        public int getCode() {
            return status_;
        }

        private String desc_;

        public boolean hasDesc() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns "" when field 3 was absent.
         */
        public String getDesc() {
            return desc_;
        }
        /**
         * Alias for getDesc.
         */
        public String getMsg() { return getDesc(); }

        private CommonData.UserData user_;

        public boolean hasUser() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Falls back to the shared UserData default; IS_INITIALIZED still demands the real field.
         */
        public CommonData.UserData getUser() {
            return user_ == null ? CommonData.UserData.getDefaultInstance() : user_;
        }
        /**
         * Alias for getUser.
         */
        public CommonData.UserData getData() { return getUser(); }

        /**
         * Field order 1 to 4, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getUser());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: a 10-byte UserData costs 1 + 1 + 10 = 12 bytes in field 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, uri_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getDesc());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getUser());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Throws for malformed bytes, a missing status_, a missing user_ or an incomplete user_.
         */
        public static EnterNotice parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * No setters.
         */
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
                    // Field 2 is required.
                    if (!hasStatus()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Field 4 is required too.
                    if (!hasUser()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // The present UserData must pass its own required-field check.
                    if (!getUser().isInitialized()) {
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
                    // Nested UserData is merged when both sides have one.
                    user_ = visitor.visitMessage(user_, other.user_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Handled tags are 8, 16, 26 and 34.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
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
                                    int rawValue = input.readEnum();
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
                                    status_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    desc_ = s;
                                    break;
                                }
                                // A repeated field 4 merges into the earlier UserData.
                                case 34: {
                                    CommonData.UserData.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    user_ = input.readMessage(CommonData.UserData.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        // buildPartial defers the nested check to IS_INITIALIZED.
                                        user_ = (CommonData.UserData) subBuilder.buildPartial();
                                    }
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
                // Parsing falls into this case and returns DEFAULT_INSTANCE.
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
            // Builds and freezes the prototype during class initialization.
            DEFAULT_INSTANCE = new EnterNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<EnterNotice> PARSER;
    }

  /**
   * Marker only.
   */
  public interface AcceptReqOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Request with uri_ (field 1), userId_ (int64 field 2), channelId_ (int32 field 3), sessionId_
   * (int64 field 4) and state_ (int32 field 5). Fields 2 to 4 are required and state_ is optional;
   * the Builder fills them through setUserId, setRoomId, setWorkId and setType.
   */
  public  static final class AcceptReq extends
      GeneratedMessageLite<
          AcceptReq, AcceptReq.Builder> implements
      AcceptReqOrBuilder {
    private AcceptReq() {
      // Starts uri_ at 90103 with every bit clear.
      uri_ = 90103;
    }
    /**
     * Bits 1, 2, 4, 8 and 16 mark fields 1 to 5.
     */
    private int bitField;
    private byte memoizedIsInitialized = -1;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }
    private long userId_;
    public boolean hasUserId() {
      return ((bitField & 2) == 2);
    }
    /**
     * Reached from Builder.setUserId; sets bit 2 with the value.
     */
    private void setUserId(long value) {
      bitField |= 2;
      userId_ = value;
    }
    private int channelId_;
    public boolean hasChannelId() {
      return ((bitField & 4) == 4);
    }
    /**
     * Reached from Builder.setRoomId; sets bit 4 with the value.
     */
    private void setChannelId(int value) {
      bitField |= 4;
      channelId_ = value;
    }
    private long sessionId_;
    public boolean hasSessionId() {
      return ((bitField & 8) == 8);
    }
    /**
     * Reached from Builder.setWorkId; sets bit 8 with the value.
     */
    private void setSessionId(long value) {
      bitField |= 8;
      sessionId_ = value;
    }
    private int state_;
    public boolean hasState() {
      return ((bitField & 16) == 16);
    }
    /**
     * Reached from Builder.setType; sets bit 16 with the value.
     */
    private void setState(int value) {
      bitField |= 16;
      state_ = value;
    }

    /**
     * Field order 1 to 5, then unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField & 1) == 1)) {
        output.writeEnum(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.writeInt64(2, userId_);
      }
      if (((bitField & 4) == 4)) {
        output.writeInt32(3, channelId_);
      }
      if (((bitField & 8) == 8)) {
        output.writeInt64(4, sessionId_);
      }
      if (((bitField & 16) == 16)) {
        output.writeInt32(5, state_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: userId_ 1, channelId_ 2 and sessionId_ 3 give 6 bytes; state_ 4 adds 2 more.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, userId_);
      }
      if (((bitField & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, channelId_);
      }
      if (((bitField & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, sessionId_);
      }
      if (((bitField & 16) == 16)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, state_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The new builder starts with every bit clear.
     */
    public static AcceptReq.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Setter names map onto fields: setUserId fills userId_, setRoomId fills channelId_, setWorkId
     * fills sessionId_ and setType fills state_.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AcceptReq, Builder> implements
        AcceptReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Each setter calls copyOnWrite() before mutating instance, then returns this so calls can be chained.
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }

      public Builder setRoomId(int value) {
        copyOnWrite();
        // Stores the int in channelId_ as field 3.
        instance.setChannelId(value);
        return this;
      }

      public Builder setWorkId(long value) {
        copyOnWrite();
        // Stores the long in sessionId_ as field 4.
        instance.setSessionId(value);
        return this;
      }

      public Builder setType(int value) {
        copyOnWrite();
        // Stores the int in state_ as field 5, the one field not required.
        instance.setState(value);
        return this;
      }

    }
    @java.lang.Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AcceptReq();
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Required order is userId_, channelId_, sessionId_.
          if (!hasUserId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasChannelId()) {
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
          AcceptReq other = (AcceptReq) arg1;
          // Scalars merge by presence under MergeFromVisitor.
          uri_ = visitor.visitInt(hasUri(), uri_,
              other.hasUri(), other.uri_);
          userId_ = visitor.visitLong(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          channelId_ = visitor.visitInt(hasChannelId(), channelId_,
              other.hasChannelId(), other.channelId_);
          sessionId_ = visitor.visitLong(hasSessionId(), sessionId_,
              other.hasSessionId(), other.sessionId_);
          state_ = visitor.visitInt(hasState(), state_,
              other.hasState(), other.state_);
          if (visitor == MergeFromVisitor.
              INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Handled tags are 8, 16, 24, 32 and 40.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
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
                  int rawValue = input.readEnum();
                  // Unknown uri values are kept as unknown varint fields.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  userId_ = input.readInt64();
                  break;
                }
                case 24: {
                  bitField |= 4;
                  channelId_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField |= 8;
                  sessionId_ = input.readInt64();
                  break;
                }
                case 40: {
                  bitField |= 16;
                  state_ = input.readInt32();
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
        // Parsing falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Reads the volatile PARSER before and inside the lock.
          if (PARSER == null) {    synchronized (AcceptReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final AcceptReq DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is declared above, so the local only names the new instance.
      AcceptReq defaultInstance = new AcceptReq();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<AcceptReq> PARSER;

  }

  /**
   * Marker only.
   */
  public interface AcceptRespOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Response with uri_ (field 1), code_ (int32 field 2), message_ (string field 3) and an optional
   * nested CommonData.WorkData (field 4). code_ is required and a present WorkData must be
   * initialized.
   */
  public  static final class AcceptResp extends
      GeneratedMessageLite<
          AcceptResp, AcceptResp.Builder> implements
      AcceptRespOrBuilder {
    private AcceptResp() {
      // Starts uri_ at 90104 and message_ empty; work_ stays null.
      uri_ = 90104;
      message_ = "";
    }
    private int bitField;
    private byte memoizedIsInitialized = -1;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }
    private int code_;
    public boolean hasCode() {
      return ((bitField & 2) == 2);
    }
    /**
     * Returns code_, 0 when absent.
     */
    public int getCode() {
      return code_;
    }
    private String message_;
    public boolean hasMessage() {
      return ((bitField & 4) == 4);
    }
    public String getMessage() {
      return message_;
    }
    /**
     * Alias for getMessage.
     */
    public String getMsg() { return getMessage(); }
    private CommonData.WorkData work_;
    public boolean hasWork() {
      return ((bitField & 8) == 8);
    }
    /**
     * Falls back to the shared WorkData default; hasWork() tells whether the field arrived.
     */
    public CommonData.WorkData getWork() {
      return work_ == null ? CommonData.WorkData.getDefaultInstance() : work_;
    }
    /**
     * Alias for getWork.
     */
    public CommonData.WorkData getData() { return getWork(); }

    /**
     * Field order 1 to 4, then unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField & 1) == 1)) {
        output.writeEnum(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.writeInt32(2, code_);
      }
      if (((bitField & 4) == 4)) {
        output.writeString(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        output.writeMessage(4, getWork());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: code_ 404 needs two varint bytes, so field 2 costs 3 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      if (((bitField & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getWork());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Throws for malformed bytes, a missing code_ or an incomplete WorkData.
     */
    public static AcceptResp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AcceptResp, Builder> implements
        AcceptRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @java.lang.Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AcceptResp();
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Field 2 is required.
          if (!hasCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A present WorkData must also be initialized.
          if (hasWork() && !getWork().isInitialized()) {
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
          AcceptResp other = (AcceptResp) arg1;
          uri_ = visitor.visitInt(hasUri(), uri_,
              other.hasUri(), other.uri_);
          code_ = visitor.visitInt(hasCode(), code_,
              other.hasCode(), other.code_);
          message_ = visitor.visitString(hasMessage(), message_,
              other.hasMessage(), other.message_);
          // Nested WorkData is merged when both sides have one.
          work_ = visitor.visitMessage(work_, other.work_);
          if (visitor == MergeFromVisitor.
              INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Handled tags are 8, 16, 26 and 34.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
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
                  int rawValue = input.readEnum();
                  // Unknown uri values are kept as unknown varint fields.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  code_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField |= 4;
                  message_ = s;
                  break;
                }
                // A repeated field 4 merges into the earlier WorkData.
                case 34: {
                  CommonData.WorkData.Builder subBuilder = null;
                  if (((bitField & 8) == 8)) {
                    subBuilder = work_.toBuilder();
                  }
                  work_ = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(work_);
                    // buildPartial defers the nested check to IS_INITIALIZED.
                    work_ = subBuilder.buildPartial();
                  }
                  bitField |= 8;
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
        // Parsing falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (AcceptResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final AcceptResp DEFAULT_INSTANCE;
    static {
      // Builds and freezes the prototype during class initialization.
      AcceptResp defaultInstance = new AcceptResp();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<AcceptResp> PARSER;

  }

  /**
   * Marker only.
   */
  public interface AcceptNoticeOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Notice with uri_ (field 1), code_ (int32 field 2), message_ (string field 3) and an optional
   * nested CommonData.UserData (field 4). code_ is required and a present UserData must be
   * initialized.
   */
  public  static final class AcceptNotice extends
      GeneratedMessageLite<
          AcceptNotice, AcceptNotice.Builder> implements
      AcceptNoticeOrBuilder {
    private AcceptNotice() {
      // Starts uri_ at 90105 and message_ empty; user_ stays null.
      uri_ = 90105;
      message_ = "";
    }
    private int bitField;
    private byte memoizedIsInitialized = -1;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }
    private int code_;
    public boolean hasCode() {
      return ((bitField & 2) == 2);
    }
    /**
     * Returns code_, 0 when absent.
     */
    public int getCode() {
      return code_;
    }
    private String message_;
    public boolean hasMessage() {
      return ((bitField & 4) == 4);
    }
    public String getMessage() {
      return message_;
    }
    /**
     * Alias for getMessage.
     */
    public String getMsg() { return getMessage(); }
    private CommonData.UserData user_;
    public boolean hasUser() {
      return ((bitField & 8) == 8);
    }
    /**
     * Falls back to the shared UserData default; hasUser() tells whether the field arrived.
     */
    public CommonData.UserData getUser() {
      return user_ == null ? CommonData.UserData.getDefaultInstance() : user_;
    }
    /**
     * Alias for getUser.
     */
    public CommonData.UserData getData() { return getUser(); }

    /**
     * Field order 1 to 4, then unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (((bitField & 1) == 1)) {
        output.writeEnum(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.writeInt32(2, code_);
      }
      if (((bitField & 4) == 4)) {
        output.writeString(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        output.writeMessage(4, getUser());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: code_ 1 and an empty message_ give 2 + 2 = 4 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      if (((bitField & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getUser());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Throws for malformed bytes, a missing code_ or an incomplete UserData.
     */
    public static AcceptNotice parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AcceptNotice, Builder> implements
        AcceptNoticeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @java.lang.Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AcceptNotice();
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Field 2 is required.
          if (!hasCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A present UserData must also be initialized.
          if (hasUser() && !getUser().isInitialized()) {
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
          AcceptNotice other = (AcceptNotice) arg1;
          uri_ = visitor.visitInt(hasUri(), uri_,
              other.hasUri(), other.uri_);
          code_ = visitor.visitInt(hasCode(), code_,
              other.hasCode(), other.code_);
          message_ = visitor.visitString(hasMessage(), message_,
              other.hasMessage(), other.message_);
          // Nested UserData is merged when both sides have one.
          user_ = visitor.visitMessage(user_, other.user_);
          if (visitor == MergeFromVisitor.
              INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Handled tags are 8, 16, 26 and 34.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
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
                  int rawValue = input.readEnum();
                  // Unknown uri values are kept as unknown varint fields.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  code_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField |= 4;
                  message_ = s;
                  break;
                }
                // A repeated field 4 merges into the earlier UserData.
                case 34: {
                  CommonData.UserData.Builder subBuilder = null;
                  if (((bitField & 8) == 8)) {
                    subBuilder = user_.toBuilder();
                  }
                  user_ = input.readMessage(CommonData.UserData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(user_);
                    // buildPartial defers the nested check to IS_INITIALIZED.
                    user_ = subBuilder.buildPartial();
                  }
                  bitField |= 8;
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
        // Parsing falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (AcceptNotice.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final AcceptNotice DEFAULT_INSTANCE;
    static {
      // Builds and freezes the prototype during class initialization.
      AcceptNotice defaultInstance = new AcceptNotice();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<AcceptNotice> PARSER;

  }


// Invite messages of MultiPixel: the notice, response and request types, with their
// fields, accessors, serialization and parsing.


  public  static final class InviteNotice extends
      GeneratedMessageLite<
          InviteNotice, InviteNotice.Builder> implements InviteNoticeOrBuilder {
    /**
     * InviteNotice carries uri_ (field 1), resultCode_ (int32 field 2), reason_ (string field 3)
     * and an optional nested CommonData.WorkData (field 4); resultCode_ is required. This
     * constructor starts uri_ at 90102 and reason_ empty, and instances are read with fromBytes.
     */
    private InviteNotice() {
      uri_ = 90102;
      reason_ = "";
    }
    /**
     * Bits 1, 2, 4 and 8 mark uri_, resultCode_, reason_ and workData_.
     */
    private int bitField;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }


    /**
     * 0 until field 2 arrives; hasResultCode() is what IS_INITIALIZED checks.
     */
    private int resultCode_;
    public boolean hasResultCode() {
      return ((bitField & 2) == 2);
    }




    private String reason_;
    public boolean hasReason() {
      return ((bitField & 4) == 4);
    }

    /**
     * Returns "" when field 3 was absent.
     */
    public String getReason() {
      return reason_;
    }

    /**
     * Null until field 4 is parsed or merged.
     */
    private CommonData.WorkData workData_;
    public boolean hasWorkData() {
      return ((bitField & 8) == 8);
    }

    /**
     * Falls back to the shared WorkData default; hasWorkData() tells whether the field arrived.
     */
    public CommonData.WorkData getWorkData() {
      return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
    }

    // -1 = not yet checked, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = -1;

    /**
     * Field order 1 to 4, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException   {
      if (((bitField & 1) == 1)) {
        output.writeEnum(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.writeInt32(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        output.writeString(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        output.writeMessage(4, getWorkData());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; changing any field after this
      // call needs the cache reset, or writeTo and the reported size will disagree.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += CodedOutputStream.computeEnumSize(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += CodedOutputStream.computeInt32Size(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        size += CodedOutputStream.computeStringSize(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        // Example: a 10-byte WorkData costs 1 + 1 + 10 = 12 bytes.
        size += CodedOutputStream.computeMessageSize(4, getWorkData());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }


    /**
     * Plays the role parseFrom has in the other classes: throws for malformed bytes, a missing
     * resultCode_ or an incomplete WorkData.
     */
    public  static InviteNotice fromBytes(byte[]bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, bytes);
    }


    /**
     * Prototype for builders and parsers and the IS_INITIALIZED answer.
     */
    private static final InviteNotice DEFAULT_INSTANCE;

    private static volatile Parser<InviteNotice> PARSER;
    static {
      // Built and frozen during class initialization.
      DEFAULT_INSTANCE = new InviteNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * No setters.
     */
    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InviteNotice, Builder> implements
        InviteNoticeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InviteNotice();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Field 2 is required.
          if (!hasResultCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // WorkData is optional, but a present one must be initialized.
          if (hasWorkData()) {
            if (!getWorkData().isInitialized()) {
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
          InviteNotice other = (InviteNotice) arg1;

          uri_ = visitor.visitInt(
              hasUri(), uri_, other.hasUri(), other.uri_);
          resultCode_ = visitor.visitInt(
              hasResultCode(), resultCode_, other.hasResultCode(), other.resultCode_);
          reason_ = visitor.visitString(
              hasReason(), reason_, other.hasReason(), other.reason_);
          // Nested WorkData is merged when both sides have one.
          workData_ = visitor.visitMessage(workData_, other.workData_);

          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Handled tags are 8, 16, 26 and 34.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();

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
                  int rawValue = input.readEnum();
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  }
                  else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  resultCode_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField |= 4;
                  reason_ = s;
                  break;
                }
                // A repeated field 4 merges into the earlier WorkData.
                case 34: {
                  CommonData.WorkData.Builder subBuilder = null;
                  if (((bitField & 8) == 8)) {
                    subBuilder = workData_.toBuilder();
                  }
                  workData_ = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(workData_);
                    // buildPartial defers the nested check to IS_INITIALIZED.
                    workData_ = subBuilder.buildPartial();
                  }
                  bitField |= 8;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsing falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Reads the volatile PARSER before and inside the lock.
          if (PARSER == null) {    synchronized (InviteNotice.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Marker only.
   */
  public interface InviteNoticeOrBuilder extends
      MessageLiteOrBuilder {
  }

  public  static final class InviteResp extends
      GeneratedMessageLite<
          InviteResp, InviteResp.Builder> implements InviteRespOrBuilder {
    /**
     * InviteResp has the same four fields and rules as InviteNotice, with uri_ starting at 90101;
     * resultCode_ is required and a present WorkData must be initialized.
     */
    private InviteResp() {
      uri_ = 90101;
      reason_ = "";
    }
    /**
     * Bits 1, 2, 4 and 8 mark the four fields.
     */
    private int bitField;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }


    private int resultCode_;
    public boolean hasResultCode() {
      return ((bitField & 2) == 2);
    }




    private String reason_;
    public boolean hasReason() {
      return ((bitField & 4) == 4);
    }

    /**
     * Returns "" when field 3 was absent.
     */
    public String getReason() {
      return reason_;
    }

    private CommonData.WorkData workData_;
    public boolean hasWorkData() {
      return ((bitField & 8) == 8);
    }

    /**
     * Falls back to the shared WorkData default.
     */
    public CommonData.WorkData getWorkData() {
      return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
    }

    // -1 = not yet checked, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = -1;

    /**
     * Field order 1 to 4, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException   {
      if (((bitField & 1) == 1)) {
        output.writeEnum(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.writeInt32(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        output.writeString(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        output.writeMessage(4, getWorkData());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; changing any field after this
      // call needs the cache reset, or writeTo and the reported size will disagree.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += CodedOutputStream.computeEnumSize(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += CodedOutputStream.computeInt32Size(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        size += CodedOutputStream.computeStringSize(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        // Example: an empty WorkData still costs 2 bytes, the tag 34 and a zero length.
        size += CodedOutputStream.computeMessageSize(4, getWorkData());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }


    /**
     * Throws for malformed bytes, a missing resultCode_ or an incomplete WorkData.
     */
    public  static InviteResp fromBytes(byte[]bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, bytes);
    }


    private static final InviteResp DEFAULT_INSTANCE;

    private static volatile Parser<InviteResp> PARSER;
    static {
      // Built and frozen during class initialization.
      DEFAULT_INSTANCE = new InviteResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InviteResp, Builder> implements
        InviteRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InviteResp();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Field 2 is required.
          if (!hasResultCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A present WorkData must also be initialized.
          if (hasWorkData()) {
            if (!getWorkData().isInitialized()) {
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
          InviteResp other = (InviteResp) arg1;

          uri_ = visitor.visitInt(
              hasUri(), uri_, other.hasUri(), other.uri_);
          resultCode_ = visitor.visitInt(
              hasResultCode(), resultCode_, other.hasResultCode(), other.resultCode_);
          reason_ = visitor.visitString(
              hasReason(), reason_, other.hasReason(), other.reason_);
          // Nested WorkData is merged when both sides have one.
          workData_ = visitor.visitMessage(workData_, other.workData_);

          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Handled tags are 8, 16, 26 and 34.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();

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
                  int rawValue = input.readEnum();
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  }
                  else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  resultCode_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField |= 4;
                  reason_ = s;
                  break;
                }
                // A repeated field 4 merges into the earlier WorkData.
                case 34: {
                  CommonData.WorkData.Builder subBuilder = null;
                  if (((bitField & 8) == 8)) {
                    subBuilder = workData_.toBuilder();
                  }
                  workData_ = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(workData_);
                    // buildPartial defers the nested check to IS_INITIALIZED.
                    workData_ = subBuilder.buildPartial();
                  }
                  bitField |= 8;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsing falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (InviteResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Marker only.
   */
  public interface InviteRespOrBuilder extends
      MessageLiteOrBuilder {
  }

  public  static final class InviteReq extends
      GeneratedMessageLite<
          InviteReq, InviteReq.Builder> implements InviteReqOrBuilder {
    /**
     * InviteReq carries uri_ (field 1), uid_ (int64 field 2), type_ (int32 field 3), startTime_
     * and endTime_ (int64 fields 4 and 5) and content_ (string field 6). This constructor starts
     * uri_ at 90100 and content_ empty; uid_ and type_ are required, and startTime_ and endTime_
     * change only through parsing or merging.
     */
    private InviteReq() {
      uri_ = 90100;
      content_ = "";
    }
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark fields 1 to 6.
     */
    private int bitField;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }


    private long uid_;
    public boolean hasUid() {
      return ((bitField & 2) == 2);
    }



    /**
     * Reached from Builder.setUserId; sets bit 2 with the value.
     */
    private void setUid(long value) {
      bitField |= 2;
      uid_ = value;

    }

    private int type_;
    public boolean hasType() {
      return ((bitField & 4) == 4);
    }



    /**
     * Reached from Builder.setImageId; sets bit 4 with the value.
     */
    private void setType(int value) {
      bitField |= 4;
      type_ = value;

    }

    /**
     * Set only in VISIT and MERGE_FROM_STREAM, since no method of the class assigns it otherwise.
     */
    private long startTime_;
    public boolean hasStartTime() {
      return ((bitField & 8) == 8);
    }




    /**
     * Like startTime_, set only by merging or parsing.
     */
    private long endTime_;
    public boolean hasEndTime() {
      return ((bitField & 16) == 16);
    }



    private String content_;
    public boolean hasContent() {
      return ((bitField & 32) == 32);
    }

    /**
     * Returns "" when field 6 was absent.
     */
    public String getContent() {
      return content_;
    }

    /**
     * Reached from Builder.setContent; null is rejected before bit 32 changes.
     */
    private void setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 32;
      content_ = value;

    }

    // -1 = not yet checked, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = -1;

    /**
     * Field order 1 to 6, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException   {
      if (((bitField & 1) == 1)) {
        output.writeEnum(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.writeInt64(2, uid_);
      }
      if (((bitField & 4) == 4)) {
        output.writeInt32(3, type_);
      }
      if (((bitField & 8) == 8)) {
        output.writeInt64(4, startTime_);
      }
      if (((bitField & 16) == 16)) {
        output.writeInt64(5, endTime_);
      }
      if (((bitField & 32) == 32)) {
        output.writeString(6, getContent());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; changing any field after this
      // call needs the cache reset, or writeTo and the reported size will disagree.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += CodedOutputStream.computeEnumSize(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += CodedOutputStream.computeInt64Size(2, uid_);
      }
      if (((bitField & 4) == 4)) {
        size += CodedOutputStream.computeInt32Size(3, type_);
      }
      if (((bitField & 8) == 8)) {
        size += CodedOutputStream.computeInt64Size(4, startTime_);
      }
      if (((bitField & 16) == 16)) {
        size += CodedOutputStream.computeInt64Size(5, endTime_);
      }
      if (((bitField & 32) == 32)) {
        // Example: content_ "hi" costs 1 + 1 + 2 = 4 bytes with tag 50.
        size += CodedOutputStream.computeStringSize(6, getContent());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }


    /**
     * The new builder starts with every bit clear.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }


    private static final InviteReq DEFAULT_INSTANCE;

    private static volatile Parser<InviteReq> PARSER;
    static {
      DEFAULT_INSTANCE = new InviteReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Setter names map onto fields: setUserId fills uid_, setImageId fills type_ and setContent
     * fills content_.
     */
    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InviteReq, Builder> implements
        InviteReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      /**
       * Stores the long in uid_ as field 2.
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        ((InviteReq)instance).setUid(value);
        return this;
      }

      /**
       * Stores the int in type_ as field 3.
       */
      public Builder setImageId(int value) {
        copyOnWrite();
        ((InviteReq)instance).setType(value);
        return this;
      }

      /**
       * Stores the string in content_ as field 6; null throws after copyOnWrite.
       */
      public Builder setContent(String value) {
        copyOnWrite();
        ((InviteReq)instance).setContent(value);
        return this;
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InviteReq();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // uid_ is checked first, then type_.
          if (!hasUid()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // startTime_, endTime_ and content_ are not required.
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
          InviteReq other = (InviteReq) arg1;

          // Six fields merge by presence under MergeFromVisitor.
          uri_ = visitor.visitInt(
              hasUri(), uri_, other.hasUri(), other.uri_);
          uid_ = visitor.visitLong(
              hasUid(), uid_, other.hasUid(), other.uid_);
          type_ = visitor.visitInt(
              hasType(), type_, other.hasType(), other.type_);
          startTime_ = visitor.visitLong(
              hasStartTime(), startTime_, other.hasStartTime(), other.startTime_);
          endTime_ = visitor.visitLong(
              hasEndTime(), endTime_, other.hasEndTime(), other.endTime_);
          content_ = visitor.visitString(
              hasContent(), content_, other.hasContent(), other.content_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Only arg0 is read here, since the message has no nested field that would need the
          // registry; handled tags are 8, 16, 24, 32, 40 and 50.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();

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
                  int rawValue = input.readEnum();
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  }
                  else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  uid_ = input.readInt64();
                  break;
                }
                case 24: {
                  bitField |= 4;
                  type_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField |= 8;
                  startTime_ = input.readInt64();
                  break;
                }
                case 40: {
                  bitField |= 16;
                  endTime_ = input.readInt64();
                  break;
                }
                // 50 is field 6, length-delimited; the string is read before bit 32 changes.
                case 50: {
                  String s = input.readString();
                  bitField |= 32;
                  content_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsing falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Reads the volatile PARSER before and inside the lock.
          if (PARSER == null) {    synchronized (InviteReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Marker only.
   */
  public interface InviteReqOrBuilder extends
      MessageLiteOrBuilder {
  }

}
