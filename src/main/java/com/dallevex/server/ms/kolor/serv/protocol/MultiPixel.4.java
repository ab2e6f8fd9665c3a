package com.dallevex.server.ms.kolor.serv.protocol;

public final class MultiPixel {

	/**
	 * Lite message with optional uri (field 1), required reason (2), optional message (3) and
	 * required user (4). Presence is tracked by bits 0x1, 0x2, 0x4 and 0x8 of bitField0.
	 */
	public static final class LeaveNotice extends com.google.protobuf.GeneratedMessageLite<LeaveNotice, LeaveNotice.Builder> implements LeaveNoticeOrBuilder {
		private LeaveNotice() {
		}

		private int bitField0;
		// default MultiPixelUri number of this message
		private int uri = 90122;

		public boolean hasUri() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		private int reason;

		public boolean hasReason() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		public int getReason() {
			return this.reason;
		}

		private String message = "";

		public boolean hasMessage() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		public String getMessage() {
			return this.message;
		}

		private com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData user;

		public boolean hasUser() {
			return ((bitField0 & 0x00000008) == 0x00000008);
		}

		public com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData getUser() {
			// An absent user reads as the shared default UserData, never null. Use hasUser() to
			// tell absent from empty.
			return user == null ? com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData.getDefaultInstance() : user;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws com.google.protobuf.CodedOutputStream.OutOfSpaceException,
				com.google.protobuf.InvalidProtocolBufferException {
			// Fields are written only when their presence bit is set, in ascending field-number
			// order, so a default uri that was never set or parsed is not sent.
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.d(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.b(2, this.reason);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, getMessage());
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				output.a(4, getUser());
			}
			// Data kept for fields this class does not model is written after the known fields.
			b.a(output);
		}

		@Override
		public int getSerializedSize() {
			// The size is computed once and cached in c, where -1 means not yet computed. A field
			// changed after the first call is not reflected in the cached value.
			int size = c;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.g(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.e(2, this.reason);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.b(3, getMessage());
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.b(4, getUser());
			}
			size += b.e();
			c = size;
			return size;
		}

		public static LeaveNotice parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
		}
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
					return new LeaveNotice();
				}
				case IS_INITIALIZED: {
					// memoizedIsInitialized is -1 when not yet checked, 0 when known incomplete
					// and 1 when known complete. Any non-null return means initialized; null means
					// not.
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1) return DEFAULT_INSTANCE;
					if (isInitialized == 0) return null;

					// The cached result is written only when the caller asks for it. A check with
					// memoizing off leaves the cache at -1.
					boolean shouldMemoize = ((Boolean) arg0).booleanValue();
					// reason and user are required here, and the nested user must itself be
					// initialized. uri and message are optional.
					if (!hasReason()) {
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
					uri = visitor.a(
							hasUri(), uri,
							other.hasUri(), other.uri);
					reason = visitor.a(
							hasReason(), reason,
							other.hasReason(), other.reason);
					message = visitor.a(
							hasMessage(), message,
							other.hasMessage(), other.message);
					// user is merged through its own overload, without presence flags; a null on
					// either side stands for absent.
					user = (com.dallevex.server.ms.kolor.serv.protocol.CommonData.UserData) visitor.a(user, other.user);
					// Presence bits are OR-ed in only for the merge visitor. A merge therefore
					// marks a field as present if either side had it, and other visitors leave
					// bitField0 alone.
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.a) {
						bitField0 |= other.bitField0;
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
								default: {
									// Tags are (field number << 3) | wire type, so 8 is field 1
									// varint, 16 is field 2 varint, 26 is field 3 length-delimited
									// and 34 is field 4 length-delimited. A tag of 0 ends the
									// loop, and any tag not listed goes to the handler below; a
									// false return from it also ends the loop.
									if (!a(tag, input)) {
										done = true;
									}
									break;
								}
								case 8: {
									int rawValue = input.h();
									// A uri number that MultiPixelUri does not know is not stored.
									// It is handed on with field number 1, uri keeps its default
									// and hasUri() stays false.
									if (MessageUri.MultiPixelUri.forNumber(rawValue)
											== null) {
										super.a(1, rawValue);
									}
									else {
										bitField0 |= 0x00000001;
										uri = rawValue;
									}
									break;
								}
								case 16: {
									bitField0 |= 0x00000002;
									reason = input.c();
									break;
								}
								case 26: {
									String s = input.f();
									bitField0 |= 0x00000004;
									message = s;
									break;
								}
								case 34: {
									CommonData.UserData.Builder subBuilder = null;
									// If a user was already read, the new occurrence is merged
									// into the earlier one instead of replacing it. So a repeated
									// field 4 accumulates into one UserData.
									if (((bitField0 & 0x00000008) == 0x00000008)) {
										subBuilder = user.toBuilder();
									}
									user =
											input.a(CommonData.UserData.parser(), extensionRegistry);
									if (subBuilder != null) {
										subBuilder.mergeFrom(user);
										user = subBuilder.buildPartial();
									}
									bitField0 |= 0x00000008;
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// The partly filled message is attached to the exception before it is
						// wrapped in a RuntimeException. Callers see an unchecked exception, not
						// InvalidProtocolBufferException.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (java.io.IOException e) {
						// Other I/O failures are converted to InvalidProtocolBufferException
						// first, so both failure paths carry the same exception type.
						com.google.protobuf.InvalidProtocolBufferException ex =
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage());
						ex.setUnfinishedMessage(this);
						throw new RuntimeException(ex);
					} finally {
					}
				}
				// MERGE_FROM_STREAM has no return of its own. After a normal end of input it falls
				// through to here and returns DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked lazy creation. PARSER is volatile, so a parser published
					// inside the lock is seen fully built by threads that skip the lock.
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


		private byte memoizedIsInitialized = -1;
		static {
			// DEFAULT_INSTANCE is made immutable at class load; every builder starts from it, and
			// the checks in dynamicMethod return it as their non-null result.
			LeaveNotice defaultInstance = new LeaveNotice();
			DEFAULT_INSTANCE = defaultInstance;
			defaultInstance.makeImmutable();
		}

		private static final LeaveNotice DEFAULT_INSTANCE;

		private static volatile com.google.protobuf.Parser<LeaveNotice> PARSER;
	}
	public interface LeaveNoticeOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Lite message with optional uri (1), required code (2) and optional message (3). There is no
	 * getter for code, and the class has no builder setters.
	 */
	public static final class LeaveResp extends com.google.protobuf.GeneratedMessageLite<LeaveResp, LeaveResp.Builder> implements LeaveRespOrBuilder {
		private LeaveResp() {
		}

		private int bitField0;
		// default MultiPixelUri number of this message
		private int uri = 90121;

		public boolean hasUri() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		private int code;

		public boolean hasCode() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		private String message = "";

		public boolean hasMessage() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		public String getMessage() {
			return this.message;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws com.google.protobuf.CodedOutputStream.OutOfSpaceException,
				com.google.protobuf.InvalidProtocolBufferException {
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.d(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.b(2, this.code);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, getMessage());
			}
			b.a(output);
		}

		@Override
		public int getSerializedSize() {
			int size = c;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.g(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.e(2, this.code);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.b(3, getMessage());
			}
			size += b.e();
			c = size;
			return size;
		}

		public static LeaveResp parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
		}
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
					// code is the only required field; a response without it fails the
					// initialization check.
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
					uri = visitor.a(
							hasUri(), uri,
							other.hasUri(), other.uri);
					code = visitor.a(
							hasCode(), code,
							other.hasCode(), other.code);
					message = visitor.a(
							hasMessage(), message,
							other.hasMessage(), other.message);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.a) {
						bitField0 |= other.bitField0;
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
								default: {
									if (!a(tag, input)) {
										done = true;
									}
									break;
								}
								case 8: {
									int rawValue = input.h();
									// An unknown uri number is passed on as field 1 and does not
									// set the uri presence bit.
									if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
										super.a(1, rawValue);
									}
									else {
										bitField0 |= 0x00000001;
										uri = rawValue;
									}
									break;
								}
								case 16: {
									bitField0 |= 0x00000002;
									code = input.c();
									break;
								}
								case 26: {
									String s = input.f();
									bitField0 |= 0x00000004;
									message = s;
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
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
			LeaveResp defaultInstance = new LeaveResp();
			DEFAULT_INSTANCE = defaultInstance;
			defaultInstance.makeImmutable();
		}

		private static final LeaveResp DEFAULT_INSTANCE;

		private static volatile com.google.protobuf.Parser<LeaveResp> PARSER;
	}
	public interface LeaveRespOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Request with optional uri (1), required uid (2) and channelId (3), and optional seq (4). uid
	 * and channelId are 64-bit values; seq is 32-bit.
	 */
	public static final class DeleteReq extends com.google.protobuf.GeneratedMessageLite<DeleteReq, DeleteReq.Builder> implements DeleteReqOrBuilder {
		private DeleteReq() {
		}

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
		 * The presence bit is set together with the value, so writeTo and the required-field check
		 * see the field even when it is set to 0.
		 */
		private void setUid(long value) {
			this.bitField0 |= 0x00000002;
			this.uid = value;
		}

		private long channelId;

		public boolean hasChannelId() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		private void setChannelId(long value) {
			this.bitField0 |= 0x00000004;
			this.channelId = value;
		}

		private int seq;

		public boolean hasSeq() {
			return ((bitField0 & 0x00000008) == 0x00000008);
		}

		private void setSeq(int value) {
			this.bitField0 |= 0x00000008;
			this.seq = value;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws com.google.protobuf.CodedOutputStream.OutOfSpaceException,
				com.google.protobuf.InvalidProtocolBufferException {
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.d(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.a(2, this.uid);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.a(3, this.channelId);
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				output.b(4, this.seq);
			}
			b.a(output);
		}

		@Override
		public int getSerializedSize() {
			int size = c;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.g(1, this.uri);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.d(2, this.uid);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.d(3, this.channelId);
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.e(4, this.seq);
			}
			size += b.e();
			c = size;
			return size;
		}

		/**
		 * Builders start from the immutable default, so a request built without setUid and
		 * setChannelId fails the initialization check.
		 */
		public static DeleteReq.Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						DeleteReq, DeleteReq.Builder> implements
				DeleteReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}


			public Builder setUid(long value) {
				b();
				((DeleteReq) a).setUid(value);
				return this;
			}

			public Builder setChannelId(long value) {
				b();
				((DeleteReq) a).setChannelId(value);
				return this;
			}

			public Builder setSeq(int value) {
				b();
				((DeleteReq) a).setSeq(value);
				return this;
			}

		}
		@Override
		public final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DeleteReq();
				}
				case IS_INITIALIZED: {
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1) return DEFAULT_INSTANCE;
					if (isInitialized == 0) return null;

					boolean shouldMemoize = ((Boolean) arg0).booleanValue();
					// uid and channelId must both be present; seq may be left out.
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
					uri = visitor.a(
							hasUri(), uri,
							other.hasUri(), other.uri);
					uid = visitor.a(
							hasUid(), uid,
							other.hasUid(), other.uid);
					channelId = visitor.a(
							hasChannelId(), channelId,
							other.hasChannelId(), other.channelId);
					seq = visitor.a(
							hasSeq(), seq,
							other.hasSeq(), other.seq);
					// After a merge, a field counts as present if it was present on either side,
					// and a value from the other message takes over only where that message has
					// it.
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.a) {
						bitField0 |= other.bitField0;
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
								default: {
									if (!a(tag, input)) {
										done = true;
									}
									break;
								}
								case 8: {
									int rawValue = input.h();
									// As in the other messages, an unrecognised uri number leaves
									// uri at its default with its presence bit unset.
									if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
										super.a(1, rawValue);
									}
									else {
										bitField0 |= 0x00000001;
										uri = rawValue;
									}
									break;
								}
								case 16: {
									bitField0 |= 0x00000002;
									// uid and channelId are read as 64-bit varints into long
									// fields, while seq is read as a 32-bit value.
									uid = input.b();
									break;
								}
								case 24: {
									bitField0 |= 0x00000004;
									channelId = input.b();
									break;
								}
								case 32: {
									bitField0 |= 0x00000008;
									seq = input.c();
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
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
			DeleteReq defaultInstance = new DeleteReq();
			DEFAULT_INSTANCE = defaultInstance;
			defaultInstance.makeImmutable();
		}

		private static final DeleteReq DEFAULT_INSTANCE;

		private static volatile com.google.protobuf.Parser<DeleteReq> PARSER;
	}
	public interface DeleteReqOrBuilder extends
			com.google.protobuf.MessageLiteOrBuilder {
	}
}
