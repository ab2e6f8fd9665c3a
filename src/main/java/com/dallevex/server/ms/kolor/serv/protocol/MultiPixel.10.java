package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

// Invite messages of MultiPixel: the notice, response and request types, with their
// fields, accessors, serialization and parsing.
public final class MultiPixel {


  public  static final class InviteNotice extends
      GeneratedMessageLite<
          InviteNotice, InviteNotice.Builder> implements InviteNoticeOrBuilder {
    private InviteNotice() {
      // Uri starts at this message's own default, while hasUri() stays false until it is set or
      // parsed.
      uri_ = 90102;
      reason_ = "";
    }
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

    public String getReason() {
      return reason_;
    }

    private CommonData.WorkData workData_;
    public boolean hasWorkData() {
      return ((bitField & 8) == 8);
    }

    public CommonData.WorkData getWorkData() {
      // Returns the default WorkData rather than null when none was parsed.
      return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
    }

    // -1 = not yet checked, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = -1;

    @Override
    public void writeTo(CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException   {
      if (((bitField & 1) == 1)) {
        output.d(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.b(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        output.a(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        output.a(4, getWorkData());
      }
      // Unknown fields kept during parsing, such as unrecognised uri values, are written back
      // after the known fields.
      b.a(output);
    }

    @Override
    public int n() {
      // The size is cached in c, with -1 meaning not yet computed; changing any field after this
      // call needs the cache reset, or writeTo and the reported size will disagree.
      int size = c;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += CodedOutputStream.g(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += CodedOutputStream.e(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        size += CodedOutputStream.b(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        size += CodedOutputStream.b(4, getWorkData());
      }
      size += b.e();
      c = size;
      return size;
    }


    public  static InviteNotice fromBytes(byte[]bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.a(
          DEFAULT_INSTANCE, bytes);
    }


    private static final InviteNotice DEFAULT_INSTANCE;

    private static volatile Parser<InviteNotice> PARSER;
    static {
      DEFAULT_INSTANCE = new InviteNotice();
      // The default instance is made immutable once, at class load, and is shared by every builder
      // and parser.
      DEFAULT_INSTANCE.g();
    }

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
          // The memoized answer is reused, so a state of 0 or 1 is only valid while the fields
          // stay unchanged after it is stored.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The result code is the only required field here; a missing one makes the whole message
          // uninitialized, and a present WorkData must itself be initialized too.
          if (!hasResultCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (hasWorkData()) {
            if (!getWorkData().h()) {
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

          uri_ = visitor.a(
              hasUri(), uri_, other.hasUri(), other.uri_);
          resultCode_ = visitor.a(
              hasResultCode(), resultCode_, other.hasResultCode(), other.resultCode_);
          reason_ = visitor.a(
              hasReason(), reason_, other.hasReason(), other.reason_);
          workData_ = visitor.a(workData_, other.workData_);

          // Presence bits are combined only when merging, so a field set in either message counts
          // as present afterwards.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .a) {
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
                // Tag 0 marks the end of input. Each tag is the field number shifted left by three
                // plus the wire type, so 8 is field 1 varint and 26 is field 3 length-delimited.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped; a false result, such as from an end-group tag, stops
                  // parsing.
                  if (!a(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  int rawValue = input.h();
                  // An unrecognised uri number is kept as an unknown field 1 rather than dropped,
                  // and the uri presence bit stays clear, so hasUri() reports false and uri_ keeps
                  // its previous value.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.a(1, rawValue);
                  }
                  else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  resultCode_ = input.c();
                  break;
                }
                case 26: {
                  String s = input.f();
                  bitField |= 4;
                  reason_ = s;
                  break;
                }
                case 34: {
                  CommonData.WorkData.Builder subBuilder = null;
                  // A second occurrence of field 4 is merged into the WorkData already read
                  // instead of replacing it; the builder must be taken before workData_ is
                  // overwritten on the next line.
                  if (((bitField & 8) == 8)) {
                    subBuilder = workData_.i();
                  }
                  workData_ = input.a(CommonData.WorkData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.b(workData_);
                    workData_ = subBuilder.d();
                  }
                  bitField |= 8;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures are wrapped unchecked so they can leave dynamicMethod, with the
            // partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking, safe only because PARSER is volatile; at most one parser is
          // created per class.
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

  public interface InviteNoticeOrBuilder extends
      MessageLiteOrBuilder {
  }

  public  static final class InviteResp extends
      GeneratedMessageLite<
          InviteResp, InviteResp.Builder> implements InviteRespOrBuilder {
    private InviteResp() {
      // Uri starts at this message's own default, while hasUri() stays false until it is set or
      // parsed.
      uri_ = 90101;
      reason_ = "";
    }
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

    public String getReason() {
      return reason_;
    }

    private CommonData.WorkData workData_;
    public boolean hasWorkData() {
      return ((bitField & 8) == 8);
    }

    public CommonData.WorkData getWorkData() {
      // Returns the default WorkData rather than null when none was parsed.
      return workData_ == null ? CommonData.WorkData.getDefaultInstance() : workData_;
    }

    // -1 = not yet checked, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = -1;

    @Override
    public void writeTo(CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException   {
      if (((bitField & 1) == 1)) {
        output.d(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.b(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        output.a(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        output.a(4, getWorkData());
      }
      // Unknown fields kept during parsing, such as unrecognised uri values, are written back
      // after the known fields.
      b.a(output);
    }

    @Override
    public int n() {
      // The size is cached in c, with -1 meaning not yet computed; changing any field after this
      // call needs the cache reset, or writeTo and the reported size will disagree.
      int size = c;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += CodedOutputStream.g(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += CodedOutputStream.e(2, resultCode_);
      }
      if (((bitField & 4) == 4)) {
        size += CodedOutputStream.b(3, getReason());
      }
      if (((bitField & 8) == 8)) {
        size += CodedOutputStream.b(4, getWorkData());
      }
      size += b.e();
      c = size;
      return size;
    }


    public  static InviteResp fromBytes(byte[]bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.a(
          DEFAULT_INSTANCE, bytes);
    }


    private static final InviteResp DEFAULT_INSTANCE;

    private static volatile Parser<InviteResp> PARSER;
    static {
      DEFAULT_INSTANCE = new InviteResp();
      DEFAULT_INSTANCE.g();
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
          // The result code is the only required field here; a missing one makes the whole message
          // uninitialized, and a present WorkData must itself be initialized too.
          if (!hasResultCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (hasWorkData()) {
            if (!getWorkData().h()) {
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

          uri_ = visitor.a(
              hasUri(), uri_, other.hasUri(), other.uri_);
          resultCode_ = visitor.a(
              hasResultCode(), resultCode_, other.hasResultCode(), other.resultCode_);
          reason_ = visitor.a(
              hasReason(), reason_, other.hasReason(), other.reason_);
          workData_ = visitor.a(workData_, other.workData_);

          // Presence bits are combined only when merging, so a field set in either message counts
          // as present afterwards.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .a) {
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
                // Tag 0 marks the end of input. Each tag is the field number shifted left by three
                // plus the wire type, so 8 is field 1 varint and 26 is field 3 length-delimited.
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
                  // An unrecognised uri number is kept as an unknown field 1 rather than dropped,
                  // and the uri presence bit stays clear, so hasUri() reports false and uri_ keeps
                  // its previous value.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.a(1, rawValue);
                  }
                  else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  resultCode_ = input.c();
                  break;
                }
                case 26: {
                  String s = input.f();
                  bitField |= 4;
                  reason_ = s;
                  break;
                }
                case 34: {
                  CommonData.WorkData.Builder subBuilder = null;
                  // A second occurrence of field 4 is merged into the WorkData already read
                  // instead of replacing it; the builder must be taken before workData_ is
                  // overwritten on the next line.
                  if (((bitField & 8) == 8)) {
                    subBuilder = workData_.i();
                  }
                  workData_ = input.a(CommonData.WorkData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.b(workData_);
                    workData_ = subBuilder.d();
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

  public interface InviteRespOrBuilder extends
      MessageLiteOrBuilder {
  }

  public  static final class InviteReq extends
      GeneratedMessageLite<
          InviteReq, InviteReq.Builder> implements InviteReqOrBuilder {
    private InviteReq() {
      // Uri starts at this message's own default, while hasUri() stays false until it is set or
      // parsed.
      uri_ = 90100;
      content_ = "";
    }
    private int bitField;
    private int uri_;
    public boolean hasUri() {
      return ((bitField & 1) == 1);
    }


    private long uid_;
    public boolean hasUid() {
      return ((bitField & 2) == 2);
    }



    private void setUid(long value) {
      bitField |= 2;
      uid_ = value;

    }

    private int type_;
    public boolean hasType() {
      return ((bitField & 4) == 4);
    }



    private void setType(int value) {
      bitField |= 4;
      type_ = value;

    }

    private long startTime_;
    public boolean hasStartTime() {
      return ((bitField & 8) == 8);
    }




    private long endTime_;
    public boolean hasEndTime() {
      return ((bitField & 16) == 16);
    }



    private String content_;
    public boolean hasContent() {
      return ((bitField & 32) == 32);
    }

    public String getContent() {
      return content_;
    }

    private void setContent(String value) {
      // A null content is rejected here, so content_ is never null once set.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField |= 32;
      content_ = value;

    }

    // -1 = not yet checked, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = -1;

    @Override
    public void writeTo(CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException, InvalidProtocolBufferException   {
      if (((bitField & 1) == 1)) {
        output.d(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        output.a(2, uid_);
      }
      if (((bitField & 4) == 4)) {
        output.b(3, type_);
      }
      if (((bitField & 8) == 8)) {
        output.a(4, startTime_);
      }
      if (((bitField & 16) == 16)) {
        output.a(5, endTime_);
      }
      if (((bitField & 32) == 32)) {
        output.a(6, getContent());
      }
      // Unknown fields kept during parsing, such as unrecognised uri values, are written back
      // after the known fields.
      b.a(output);
    }

    @Override
    public int n() {
      // The size is cached in c, with -1 meaning not yet computed; changing any field after this
      // call needs the cache reset, or writeTo and the reported size will disagree.
      int size = c;
      if (size != -1) return size;

      size = 0;
      if (((bitField & 1) == 1)) {
        size += CodedOutputStream.g(1, uri_);
      }
      if (((bitField & 2) == 2)) {
        size += CodedOutputStream.d(2, uid_);
      }
      if (((bitField & 4) == 4)) {
        size += CodedOutputStream.e(3, type_);
      }
      if (((bitField & 8) == 8)) {
        size += CodedOutputStream.d(4, startTime_);
      }
      if (((bitField & 16) == 16)) {
        size += CodedOutputStream.d(5, endTime_);
      }
      if (((bitField & 32) == 32)) {
        size += CodedOutputStream.b(6, getContent());
      }
      size += b.e();
      c = size;
      return size;
    }


    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.i();
    }


    private static final InviteReq DEFAULT_INSTANCE;

    private static volatile Parser<InviteReq> PARSER;
    static {
      DEFAULT_INSTANCE = new InviteReq();
      DEFAULT_INSTANCE.g();
    }

    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InviteReq, Builder> implements
        InviteReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      public Builder setUid(long value) {
        // The builder copies its message before the first change, so a message already built is
        // not altered.
        b();
        ((InviteReq)a).setUid(value);
        return this;
      }

      public Builder setType(int value) {
        b();
        ((InviteReq)a).setType(value);
        return this;
      }

      public Builder setContent(String value) {
        b();
        ((InviteReq)a).setContent(value);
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
          // Uid and type are the required fields; startTime, endTime and content may be absent.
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

          uri_ = visitor.a(
              hasUri(), uri_, other.hasUri(), other.uri_);
          uid_ = visitor.a(
              hasUid(), uid_, other.hasUid(), other.uid_);
          type_ = visitor.a(
              hasType(), type_, other.hasType(), other.type_);
          startTime_ = visitor.a(
              hasStartTime(), startTime_, other.hasStartTime(), other.startTime_);
          endTime_ = visitor.a(
              hasEndTime(), endTime_, other.hasEndTime(), other.endTime_);
          content_ = visitor.a(
              hasContent(), content_, other.hasContent(), other.content_);
          // Presence bits are combined only when merging, so a field set in either message counts
          // as present afterwards.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .a) {
            bitField |= other.bitField;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();

              switch (tag) {
                // Tag 0 marks the end of input. Each tag is the field number shifted left by three
                // plus the wire type: 16 is field 2 varint and 50 is field 6 length-delimited.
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
                  // An unrecognised uri number is kept as an unknown field 1 rather than dropped,
                  // and the uri presence bit stays clear, so hasUri() reports false and uri_ keeps
                  // its previous value.
                  if (MessageUri.MultiPixelUri.forNumber(rawValue) == null) {
                    super.a(1, rawValue);
                  }
                  else {
                    bitField |= 1;
                    uri_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField |= 2;
                  uid_ = input.b();
                  break;
                }
                case 24: {
                  bitField |= 4;
                  type_ = input.c();
                  break;
                }
                case 32: {
                  bitField |= 8;
                  startTime_ = input.b();
                  break;
                }
                case 40: {
                  bitField |= 16;
                  endTime_ = input.b();
                  break;
                }
                case 50: {
                  String s = input.f();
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
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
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

  public interface InviteReqOrBuilder extends
      MessageLiteOrBuilder {
  }

}
