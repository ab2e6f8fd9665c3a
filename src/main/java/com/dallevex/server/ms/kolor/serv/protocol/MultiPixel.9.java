package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds three messages, AcceptReq, AcceptResp and AcceptNotice, that share one pattern: a bitField
 * records which fields are present, and only present fields are written, sized or merged.
 */
public final class MultiPixel {

  public interface AcceptReqOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Request message. In the IS_INITIALIZED check, userId, channelId and sessionId must all be set,
   * while uri and state are optional.
   */
  public  static final class AcceptReq extends
      GeneratedMessageLite<
          AcceptReq, AcceptReq.Builder> implements
      AcceptReqOrBuilder {
    private AcceptReq() {
      // The default uri is stored without setting bit 1, so hasUri() stays false and writeTo
      // leaves field 1 out until a parse sets it.
      uri_ = 90103;
    }
    /**
     * Presence bits: 1 = uri, 2 = userId, 4 = channelId, 8 = sessionId, 16 = state. Every has/set
     * method, writeTo, getSerializedSize and the parse cases must use the same mapping.
     */
    private int bitField;
    /**
     * Cached result of the required-field check: -1 means not computed yet, 0 means missing
     * fields, 1 means complete.
     */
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
     * Setting the bit as well as the value is what makes the field get serialized. Assigning
     * userId_ alone would be dropped silently.
     */
    private void setUserId(long value) {
      bitField |= 2;
      userId_ = value;
    }
    private int channelId_;
    public boolean hasChannelId() {
      return ((bitField & 4) == 4);
    }
    private void setChannelId(int value) {
      bitField |= 4;
      channelId_ = value;
    }
    private long sessionId_;
    public boolean hasSessionId() {
      return ((bitField & 8) == 8);
    }
    private void setSessionId(long value) {
      bitField |= 8;
      sessionId_ = value;
    }
    private int state_;
    public boolean hasState() {
      return ((bitField & 16) == 16);
    }
    private void setState(int value) {
      bitField |= 16;
      state_ = value;
    }

    /**
     * Fields are written in field-number order, and only when their presence bit is set. Unknown
     * fields seen while parsing are written last, so they round-trip.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
      if (((bitField & 1) == 1)) {
        output.d(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.a(2, userId_);
      }
      if (((bitField & 4) == 4)) {
        output.b(3, channelId_);
      }
      if (((bitField & 8) == 8)) {
        output.a(4, sessionId_);
      }
      if (((bitField & 16) == 16)) {
        output.b(5, state_);
      }
      unknownFields.a(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // The size is memoized because a field value of -1 means not yet computed. Any change to the
      // fields after this call would leave a stale cached size.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each branch here must match the same branch in writeTo. If they disagree, the buffer sized
      // from this total is too small or too large for the bytes that are actually written.
      if (((bitField & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .g(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .d(2, userId_);
      }
      if (((bitField & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .e(3, channelId_);
      }
      if (((bitField & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .d(4, sessionId_);
      }
      if (((bitField & 16) == 16)) {
        size += com.google.protobuf.CodedOutputStream
          .e(5, state_);
      }
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

    public static AcceptReq.Builder newBuilder() {
      return DEFAULT_INSTANCE.i();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AcceptReq, Builder> implements
        AcceptReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Each setter calls b() before mutating instance, then returns this so calls can be chained.
       */
      public Builder setUserId(long value) {
        b();
        instance.setUserId(value);
        return this;
      }

      public Builder setChannelId(int value) {
        b();
        instance.setChannelId(value);
        return this;
      }

      public Builder setSessionId(long value) {
        b();
        instance.setSessionId(value);
        return this;
      }

      public Builder setState(int value) {
        b();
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
        // Returns DEFAULT_INSTANCE to mean initialized and null to mean not initialized. The
        // result is cached only when arg0 is true.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Fails as soon as one required field is missing. Any required field added later needs
          // its own check of the same shape here.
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
        // Merges field by field using the presence flags of both sides. Only the merge visitor ORs
        // in other's bits, so any field set in either message counts as present afterwards.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AcceptReq other = (AcceptReq) arg1;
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
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads tags until tag 0, which marks the end of input, or until parseUnknownField
            // returns false. Tags with no case here are kept as unknown fields rather than
            // rejected.
            while (!done) {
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
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), and the other tags follow
                // the same rule. For example, tag 16 is field 2 and tag 40 is field 5.
                case 8: {
                  int rawValue = input.h();
                  // Unknown uri values are kept as unknown varint fields.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    // The value is kept in the unknown fields, so it survives re-serialization,
                    // but hasUri() stays false.
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                // A repeated tag overwrites the earlier value, so the last occurrence in the
                // stream wins.
                case 16: {
                  bitField |= 2;
                  userId_ = input.b();
                  break;
                }
                case 24: {
                  bitField |= 4;
                  channelId_ = input.c();
                  break;
                }
                case 32: {
                  bitField |= 8;
                  sessionId_ = input.b();
                  break;
                }
                case 40: {
                  bitField |= 16;
                  state_ = input.c();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped in a RuntimeException and carry the partly filled message.
            // Any other I/O failure is converted to InvalidProtocolBufferException first, so
            // callers see one kind of error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser at most once. PARSER is volatile so other
          // threads see a fully built instance.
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
      AcceptReq defaultInstance = new AcceptReq();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.g();
    }

    private static volatile com.google.protobuf.Parser<AcceptReq> PARSER;

  }

  public interface AcceptRespOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Response message. Only code is required, and an embedded work object that is present must
   * itself be initialized.
   */
  public  static final class AcceptResp extends
      GeneratedMessageLite<
          AcceptResp, AcceptResp.Builder> implements
      AcceptRespOrBuilder {
    private AcceptResp() {
      uri_ = 90104;
      // An empty string rather than null, so getMessage() never returns null even when field 3 is
      // absent.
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
    private CommonData.WorkData work_;
    public boolean hasWork() {
      return ((bitField & 8) == 8);
    }
    public CommonData.WorkData getWork() {
      // Returns the shared WorkData default when no work has been parsed, so callers never get
      // null. Use hasWork() to tell absent from empty.
      return work_ == null ? CommonData.WorkData.getDefaultInstance() : work_;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
      if (((bitField & 1) == 1)) {
        output.d(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.b(2, code_);
      }
      if (((bitField & 4) == 4)) {
        // Field 3 is length-delimited, so its size is computed with computeStringSize to keep it
        // consistent with writeString.
        output.writeString(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        output.a(4, getWork());
      }
      unknownFields.a(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .g(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .e(2, code_);
      }
      if (((bitField & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, getWork());
      }
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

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
          if (!hasCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A present but incomplete nested WorkData makes the whole response uninitialized, even
          // when code is set.
          if (hasWork() && !getWork().h()) {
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
          // The nested message is merged without consulting presence bits. Its bit 8 comes only
          // from the OR of bitField in the merge case below.
          work_ = visitor.visitMessage(work_, other.work_);
          if (visitor == MergeFromVisitor.
              INSTANCE) {
            bitField |= other.bitField;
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
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  int rawValue = input.h();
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
                  code_ = input.c();
                  break;
                }
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26). Tag 34 is field 4, also
                // length-delimited.
                case 26: {
                  String s = input.f();
                  bitField |= 4;
                  message_ = s;
                  break;
                }
                case 34: {
                  CommonData.WorkData.Builder subBuilder = null;
                  // If work was already present, the newly read WorkData is merged into the
                  // earlier one instead of replacing it. Two work fields in one stream therefore
                  // combine rather than the last one winning.
                  if (((bitField & 8) == 8)) {
                    subBuilder = work_.i();
                  }
                  work_ = input.readMessage(CommonData.WorkData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.b(work_);
                    work_ = subBuilder.d();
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
      AcceptResp defaultInstance = new AcceptResp();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.g();
    }

    private static volatile com.google.protobuf.Parser<AcceptResp> PARSER;

  }

  public interface AcceptNoticeOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Notice message with the same layout as AcceptResp, except that field 4 carries a UserData.
   * Only code is required, and a present user must be initialized.
   */
  public  static final class AcceptNotice extends
      GeneratedMessageLite<
          AcceptNotice, AcceptNotice.Builder> implements
      AcceptNoticeOrBuilder {
    private AcceptNotice() {
      // As in the other messages, the default uri is not marked present, so it is sent only after
      // a parse sets bit 1.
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
    private CommonData.UserData user_;
    public boolean hasUser() {
      return ((bitField & 8) == 8);
    }
    public CommonData.UserData getUser() {
      // Falls back to the shared UserData default, so callers never get null when no user has been
      // parsed.
      return user_ == null ? CommonData.UserData.getDefaultInstance() : user_;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException {
      if (((bitField & 1) == 1)) {
        output.d(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.b(2, code_);
      }
      if (((bitField & 4) == 4)) {
        output.writeString(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        output.a(4, getUser());
      }
      unknownFields.a(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .g(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .e(2, code_);
      }
      if (((bitField & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMessage());
      }
      if (((bitField & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, getUser());
      }
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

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
          if (!hasCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A present but incomplete nested UserData makes the notice fail its initialization
          // check.
          if (hasUser() && !getUser().h()) {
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
          user_ = visitor.visitMessage(user_, other.user_);
          if (visitor == MergeFromVisitor.
              INSTANCE) {
            bitField |= other.bitField;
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
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  int rawValue = input.h();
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
                  code_ = input.c();
                  break;
                }
                case 26: {
                  String s = input.f();
                  bitField |= 4;
                  message_ = s;
                  break;
                }
                case 34: {
                  CommonData.UserData.Builder subBuilder = null;
                  // Repeated user fields are merged into the earlier value, matching the handling
                  // of work in AcceptResp.
                  if (((bitField & 8) == 8)) {
                    subBuilder = user_.i();
                  }
                  user_ = input.readMessage(CommonData.UserData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.b(user_);
                    user_ = subBuilder.d();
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
      AcceptNotice defaultInstance = new AcceptNotice();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.g();
    }

    private static volatile com.google.protobuf.Parser<AcceptNotice> PARSER;

  }


}
