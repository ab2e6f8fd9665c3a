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
 * Holds the message types UserData, UserProgData, WorkData and DeltaData. Each one keeps a bit in
 * bitField for every optional scalar or string field it has received, so a field set to 0 or ""
 * can still be told apart from an absent one.
 */
public final class CommonData {
	/**
	 * Field numbers: 1 userId, 2 nickName, 3 avatar. All three must be present before
	 * IS_INITIALIZED reports success.
	 */
	public static final class UserData extends GeneratedMessageLite<UserData, UserData.Builder> implements UserDataOrBuilder{
		/**
		 * Strings start as "" rather than null, so the getters never return null even when the
		 * has-bit is clear.
		 */
		private UserData() {
			this.nickName_ = "";
			this.avatar_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
		private long userId_;
		private String nickName_;
		private String avatar_;
		
		public boolean hasUserId() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public long getUserId() {
			return userId_;
		}
		public boolean hasNickName() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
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
		public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
			// Only fields whose bit is set are written, so an unset field costs no bytes on the
			// wire. Fields go out in field-number order, followed by the bytes held in this.b.
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.a(1, this.userId_);
            }
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.a(2, getNickName());
            }
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.a(3, getAvatar());
            }
			this.b.a(output);
		}
		
		@Override
		public int n() {
			// Any value other than -1 is returned as is, and the computed size is stored back
			// below. -1 therefore stands for "not yet computed". Every branch here must mirror the
			// writer above, or the cached size will disagree with the bytes actually written.
			int size = this.c;
            if(size != -1) {
                return size;
            }
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.d(1, this.userId_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
            	size += CodedOutputStream.b(2, getNickName());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
            	size += CodedOutputStream.b(3, getAvatar());
            }
            size += this.b.e();
            this.c = size;
            return size;
		}
		
		@Override
		public final Object a(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new UserData();
	            }
	            case IS_INITIALIZED: {
	                // memoizedIsInitialized works as a three-state cache: -1 means not checked
	                // yet, 0 means a required field is missing, 1 means complete. Returning
	                // defaultInstance signals success and returning null signals failure.
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                // The result is cached only when arg0 is TRUE. With FALSE, every call repeats
	                // the checks.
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
	                if (shouldMemoize) {
	                    memoizedIsInitialized = 1;
	                }
	                return defaultInstance;
	            }
	            case MAKE_IMMUTABLE:
	                return null;
	            case NEW_BUILDER: {
	                return new UserData.Builder();
	            }
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                UserData other = (UserData) arg1;
	                // Each field is combined according to both sides' presence bits. The bits of
	                // other are OR-ed in only when the visitor is MergeFromVisitor.a; for any
	                // other visitor bitField is left unchanged.
	                userId_ = visitor.a(hasUserId(), this.userId_, other.hasUserId(), other.userId_);
	                nickName_ = visitor.a(hasNickName(), this.nickName_, other.hasNickName(), other.nickName_);
	                avatar_ = visitor.a(hasAvatar(), this.avatar_, other.hasAvatar(), other.avatar_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        // A protobuf tag equals (field number << 3) | wire type. For example,
	                        // 8 = (1 << 3) | 0 is field 1 as a varint, and 18 = (2 << 3) | 2 is
	                        // field 2 as length-delimited data. A tag of 0 ends the loop.
	                        int tag = codedInputStream.a();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            // The position of the default label among the cases does not
	                            // affect which case matches. Any tag not listed goes to a(tag,
	                            // codedInputStream), and a false result stops the loop.
	                            default: {
	                                if (!a(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            case 8: {
	                                // If a field appears more than once in the stream, the last
	                                // occurrence wins, and the bit stays set.
	                                bitField |= 1;
	                                userId_ = codedInputStream.b();
	                                break;
	                            }
	                            case 18: {
	                                String s = codedInputStream.f();
	                                bitField |= 2;
	                                nickName_ = s;
	                                break;
	                            }
	                            case 26: {
	                                String s = codedInputStream.f();
	                                bitField |= 4;
	                                avatar_ = s;
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
	            case GET_PARSER: {
	                // Double-checked lazy creation. The parser field is volatile, so another
	                // thread never sees a half-built parser, and the lock ensures only one is
	                // created.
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
	        throw new UnsupportedOperationException();
	    }
	
	    public static UserData getDefaultInstance() {
	        return defaultInstance;
	    }
	
	    private final static UserData defaultInstance;
	    static {
	    	defaultInstance = new UserData();
	        defaultInstance.g();
	    }
		
	    private volatile static Parser<UserData> parser;
	    public static Parser<UserData> parser() {
	        return defaultInstance.d();
	    }
	    
	    /**
	     * Starts at -1, meaning not yet checked; see IS_INITIALIZED.
	     */
	    private byte memoizedIsInitialized = -1;
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<UserData, UserData.Builder> implements UserDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	}
	
	public interface UserDataOrBuilder extends MessageLiteOrBuilder {
	}
	
	/**
	 * Field numbers: 1 timestamp, 2 roomName, 3 gameName, 4 title, 5 cover, 6 tag, 7 device, 8
	 * status. Only timestamp is required for IS_INITIALIZED.
	 */
	public static final class UserProgData extends GeneratedMessageLite<UserProgData, UserProgData.Builder> implements UserProgDataOrBuilder{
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
		private long timestamp_;
		private String roomName_;
		private String gameName_;
		private String title_;
		private String cover_;
		private String tag_;
		private String device_;
		private int status_;
		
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
		
		@Override
		public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.a(1, this.timestamp_);
            }
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.a(2, getRoomName());
            }
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.a(3, getGameName());
            }
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.a(4, getTitle());
            }
			if (((bitField & 0x00000010) == 0x00000010)) {
				output.a(5, getCover());
            }
			
			if (((bitField & 0x00000020) == 0x00000020)) {
				output.a(6, getTag());
            }
			if (((bitField & 0x00000040) == 0x00000040)) {
				output.a(7, getDevice());
            }
			// status is field 8 and is written from status_ only when bit 0x80 is set.
			if (((bitField & 0x00000080) == 0x00000080)) {
				output.b(8, status_);
            }
			this.b.a(output);
		}
		
		@Override
		public int n() {
			int size = this.c;
            if(size != -1) {
                return size;
            }
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.d(1, this.timestamp_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
            	size += CodedOutputStream.b(2, getRoomName());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
            	size += CodedOutputStream.b(3, getGameName());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
            	size += CodedOutputStream.b(4, getTitle());
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
            	size += CodedOutputStream.b(5, getCover());
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
            	size += CodedOutputStream.b(6, getTag());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
            	size += CodedOutputStream.b(7, getDevice());
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.e(8, status_);
            }
            size += this.b.e();
            this.c = size;
            return size;
		}
		
		@Override
		public final Object a(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new UserProgData();
	            }
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
	                // timestamp is the only required field here. All the others may be absent and
	                // the message still counts as complete.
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
	            case MAKE_IMMUTABLE:
	                return null;
	            case NEW_BUILDER: {
	                return new UserProgData.Builder();
	            }
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                UserProgData other = (UserProgData) arg1;
	                timestamp_ = visitor.a(hasTimestamp(), this.timestamp_, other.hasTimestamp(), other.timestamp_);
	                roomName_ = visitor.a(hasRoomName(), this.roomName_, other.hasRoomName(), other.roomName_);
	                gameName_ = visitor.a(hasGameName(), this.gameName_, other.hasGameName(), other.gameName_);
	                title_ = visitor.a(hasTitle(), this.title_, other.hasTitle(), other.title_);
	                cover_ = visitor.a(hasCover(), this.cover_, other.hasCover(), other.cover_);
	                tag_ = visitor.a(hasTag(), this.tag_, other.hasTag(), other.tag_);
	                device_ = visitor.a(hasDevice(), this.device_, other.hasDevice(), other.device_);
	                status_ =  visitor.a(hasStatus(), this.status_, other.hasStatus(), other.status_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.a();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            default: {
	                                if (!a(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            // Tags here run from 8 (field 1, varint) through 58 (field 7,
	                            // length-delimited, 7 << 3 | 2) to 64 (field 8, varint, 8 << 3 |
	                            // 0).
	                            case 8: {
	                                bitField |= 1;
	                                timestamp_ = codedInputStream.b();
	                                break;
	                            }
	                            case 18: {
	                                String s = codedInputStream.f();
	                                bitField |= 2;
	                                roomName_ = s;
	                                break;
	                            }
	                            case 26: {
	                                String s = codedInputStream.f();
	                                bitField |= 4;
	                                gameName_ = s;
	                                break;
	                            }
	                            case 34: {
	                                String s = codedInputStream.f();
	                                bitField |= 8;
	                                title_ = s;
	                                break;
	                            }
	                            case 42: {
	                                String s = codedInputStream.f();
	                                bitField |= 16;
	                                cover_ = s;
	                                break;
	                            }
	                            case 50: {
	                                String s = codedInputStream.f();
	                                bitField |= 32;
	                                tag_ = s;
	                                break;
	                            }
	                            case 58: {
	                                String s = codedInputStream.f();
	                                bitField |= 64;
	                                device_ = s;
	                                break;
	                            }
	                            case 64: {
	                                bitField |= 128;
	                                status_ = codedInputStream.c();
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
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
	    	defaultInstance = new UserProgData();
	        defaultInstance.g();
	    }
		
	    private volatile static Parser<UserProgData> parser;
	    public static Parser<UserProgData> parser() {
	        return defaultInstance.d();
	    }
	    
	    private byte memoizedIsInitialized = -1;
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<UserProgData, UserProgData.Builder> implements UserProgDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	    
	}
	
	public interface UserProgDataOrBuilder extends MessageLiteOrBuilder {
	}
	
	/**
	 * Field numbers: 1 workId, 2 workType, 3 startTime, 4 duration, 5 priority, 6 width, 7 level,
	 * 8 title, 9 description, 10 category, 11 prog (repeated UserProgData), 12 summary. Fields 1
	 * to 4 are required, and every prog entry must itself be complete.
	 */
	public static final class WorkData extends GeneratedMessageLite<WorkData, WorkData.Builder> implements WorkDataOrBuilder{
		private WorkData() {
			this.title_ = "";
			this.description_ = "";
			this.category_ = "";
			// progList_ starts as the list returned by j() rather than null, so getProgCount()
			// gives 0 on an empty message.
			this.progList_ = j();
			this.summary_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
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
		private Internal.ProtobufList<UserProgData> progList_;
		private String summary_;
		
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
		public List<UserProgData> getProgList() {
			return progList_;
		}
		public int getProgCount() {
			return progList_.size();
		}
		public UserProgData getProg(int index) {
			return progList_.get(index);
		}
		public boolean hasSummary() {
			return ((bitField & 0x00000400) == 0x00000400);
		}
		public String getSummary() {
			return summary_;
		}
		
		@Override
		public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.a(1, this.workId_);
            }
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.b(2, workType_);
            }
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.a(3, this.startTime_);
            }
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.b(4, duration_);
            }
			if (((bitField & 0x00000010) == 0x00000010)) {
				output.b(5, priority_);
            }
			if (((bitField & 0x00000020) == 0x00000020)) {
				output.b(6, width_);
            }
			if (((bitField & 0x00000040) == 0x00000040)) {
				output.b(7, level_);
            }
			if (((bitField & 0x00000080) == 0x00000080)) {
				output.a(8, getTitle());
            }
			if (((bitField & 0x00000100) == 0x00000100)) {
				output.a(9, getDescription());
            }
			if (((bitField & 0x00000200) == 0x00000200)) {
				output.a(10, getCategory());
            }
			// Each list element is written as its own field-11 entry, in list order. An empty list
			// writes nothing.
			for (int i=0; i<progList_.size(); i++) {
				output.a(11, progList_.get(i));
			}
			if (((bitField & 0x00000400) == 0x00000400)) {
				output.a(12, getSummary());
            }
			this.b.a(output);
		}
		
		@Override
		public int n() {
			int size = this.c;
            if(size != -1) {
                return size;
            }
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.d(1, this.workId_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
            	size += CodedOutputStream.e(2, workType_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
            	size += CodedOutputStream.d(3, this.startTime_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
            	size += CodedOutputStream.e(4, duration_);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
            	size += CodedOutputStream.e(5, priority_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
            	size += CodedOutputStream.e(6, width_);
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
            	size += CodedOutputStream.e(7, level_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
            	size += CodedOutputStream.b(8, getTitle());
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
            	size += CodedOutputStream.b(9, getDescription());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
            	size += CodedOutputStream.b(10, getCategory());
            }
            
	        // The size loop must match the writer's loop one-for-one, or the cached size goes
	        // wrong.
	        for (int i=0; i<progList_.size(); i++) {
				size += CodedOutputStream.b(11, progList_.get(i));
			}
            if (((bitField & 0x00000400) == 0x00000400)) {
            	size += CodedOutputStream.b(12, getSummary());
            }
            size += this.b.e();
            this.c = size;
            return size;
		}
		
		@Override
		public final Object a(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new WorkData();
	            }
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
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
	                // An entry counts as complete only when its own check, h(), passes. That means
	                // a single prog missing its timestamp makes the whole WorkData incomplete.
	                for (int i=0; i<getProgCount(); i++) {
	                	if (!getProg(i).h()) {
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
	            case MAKE_IMMUTABLE: {
	            	// The list is also switched through progList_.b() when this message is made
	            	// immutable.
	            	progList_.b();
	                return null;
	            }
	            case NEW_BUILDER: {
	                return new WorkData.Builder();
	            }
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                WorkData other = (WorkData) arg1;
	                workId_ = visitor.a(hasWorkId(), this.workId_, other.hasWorkId(), other.workId_);
	                workType_ = visitor.a(hasWorkType(), this.workType_, other.hasWorkType(), other.workType_);
	                startTime_ = visitor.a(hasStartTime(), this.startTime_, other.hasStartTime(), other.startTime_);
	                duration_ =  visitor.a(hasDuration(), this.duration_, other.hasDuration(), other.duration_);
	                priority_ = visitor.a(hasPriority(), this.priority_, other.hasPriority(), other.priority_);
	                width_ = visitor.a(hasWidth(), this.width_, other.hasWidth(), other.width_);
	                level_ = visitor.a(hasLevel(), this.level_, other.hasLevel(), other.level_);
	                title_ = visitor.a(hasTitle(), this.title_, other.hasTitle(), other.title_);
	                description_ = visitor.a(hasDescription(), this.description_, other.hasDescription(), other.description_);
	                category_ = visitor.a(hasCategory(), this.category_, other.hasCategory(), other.category_);
	                // Repeated fields are combined by the visitor without any presence bits.
	                progList_ = visitor.a(this.progList_, other.progList_);
	                summary_ = visitor.a(hasSummary(), this.summary_, other.hasSummary(), other.summary_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.a();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            default: {
	                                if (!a(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            case 8: { 
	                            	bitField |= 1;
	                            	workId_ = codedInputStream.b();
	                                break;
	                            }
	                            // Tags 16 through 56 are fields 2 to 7 as varints, for example 40
	                            // = 5 << 3. Tags 66 through 98 are fields 8 to 12 as
	                            // length-delimited data, for example 90 = (11 << 3) | 2.
	                            case 16: { 
	                            	bitField |= 2;
	                            	workType_ = codedInputStream.c();
	                                break;
	                            }
	                            case 24: {
	                            	bitField |= 4;
	                            	startTime_ = codedInputStream.b();
	                                break;
	                            }
	                            case 32: {
	                            	bitField |= 8;
	                            	duration_ = codedInputStream.c();
	                                break;
	                            }
	                            case 40: {
	                            	bitField |= 16;
	                            	priority_ = codedInputStream.c();
	                                break;
	                            }
	                            case 48: {
	                            	bitField |= 32;
	                            	width_ = codedInputStream.c();
	                                break;
	                            }
	                            case 56: {
	                            	bitField |= 64;
	                            	level_ = codedInputStream.c();
	                                break;
	                            }
	                            case 66: {
	                                String s = codedInputStream.f();
	                                bitField |= 128;
	                                title_ = s;
	                                break;
	                            }
	                            case 74: {
	                                String s = codedInputStream.f();
	                                bitField |= 256;
	                                description_ = s;
	                                break;
	                            }
	                            case 82: {
	                                String s = codedInputStream.f();
	                                bitField |= 512;
	                                category_ = s;
	                                break;
	                            }
	                            case 90: {
	                            	// Before adding, the list is replaced through
	                            	// GeneratedMessageLite.a(progList_) when progList_.a() is
	                            	// false. Only after that is the new entry appended.
	                            	if (!this.progList_.a()) {
		                            	this.progList_ = GeneratedMessageLite.a(progList_);
		                            }
	                            	// Each field-11 entry is read with UserProgData's own parser
	                            	// and then appended, so repeated entries build up in stream
	                            	// order.
	                            	UserProgData nProg = codedInputStream.a(UserProgData.parser(), extensionRegistryLite);
	                            	this.progList_.add(nProg);
	                                break;
	                            }
	                            case 98: {
	                                String s = codedInputStream.f();
	                                bitField |= 1024;
	                                summary_ = s;
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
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
	    	defaultInstance = new WorkData();
	        defaultInstance.g();
	    }
		
	    private volatile static Parser<WorkData> parser;
	    public static Parser<WorkData> parser() {
	        return defaultInstance.d();
	    }
	    
	    private byte memoizedIsInitialized = -1;
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<WorkData, WorkData.Builder> implements WorkDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	    
	}
	
	public interface WorkDataOrBuilder extends MessageLiteOrBuilder {
	}
	
	/**
	 * Field numbers: 1 prog (repeated UserProgData), 2 cursor. Nothing is required, but every prog
	 * entry must be complete.
	 */
	public static final class DeltaData extends GeneratedMessageLite<DeltaData, DeltaData.Builder> implements DeltaDataOrBuilder{
		private DeltaData() {
			this.progList_ = j();
			this.cursor_ = "";
		}
		
		// presence bits of the optional fields
		private int bitField;
		private Internal.ProtobufList<UserProgData> progList_;
		private String cursor_;
		
		public List<UserProgData> getProgList() {
			return progList_;
		}
		public int getProgCount() {
			return progList_.size();
		}
		public UserProgData getProg(int index) {
			return progList_.get(index);
		}
		public boolean hasCursor() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public String getCursor() {
			return cursor_;
		}
	
		@Override
		public void a(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
			// The prog entries go out before cursor, matching the field-number order.
			for (int i=0; i<progList_.size(); i++) {
				output.a(1, progList_.get(i));
			}
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.a(2, getCursor());
            }
			this.b.a(output);
		}
		
		@Override
		public int n() {
			int size = this.c;
            if(size != -1) {
                return size;
            }
            size = 0;
            for (int i=0; i<progList_.size(); i++) {
				size += CodedOutputStream.b(1, progList_.get(i));
			}
            if (((bitField & 0x00000001) == 0x00000001)) {
            	size += CodedOutputStream.b(2, getCursor());
            }
            size += this.b.e();
            this.c = size;
            return size;
		}
		
		@Override
		public final Object a(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
	            case NEW_MUTABLE_INSTANCE: {
	                return new DeltaData();
	            }
	            case IS_INITIALIZED: {
	                byte isInitialized = memoizedIsInitialized;
	                if(isInitialized == 1){
	                    return defaultInstance;
	                }
	                if (isInitialized == 0){
	                    return null;
	                }
	                boolean shouldMemoize = ((Boolean)arg0).booleanValue();
	                // With an empty list this check passes immediately, so an empty DeltaData is
	                // always complete.
	                for (int i=0; i<getProgCount(); i++) {
	                	if (!getProg(i).h()) {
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
	            case MAKE_IMMUTABLE: {
	            	progList_.b();
	                return null;
	            }
	            case NEW_BUILDER: {
	                return new DeltaData.Builder();
	            }
	            case VISIT: {
	                Visitor visitor = (Visitor) arg0;
	                DeltaData other = (DeltaData) arg1;
	                progList_ = visitor.a(this.progList_, other.progList_);
	                cursor_ = visitor.a(hasCursor(), this.cursor_, other.hasCursor(), other.cursor_);
	                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
	                    bitField |= other.bitField;
	                }
	                return this;
	            }
	            case MERGE_FROM_STREAM: {
	                CodedInputStream codedInputStream = (CodedInputStream) arg0;
	                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
	                boolean done = false;
	                while (!done) {
	                    try {
	                        int tag = codedInputStream.a();
	                        switch (tag) {
	                            case 0:
	                                done = true;
	                                break;
	                            default: {
	                                if (!a(tag, codedInputStream)) {
	                                    done = true;
	                                }
	                                break;
	                            }
	                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited, one list
	                            // element per occurrence. Tag 18 is field 2, cursor.
	                            case 10: {
	                            	if (!this.progList_.a()) {
		                            	this.progList_ = GeneratedMessageLite.a(progList_);
		                            }
	                            	UserProgData nProg = codedInputStream.a(UserProgData.parser(), extensionRegistryLite);
	                            	this.progList_.add(nProg);
	                                break;
	                            }
	                            case 18: {
	                                String s = codedInputStream.f();
	                                bitField = (bitField | 0x00000001);
	                                cursor_ = s;
	                                break;
	                            }
	                        }
	                    } catch (InvalidProtocolBufferException e) {
	                        throw new RuntimeException(e.setUnfinishedMessage(this));
	                    } catch (IOException e) {
	                        throw new RuntimeException(
	                        new InvalidProtocolBufferException(
	                        e.getMessage()).setUnfinishedMessage(this));
	                    }
	                }
	            }
	            case GET_DEFAULT_INSTANCE: {
	                return defaultInstance;
	            }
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
	        defaultInstance.g();
	    }
		
	    private volatile static Parser<DeltaData> parser;
	    public static Parser<DeltaData> parser() {
	        return defaultInstance.d();
	    }
	    
	    private byte memoizedIsInitialized = -1;
	    public static final class Builder extends
	    	GeneratedMessageLite.Builder<DeltaData, DeltaData.Builder> implements DeltaDataOrBuilder {
	        private Builder() {
	            super(defaultInstance);
	        }
	    }
	}

	public interface DeltaDataOrBuilder extends MessageLiteOrBuilder {
	}
}
