/*
 * Defines four protocol-buffer message types built on the protobuf-lite runtime: a user record, a
 * per-user progress record, a work item that holds a list of progress records, and a delta batch
 * that holds a list of progress records plus a cursor string. Each message keeps its scalar and
 * string fields in private members, with an int bitmask that marks which fields are present.
 * Parsing sets a bit as each field arrives, and writeTo and getSerializedSize emit only the fields
 * whose bit is set. The runtime drives each class through dynamicMethod, which creates instances,
 * checks required fields, merges, parses and hands out the parser. Each class builds one immutable
 * default instance in a static block, and parser() reaches GET_PARSER through getParserForType,
 * which builds the parser lazily from that default instance.
 */
package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Holds each message and its OrBuilder interface as a static nested type, so callers refer to them
 * as CommonData.UserData and so on.
 */
public final class CommonData {
	/**
	 * A user record with an int64 id and two strings; IS_INITIALIZED treats all three as required,
	 * so a parsed UserData counts as complete only if every one of fields 1 to 3 was on the wire.
	 */
	public static final class UserData extends GeneratedMessageLite<UserData, UserData.Builder> implements UserDataOrBuilder{
		/**
		 * The constructor is private, so the instances shown here come from the static block and
		 * NEW_MUTABLE_INSTANCE; the strings start as "" so the getters never return null, even for
		 * a field that was never set.
		 */
		private UserData() {
			this.nickName_ = "";
			this.avatar_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
		/**
		 * Field 1 on the wire, tracked by bit 0x1 of bitField; it reads as 0 until set.
		 */
		private long userId_;
		private String nickName_;
		private String avatar_;
		
		/**
		 * A present field and an unset field can both read 0 through getUserId(), so this bit test
		 * is the only way to tell an explicit zero from an absent id.
		 */
		public boolean hasUserId() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public long getUserId() {
			return userId_;
		}
		public boolean hasNickName() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
		/**
		 * Returns "" when field 2 was never set, because the constructor starts nickName_ at ""
		 * and only parsing or a visit replaces it.
		 */
		public String getNickName() {
			return nickName_;
		}
		public boolean hasAvatar() {
			return ((bitField & 0x00000004) == 0x00000004);
		}
		public String getAvatar() {
			return avatar_;
		}
		
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Only fields whose bit is set are written, so an unset field costs no bytes on the
			// wire. Fields go out in field-number order, followed by the bytes held in unknownFields.
			if (((bitField & 0x00000001) == 0x00000001)) {
				// writeInt64 puts out the tag byte 0x08 and then a base-128 varint; userId 300
				// goes out as 0x08 0xAC 0x02, three bytes in all.
				output.writeInt64(1, this.userId_);
            }
			if (((bitField & 0x00000002) == 0x00000002)) {
				// A string goes out as tag 18, a varint length and the UTF-8 bytes, so "abc" takes
				// 1 + 1 + 3 = 5 bytes.
				output.writeString(2, getNickName());
            }
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeString(3, getAvatar());
            }
			// Unknown fields are written last, so any field a parser of this class did not
			// recognize is passed through byte for byte on re-serialization.
			this.unknownFields.writeTo(output);
		}
		
		/**
		 * The size must match byte for byte what writeTo produces, which is why both methods test
		 * the same bits in the same order; memoizedSerializedSize holds -1 until the first call
		 * fills it.
		 */
		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            }
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                // Counts the tag and the varint together: for userId 300 this is 1 + 2 = 3, and
                // for a negative id the varint always takes 10 bytes, giving 11.
                size += CodedOutputStream.computeInt64Size(1, this.userId_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
            	size += CodedOutputStream.computeStringSize(2, getNickName());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
            	size += CodedOutputStream.computeStringSize(3, getAvatar());
            }
            // Unknown fields kept from parsing add their own length so the total still equals what
            // writeTo writes.
            size += this.unknownFields.getSerializedSize();
            // Later calls return this cached number without walking the fields again, and nothing
            // in this class clears the cache, so the fields must not change after the first size
            // call.
            this.memoizedSerializedSize = size;
            return size;
		}
		
		/**
		 * The runtime calls this single method for every lifecycle step, choosing the step with
		 * method; arg0 and arg1 carry the step's inputs, such as the merge source or the input
		 * stream, and any step not handled below ends in UnsupportedOperationException.
		 */
		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                // Gives the runtime an empty, mutable instance; parsing fills it in through
	                // MERGE_FROM_STREAM.
	                return new UserData();
	            }
	            // memoizedIsInitialized is -1 before any check, 0 once a check found a missing
	            // field and 1 once a check passed; a non-null return (the default instance) means
	            // complete and null means incomplete.
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                // arg0 says whether to record the answer; the first missing field decides, so
	                // an instance with only userId set stops at the nickName test and returns
	                // null.
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
	                if (!hasUserId()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                if (!hasNickName()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                if (!hasAvatar()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                // Only reached when all three presence bits are set, so a stored 1 always
	                // means the full check passed.
	                if (shouldMemoize) {
	                    memoizedIsInitialized = 1;
	                }
	                return defaultInstance;
	            }
	            // UserData has only scalars and strings, so there is no list to freeze and nothing
	            // to do here.
	            case MAKE_IMMUTABLE:
	                return null;
	            case NEW_BUILDER: {
	                return new UserData.Builder();
	            }
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                // Both casts assume the runtime passes a Visitor and another UserData; any
	                // other argument types fail here with a ClassCastException.
	                UserData other = (UserData) arg1;
	                // Each field is combined according to both sides' presence bits. The bits of
	                // other are OR-ed in only when the visitor is MergeFromVisitor.INSTANCE; for any
	                // other visitor bitField is left unchanged.
	                userId_ = visitor.visitLong(hasUserId(), this.userId_, other.hasUserId(), other.userId_);
	                nickName_ = visitor.visitString(hasNickName(), this.nickName_, other.hasNickName(), other.nickName_);
	                avatar_ = visitor.visitString(hasAvatar(), this.avatar_, other.hasAvatar(), other.avatar_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            // Reads one tag at a time until readTag returns 0 at the end of input or
	            // parseUnknownField reports an end-group tag; each tag is the field number shifted
	            // left by 3 with the wire type in the low 3 bits.
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.readTag();
	                        switch (tag) {
	                            // A zero tag means the input is used up, so the loop stops with
	                            // whatever fields were read so far.
	                            case 0:
	                                done = true;
	                                break;
	                            // The position of the default label among the cases does not
	                            // affect which case matches. Any tag not listed goes to parseUnknownField(tag,
	                            // codedInputStream), and a false result stops the loop.
	                            default: {
	                                if (!parseUnknownField(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            // 8 is field 1 with wire type 0 (1 << 3 | 0, a varint); if field 1
	                            // appears twice the later value overwrites the earlier one.
	                            case 8: {
	                                bitField |= 1;
	                                userId_ = codedInputStream.readInt64();
	                                break;
	                            }
	                            // 18 is field 2 with wire type 2 (2 << 3 | 2, length-delimited);
	                            // the string is read before the bit is set, so a read that throws
	                            // leaves the presence bit untouched.
	                            case 18: {
	                                String s = codedInputStream.readString();
	                                bitField |= 2;
	                                nickName_ = s;
	                                break;
	                            }
	                            // 26 is field 3 with wire type 2 (3 << 3 | 2).
	                            case 26: {
	                                String s = codedInputStream.readString();
	                                bitField |= 4;
	                                avatar_ = s;
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        // dynamicMethod cannot throw checked exceptions, so the parse error is
	                        // wrapped in a RuntimeException with the partly filled message
	                        // attached for the caller to inspect.
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        // A plain IOException is first turned into an
	                        // InvalidProtocolBufferException carrying the same message, so every
	                        // parse failure reaches the caller in one form.
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            // The stream case has no return of its own, so once its loop ends control falls
	            // into this case and returns the default instance.
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
	            // Double-checked locking: the unsynchronized test skips the lock once parser is
	            // set, and the second test inside the lock keeps two threads that both saw null
	            // from each building a parser.
	            case GET_PARSER: {
	                if (parser == null) {
	                    synchronized (UserData.class) {
	                        if (parser == null) {
	                            parser = new DefaultInstanceBasedParser<UserData>(
	                            defaultInstance);
	                        }
	                    }
	                }
	                return parser;
	            }
	        }
	        // Reached for any MethodToInvoke value that none of the cases above returns for.
	        throw new UnsupportedOperationException();
	    }
	
	    /**
	     * Returns the one shared empty instance made in the static block; it is immutable, so
	     * callers may keep and share it.
	     */
	    public static UserData getDefaultInstance() {
	        return defaultInstance;
	    }
	
	    private final static UserData defaultInstance;
	    static {
	    	// makeImmutable() runs this class's MAKE_IMMUTABLE case, so the shared default
	    	// instance cannot be altered after this point.
	    	defaultInstance = new UserData();
	        defaultInstance.makeImmutable();
	    }
		
	    /**
	     * volatile makes a parser assigned inside the lock in GET_PARSER visible to threads that
	     * read it without taking the lock.
	     */
	    private volatile static Parser<UserData> parser;
	    /**
	     * Goes through getParserForType on the default instance, which lands in the GET_PARSER
	     * case, so the parser is built on first use.
	     */
	    public static Parser<UserData> parser() {
	        return defaultInstance.getParserForType();
	    }
	    
	    /**
	     * Starts at -1 so the first IS_INITIALIZED call always runs the full field check.
	     */
	    private byte memoizedIsInitialized = -1;
	    /**
	     * A builder is only created through NEW_BUILDER in the code shown, and it starts from the
	     * default instance passed to the superclass.
	     */
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<UserData, UserData.Builder> implements UserDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	}
	
	/**
	 * Empty marker type that both UserData and its Builder implement, so code can accept either
	 * through one type.
	 */
	public interface UserDataOrBuilder extends MessageLiteOrBuilder {
	}
	
	/**
	 * A progress record with eight optional fields; only the timestamp is required by
	 * IS_INITIALIZED, so a record holding just field 1 already counts as complete.
	 */
	public static final class UserProgData extends GeneratedMessageLite<UserProgData, UserProgData.Builder> implements UserProgDataOrBuilder{
		/**
		 * All six strings start as "" so each string getter returns "" rather than null when its
		 * field was never set.
		 */
		private UserProgData() {
			this.roomName_ = "";
			this.gameName_ = "";
			this.title_ = "";
			this.cover_ = "";
			this.tag_ = "";
			this.device_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
		/**
		 * Field 1, bit 0x1; the only field whose absence makes this message incomplete.
		 */
		private long timestamp_;
		private String roomName_;
		private String gameName_;
		private String title_;
		private String cover_;
		private String tag_;
		private String device_;
		/**
		 * Field 8, tracked by bit 0x80, written as an int32 varint.
		 */
		private int status_;
		
		/**
		 * getTimestamp() returns 0 both for an absent field and for an explicit zero; this bit
		 * test tells them apart.
		 */
		public boolean hasTimestamp() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public long getTimestamp() {
			return timestamp_;
		}
		public boolean hasRoomName() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
		public String getRoomName() {
			return roomName_;
		}
		public boolean hasGameName() {
			return ((bitField & 0x00000004) == 0x00000004);
		}
		public String getGameName() {
			return gameName_;
		}
		public boolean hasTitle() {
			return ((bitField & 0x00000008) == 0x00000008);
		}
		public String getTitle() {
			return title_;
		}
		public boolean hasCover() {
			return ((bitField & 0x00000010) == 0x00000010);
		}
		public String getCover() {
			return cover_;
		}
		
		public boolean hasTag() {
			return ((bitField & 0x00000020) == 0x00000020);
		}
		public String getTag() {
			return tag_;
		}
		public boolean hasDevice() {
			return ((bitField & 0x00000040) == 0x00000040);
		}
		public String getDevice() {
			return device_;
		}

		public boolean hasStatus() {
			return ((bitField & 0x00000080) == 0x00000080);
		}
		
		/**
		 * Writes fields 1 to 8 in field-number order, each only when its bit is set, then the
		 * unknown bytes.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, this.timestamp_);
            }
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeString(2, getRoomName());
            }
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeString(3, getGameName());
            }
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.writeString(4, getTitle());
            }
			if (((bitField & 0x00000010) == 0x00000010)) {
				output.writeString(5, getCover());
            }
			
			if (((bitField & 0x00000020) == 0x00000020)) {
				output.writeString(6, getTag());
            }
			if (((bitField & 0x00000040) == 0x00000040)) {
				output.writeString(7, getDevice());
            }
			if (((bitField & 0x00000080) == 0x00000080)) {
				// writeInt32 sign-extends negative values, so status -1 takes a 10-byte varint
				// after its tag.
				output.writeInt32(8, status_);
            }
			this.unknownFields.writeTo(output);
		}
		
		/**
		 * Mirrors writeTo field by field so the cached size equals the byte count that writeTo
		 * produces.
		 */
		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            }
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, this.timestamp_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
            	size += CodedOutputStream.computeStringSize(2, getRoomName());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
            	size += CodedOutputStream.computeStringSize(3, getGameName());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
            	size += CodedOutputStream.computeStringSize(4, getTitle());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
            	size += CodedOutputStream.computeStringSize(5, getCover());
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
            	size += CodedOutputStream.computeStringSize(6, getTag());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
            	size += CodedOutputStream.computeStringSize(7, getDevice());
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                // computeInt32Size(8, 5) is 1 + 1 = 2, while computeInt32Size(8, -1) is 1 + 10 =
                // 11 because of sign extension.
                size += CodedOutputStream.computeInt32Size(8, status_);
            }
            size += this.unknownFields.getSerializedSize();
            // Cached for later calls; nothing in this class resets it once it is set.
            this.memoizedSerializedSize = size;
            return size;
		}
		
		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new UserProgData();
	            }
	            // Same -1/0/1 memo as the other messages, but with a single required field to
	            // test.
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
	                // Without field 1 the record is incomplete, and any WorkData or DeltaData that
	                // lists it becomes incomplete too.
	                if (!hasTimestamp()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                
	                if (shouldMemoize) {
	                    memoizedIsInitialized = 1;
	                }
	                return defaultInstance;
	            }
	            // UserProgData holds no list, so making it immutable needs no work of its own
	            // here.
	            case MAKE_IMMUTABLE:
	                return null;
	            case NEW_BUILDER: {
	                return new UserProgData.Builder();
	            }
	            // Combines all eight fields with the matching visit method for each type; presence
	            // bits are merged by the same MergeFromVisitor test that UserData uses.
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                UserProgData other = (UserProgData) arg1;
	                timestamp_ = visitor.visitLong(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
	                roomName_ = visitor.visitString(hasRoomName(), this.roomName_, other.hasRoomName(), other.roomName_);
	                gameName_ = visitor.visitString(hasGameName(), this.gameName_, other.hasGameName(), other.gameName_);
	                title_ = visitor.visitString(hasTitle(), this.title_, other.hasTitle(), other.title_);
	                cover_ = visitor.visitString(hasCover(), this.cover_, other.hasCover(), other.cover_);
	                tag_ = visitor.visitString(hasTag(), this.tag_, other.hasTag(), other.tag_);
	                device_ = visitor.visitString(hasDevice(), this.device_, other.hasDevice(), other.device_);
	                // status_ goes through visitInt with both sides' presence bits, like the int
	                // fields of WorkData.
	                status_ =  visitor.visitInt(hasStatus(), this.status_, other.hasStatus(), other.status_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            // Same tag loop as the other messages; a tag not listed, for example one written
	            // by a newer schema, is kept through parseUnknownField.
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.readTag();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            default: {
	                                if (!parseUnknownField(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            // 8 is field 1 as a varint; a repeated field 1 overwrites the
	                            // earlier timestamp.
	                            case 8: {
	                                bitField |= 1;
	                                timestamp_ = codedInputStream.readInt64();
	                                break;
	                            }
	                            case 18: {
	                                String s = codedInputStream.readString();
	                                bitField |= 2;
	                                roomName_ = s;
	                                break;
	                            }
	                            case 26: {
	                                String s = codedInputStream.readString();
	                                bitField |= 4;
	                                gameName_ = s;
	                                break;
	                            }
	                            // 34 is field 4 length-delimited (4 << 3 | 2); 42, 50 and 58
	                            // follow the same pattern for fields 5, 6 and 7.
	                            case 34: {
	                                String s = codedInputStream.readString();
	                                bitField |= 8;
	                                title_ = s;
	                                break;
	                            }
	                            case 42: {
	                                String s = codedInputStream.readString();
	                                bitField |= 16;
	                                cover_ = s;
	                                break;
	                            }
	                            case 50: {
	                                String s = codedInputStream.readString();
	                                bitField |= 32;
	                                tag_ = s;
	                                break;
	                            }
	                            case 58: {
	                                String s = codedInputStream.readString();
	                                bitField |= 64;
	                                device_ = s;
	                                break;
	                            }
	                            // 64 is field 8 as a varint (8 << 3 | 0), read into status_.
	                            case 64: {
	                                bitField |= 128;
	                                status_ = codedInputStream.readInt32();
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        // The partly parsed record travels with the exception so the caller
	                        // can see how far parsing got.
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            // Reached by falling out of the stream case once its loop ends, as well as when
	            // the runtime asks for the default instance.
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
	            // Same lazy, locked creation as the other parsers, guarded by the UserProgData
	            // class lock.
	            case GET_PARSER: {
	                if (parser == null) {
	                    synchronized (UserProgData.class) {
	                        if (parser == null) {
	                            parser = new DefaultInstanceBasedParser<UserProgData>(
	                            defaultInstance);
	                        }
	                    }
	                }
	                return parser;
	            }
	        }
	        throw new UnsupportedOperationException();
	    }
	
	    public static UserProgData getDefaultInstance() {
	        return defaultInstance;
	    }
	
	    private final static UserProgData defaultInstance;
	    static {
	    	// The default instance has no bits set, so it reads as incomplete but is still the
	    	// value returned for a passing IS_INITIALIZED check.
	    	defaultInstance = new UserProgData();
	        defaultInstance.makeImmutable();
	    }
		
	    private volatile static Parser<UserProgData> parser;
	    /**
	     * WorkData and DeltaData pass this parser to readMessage for each nested progress entry.
	     */
	    public static Parser<UserProgData> parser() {
	        return defaultInstance.getParserForType();
	    }
	    
	    /**
	     * -1 means not checked yet; the value is only written when the caller asks to memoize.
	     */
	    private byte memoizedIsInitialized = -1;
	    /**
	     * Starts from the default instance; the code shown only creates it through NEW_BUILDER.
	     */
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<UserProgData, UserProgData.Builder> implements UserProgDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	    
	}
	
	/**
	 * Marker type shared by UserProgData and its Builder.
	 */
	public interface UserProgDataOrBuilder extends MessageLiteOrBuilder {
	}
	
	/**
	 * A work item with eleven optional fields plus a repeated list of progress records; the id,
	 * type, start time, duration and every listed record are required for the item to count as
	 * complete.
	 */
	public static final class WorkData extends GeneratedMessageLite<WorkData, WorkData.Builder> implements WorkDataOrBuilder{
		private WorkData() {
			this.title_ = "";
			this.description_ = "";
			this.category_ = "";
			// progList_ starts as the list returned by emptyProtobufList() rather than null, so getProgCount()
			// gives 0 on an empty message.
			this.progList_ = emptyProtobufList();
			this.summary_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
		/**
		 * Field 1, bit 0x1; bits then double per field up to 0x400 for summary, so bit n marks
		 * field n+1 for fields 1 to 10 and bit 0x400 marks field 12.
		 */
		private long workId_;
		private int workType_;
		private long startTime_;
		private int duration_;
		private int priority_;
		private int width_;
		private int level_;
		private String title_;
		private String description_;
		private String category_;
		/**
		 * Field 11 is repeated and has no presence bit, so an empty list is how the message says
		 * there are no entries.
		 */
		private Internal.ProtobufList<UserProgData> progList_;
		private String summary_;
		
		/**
		 * The has-methods report presence only; getWorkId() and the other getters return 0 or ""
		 * for absent fields.
		 */
		public boolean hasWorkId() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public long getWorkId() {
			return workId_;
		}
		public boolean hasWorkType() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
		public int getWorkType() {
			return workType_;
		}
		public boolean hasStartTime() {
			return ((bitField & 0x00000004) == 0x00000004);
		}
		public long getStartTime() {
			return startTime_;
		}
		public boolean hasDuration() {
			return ((bitField & 0x00000008) == 0x00000008);
		}
		public boolean hasPriority() {
			return ((bitField & 0x00000010) == 0x00000010);
		}
		public boolean hasWidth() {
			return ((bitField & 0x00000020) == 0x00000020);
		}
		public boolean hasLevel() {
			return ((bitField & 0x00000040) == 0x00000040);
		}
		
		public int getLevel() {
			return level_;
		}
		public boolean hasTitle() {
			return ((bitField & 0x00000080) == 0x00000080);
		}
		public String getTitle() {
			return title_;
		}
		public boolean hasDescription() {
			return ((bitField & 0x00000100) == 0x00000100);
		}
		public String getDescription() {
			return description_;
		}
		public boolean hasCategory() {
			return ((bitField & 0x00000200) == 0x00000200);
		}
		public String getCategory() {
			return category_;
		}
		/**
		 * Returns the backing list itself rather than a copy, so callers see entries added by
		 * later parsing into the same instance.
		 */
		public List<UserProgData> getProgList() {
			return progList_;
		}
		/**
		 * Works on an empty message because the constructor never leaves progList_ null.
		 */
		public int getProgCount() {
			return progList_.size();
		}
		/**
		 * An index outside 0 to getProgCount() - 1 makes the list's get throw
		 * IndexOutOfBoundsException.
		 */
		public UserProgData getProg(int index) {
			return progList_.get(index);
		}
		public boolean hasSummary() {
			return ((bitField & 0x00000400) == 0x00000400);
		}
		public String getSummary() {
			return summary_;
		}
		
		/**
		 * Writes fields 1 to 10 by bit, then every list entry, then field 12, so the output stays
		 * in field-number order.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, this.workId_);
            }
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, workType_);
            }
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeInt64(3, this.startTime_);
            }
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, duration_);
            }
			if (((bitField & 0x00000010) == 0x00000010)) {
				output.writeInt32(5, priority_);
            }
			if (((bitField & 0x00000020) == 0x00000020)) {
				output.writeInt32(6, width_);
            }
			if (((bitField & 0x00000040) == 0x00000040)) {
				output.writeInt32(7, level_);
            }
			if (((bitField & 0x00000080) == 0x00000080)) {
				output.writeString(8, getTitle());
            }
			if (((bitField & 0x00000100) == 0x00000100)) {
				output.writeString(9, getDescription());
            }
			if (((bitField & 0x00000200) == 0x00000200)) {
				output.writeString(10, getCategory());
            }
			// Each entry becomes its own field-11 record in list order, and an empty list writes
			// nothing at all.
			for (int i=0; i<progList_.size(); i++) {
				// writeMessage puts out tag 90, the entry's length as a varint and then the
				// entry's bytes.
				output.writeMessage(11, progList_.get(i));
			}
			if (((bitField & 0x00000400) == 0x00000400)) {
				output.writeString(12, getSummary());
            }
			this.unknownFields.writeTo(output);
		}
		
		/**
		 * Must count exactly what writeTo writes, including one length-prefixed record per list
		 * entry.
		 */
		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            }
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, this.workId_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
            	size += CodedOutputStream.computeInt32Size(2, workType_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
            	size += CodedOutputStream.computeInt64Size(3, this.startTime_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
            	size += CodedOutputStream.computeInt32Size(4, duration_);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
            	size += CodedOutputStream.computeInt32Size(5, priority_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
            	size += CodedOutputStream.computeInt32Size(6, width_);
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
            	size += CodedOutputStream.computeInt32Size(7, level_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
            	size += CodedOutputStream.computeStringSize(8, getTitle());
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
            	size += CodedOutputStream.computeStringSize(9, getDescription());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
            	size += CodedOutputStream.computeStringSize(10, getCategory());
            }
            
	        for (int i=0; i<progList_.size(); i++) {
				// An entry holding only timestamp 1 is 2 bytes on its own, so it adds 1 (tag) + 1
				// (length) + 2 = 4 here.
				size += CodedOutputStream.computeMessageSize(11, progList_.get(i));
			}
            if (((bitField & 0x00000400) == 0x00000400)) {
            	size += CodedOutputStream.computeStringSize(12, getSummary());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
		}
		
		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new WorkData();
	            }
	            // Checks the four required scalars in order, then walks the list; the first
	            // failure decides and can be memoized.
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
	                // A work item missing its id fails at once, before the remaining required
	                // fields or the list are looked at.
	                if (!hasWorkId()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                if (!hasWorkType()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                if (!hasStartTime()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                if (!hasDuration()) {
	                    if (shouldMemoize) {
	                        memoizedIsInitialized = 0;
	                    }
	                    return null;
	                }
	                // An entry counts as complete only when its own check, isInitialized(), passes. That means
	                // a single prog missing its timestamp makes the whole WorkData incomplete.
	                for (int i=0; i<getProgCount(); i++) {
	                	if (!getProg(i).isInitialized()) {
		                    if (shouldMemoize) {
		                        memoizedIsInitialized = 0;
		                    }
		                    return null;
	                	}
	                }
	                
	                // Reached only when all four required bits are set and every listed entry
	                // passed its own check.
	                if (shouldMemoize) {
	                    memoizedIsInitialized = 1;
	                }
	                return defaultInstance;
	            }
	            case MAKE_IMMUTABLE: {
	            	// The list is also switched through progList_.makeImmutable() when this message is made
	            	// immutable.
	            	progList_.makeImmutable();
	                return null;
	            }
	            case NEW_BUILDER: {
	                return new WorkData.Builder();
	            }
	            // Unlike the scalar fields, the list has no presence bit, so visitList receives
	            // only the two lists.
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                WorkData other = (WorkData) arg1;
	                workId_ = visitor.visitLong(hasWorkId(), this.workId_, other.hasWorkId(), other.workId_);
	                workType_ = visitor.visitInt(hasWorkType(), this.workType_, other.hasWorkType(), other.workType_);
	                startTime_ = visitor.visitLong(hasStartTime(), this.startTime_, other.hasStartTime(), other.startTime_);
	                duration_ =  visitor.visitInt(hasDuration(), this.duration_, other.hasDuration(), other.duration_);
	                priority_ = visitor.visitInt(hasPriority(), this.priority_, other.hasPriority(), other.priority_);
	                width_ = visitor.visitInt(hasWidth(), this.width_, other.hasWidth(), other.width_);
	                level_ = visitor.visitInt(hasLevel(), this.level_, other.hasLevel(), other.level_);
	                title_ = visitor.visitString(hasTitle(), this.title_, other.hasTitle(), other.title_);
	                description_ = visitor.visitString(hasDescription(), this.description_, other.hasDescription(), other.description_);
	                category_ = visitor.visitString(hasCategory(), this.category_, other.hasCategory(), other.category_);
	                // The list is combined by visitList alone, with no bits involved, and
	                // progList_ takes whatever list it returns.
	                progList_ = visitor.visitList(this.progList_, other.progList_);
	                summary_ = visitor.visitString(hasSummary(), this.summary_, other.hasSummary(), other.summary_);
	                // bitField is updated only for MergeFromVisitor.INSTANCE; the list needs no
	                // bit because its entries carry presence.
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            // Parses the eleven scalar and string fields plus any number of field-11 entries
	            // from one stream.
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.readTag();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            default: {
	                                if (!parseUnknownField(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            // Tags 8 to 56 step by 8 for fields 1 to 7, all with wire type 0:
	                            // 16 is field 2, 24 field 3, 32 field 4, and so on.
	                            case 8: { 
	                            	bitField |= 1;
	                            	workId_ = codedInputStream.readInt64();
	                                break;
	                            }
	                            case 16: { 
	                            	bitField |= 2;
	                            	workType_ = codedInputStream.readInt32();
	                                break;
	                            }
	                            case 24: {
	                            	bitField |= 4;
	                            	startTime_ = codedInputStream.readInt64();
	                                break;
	                            }
	                            case 32: {
	                            	bitField |= 8;
	                            	duration_ = codedInputStream.readInt32();
	                                break;
	                            }
	                            case 40: {
	                            	bitField |= 16;
	                            	priority_ = codedInputStream.readInt32();
	                                break;
	                            }
	                            case 48: {
	                            	bitField |= 32;
	                            	width_ = codedInputStream.readInt32();
	                                break;
	                            }
	                            case 56: {
	                            	bitField |= 64;
	                            	level_ = codedInputStream.readInt32();
	                                break;
	                            }
	                            // 66 is field 8 length-delimited (8 << 3 | 2); 74 and 82 are
	                            // fields 9 and 10 in the same form.
	                            case 66: {
	                                String s = codedInputStream.readString();
	                                bitField |= 128;
	                                title_ = s;
	                                break;
	                            }
	                            case 74: {
	                                String s = codedInputStream.readString();
	                                bitField |= 256;
	                                description_ = s;
	                                break;
	                            }
	                            case 82: {
	                                String s = codedInputStream.readString();
	                                bitField |= 512;
	                                category_ = s;
	                                break;
	                            }
	                            case 90: {
	                            	// Before adding, the list is replaced through
	                            	// GeneratedMessageLite.mutableCopy(progList_) when progList_.isModifiable() is
	                            	// false. Only after that is the new entry appended.
	                            	if (!this.progList_.isModifiable()) {
		                            	this.progList_ = GeneratedMessageLite.mutableCopy(progList_);
		                            }
	                            	// readMessage parses one length-limited nested record with the
	                            	// UserProgData parser and passes the extension registry on; a
	                            	// bad nested record throws and stops the whole parse.
	                            	UserProgData nProg = codedInputStream.readMessage(UserProgData.parser(), extensionRegistryLite);
	                            	// Each field-11 record appends one entry, so entries keep the
	                            	// order in which they appear on the wire.
	                            	this.progList_.add(nProg);
	                                break;
	                            }
	                            // 98 is field 12 length-delimited (12 << 3 | 2).
	                            case 98: {
	                                String s = codedInputStream.readString();
	                                bitField |= 1024;
	                                summary_ = s;
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        // Wrapping keeps the WorkData parsed so far, including list entries
	                        // already appended, attached to the error.
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            // The end of the stream loop falls into this case, so a finished parse returns the
	            // default instance.
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
	            case GET_PARSER: {
	                if (parser == null) {
	                    synchronized (WorkData.class) {
	                        if (parser == null) {
	                            parser = new DefaultInstanceBasedParser<WorkData>(
	                            defaultInstance);
	                        }
	                    }
	                }
	                return parser;
	            }
	        }
	        throw new UnsupportedOperationException();
	    }
	
	    public static WorkData getDefaultInstance() {
	        return defaultInstance;
	    }
	
	    private final static WorkData defaultInstance;
	    static {
	    	// makeImmutable on the default instance runs MAKE_IMMUTABLE, which also freezes its
	    	// empty list.
	    	defaultInstance = new WorkData();
	        defaultInstance.makeImmutable();
	    }
		
	    private volatile static Parser<WorkData> parser;
	    public static Parser<WorkData> parser() {
	        // Goes through getParserForType to the GET_PARSER case above.
	        return defaultInstance.getParserForType();
	    }
	    
	    /**
	     * -1 until the first check; because entries are checked as well, a memoized 1 also covers
	     * every listed record at the time of that check.
	     */
	    private byte memoizedIsInitialized = -1;
	    /**
	     * Starts from the default instance, created only through NEW_BUILDER in the code shown.
	     */
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<WorkData, WorkData.Builder> implements WorkDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	    
	}
	
	/**
	 * Marker type shared by WorkData and its Builder.
	 */
	public interface WorkDataOrBuilder extends MessageLiteOrBuilder {
	}
	
	/**
	 * A batch of progress records with a cursor string; it has no required scalar of its own, so
	 * only the listed records decide whether it is complete.
	 */
	public static final class DeltaData extends GeneratedMessageLite<DeltaData, DeltaData.Builder> implements DeltaDataOrBuilder{
		private DeltaData() {
			// The list starts as the empty protobuf list and the cursor as "", so both getters
			// work on an empty batch.
			this.progList_ = emptyProtobufList();
			this.cursor_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
		/**
		 * Field 1, repeated, with no presence bit.
		 */
		private Internal.ProtobufList<UserProgData> progList_;
		/**
		 * Field 2, tracked by bit 0x1 of bitField.
		 */
		private String cursor_;
		
		public List<UserProgData> getProgList() {
			return progList_;
		}
		/**
		 * Returns 0 for a batch parsed from input with no field-1 records.
		 */
		public int getProgCount() {
			return progList_.size();
		}
		public UserProgData getProg(int index) {
			return progList_.get(index);
		}
		/**
		 * The only presence bit in this message, since the list needs none.
		 */
		public boolean hasCursor() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public String getCursor() {
			return cursor_;
		}
		/**
		 * Returns exactly what getCursor() returns, so both names read the same field.
		 */
		public String getSeqId() { return getCursor(); }
	
		/**
		 * The list goes first as field 1 and the cursor second as field 2, keeping field-number
		 * order.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			for (int i=0; i<progList_.size(); i++) {
				// Each entry is written as tag 10, a length and the entry's bytes.
				output.writeMessage(1, progList_.get(i));
			}
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeString(2, getCursor());
            }
			this.unknownFields.writeTo(output);
		}
		
		@Override
		public int getSerializedSize() {
			// Counts the same records writeTo writes; the first result is cached in
			// memoizedSerializedSize.
			int size = this.memoizedSerializedSize;
            if(size != -1) {
                return size;
            }
            size = 0;
            for (int i=0; i<progList_.size(); i++) {
				// One entry of 4 bytes adds 1 (tag) + 1 (length) + 4 = 6 to the batch size.
				size += CodedOutputStream.computeMessageSize(1, progList_.get(i));
			}
            if (((bitField & 0x00000001) == 0x00000001)) {
            	size += CodedOutputStream.computeStringSize(2, getCursor());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
		}
		
		@Override
		public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new DeltaData();
	            }
	            // With no required scalars, an empty list passes, and so does a batch with only a
	            // cursor.
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
	                // One entry without a timestamp is enough to make the whole batch incomplete.
	                for (int i=0; i<getProgCount(); i++) {
	                	if (!getProg(i).isInitialized()) {
		                    if (shouldMemoize) {
		                        memoizedIsInitialized = 0;
		                    }
		                    return null;
	                	}
	                }	                
	                if (shouldMemoize) {
	                    memoizedIsInitialized = 1;
	                }
	                return defaultInstance;
	            }
	            // Freezes the list so a made-immutable batch cannot gain or lose entries through
	            // the list.
	            case MAKE_IMMUTABLE: {
	            	progList_.makeImmutable();
	                return null;
	            }
	            case NEW_BUILDER: {
	                return new DeltaData.Builder();
	            }
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                DeltaData other = (DeltaData) arg1;
	                // The list is combined by visitList, the cursor by visitString with both
	                // presence bits.
	                progList_ = visitor.visitList(this.progList_, other.progList_);
	                cursor_ = visitor.visitString(hasCursor(), this.cursor_, other.hasCursor(), other.cursor_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            // Same parse loop shape as WorkData, with list entries on field 1 and the cursor
	            // on field 2.
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.readTag();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            default: {
	                                if (!parseUnknownField(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            // 10 is field 1 length-delimited (1 << 3 | 2); as in WorkData the
	                            // list is copied to a mutable one first when it is frozen.
	                            case 10: {
	                            	if (!this.progList_.isModifiable()) {
		                            	this.progList_ = GeneratedMessageLite.mutableCopy(progList_);
		                            }
	                            	// Each nested record is parsed with the UserProgData parser,
	                            	// and a failure inside it ends the whole batch parse.
	                            	UserProgData nProg = codedInputStream.readMessage(UserProgData.parser(), extensionRegistryLite);
	                            	this.progList_.add(nProg);
	                                break;
	                            }
	                            // 18 is field 2 length-delimited; a second cursor on the wire
	                            // replaces the first.
	                            case 18: {
	                                String s = codedInputStream.readString();
	                                // Same effect as bitField |= 1: marks the cursor present after
	                                // the string was read in full.
	                                bitField = (bitField | 0x00000001);
	                                cursor_ = s;
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        // The batch parsed so far, with entries already added, is attached to
	                        // the wrapped error.
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            // A finished stream parse falls through to this case and returns the default
	            // instance.
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
	            // Lazily creates the parser once under the DeltaData class lock.
	            case GET_PARSER: {
	                if (parser == null) {
	                    synchronized (DeltaData.class) {
	                        if (parser == null) {
	                            parser = new DefaultInstanceBasedParser<DeltaData>(defaultInstance);
	                        }
	                    }
	                }
	                return parser;
	            }
	        }
	        throw new UnsupportedOperationException();
	    }
	
	    public static DeltaData getDefaultInstance() {
	        return defaultInstance;
	    }
	
	    private final static DeltaData defaultInstance;
	    static {
	    	defaultInstance = new DeltaData();
	        // Makes the shared empty batch, and through MAKE_IMMUTABLE its list, read-only.
	        defaultInstance.makeImmutable();
	    }
		
	    private volatile static Parser<DeltaData> parser;
	    /**
	     * Reaches GET_PARSER through getParserForType on the default instance.
	     */
	    public static Parser<DeltaData> parser() {
	        return defaultInstance.getParserForType();
	    }
	    
	    /**
	     * Starts at -1, so the first IS_INITIALIZED call walks the list.
	     */
	    private byte memoizedIsInitialized = -1;
	    /**
	     * Starts from the default instance; only NEW_BUILDER creates one in the code shown.
	     */
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<DeltaData, DeltaData.Builder> implements DeltaDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	}

	/**
	 * Marker type shared by DeltaData and its Builder.
	 */
	public interface DeltaDataOrBuilder extends MessageLiteOrBuilder {
	}
}
