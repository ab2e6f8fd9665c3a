/*
 * Maps the numeric message identifiers to typed enum constants and back, following the protobuf
 * lite enum contract from Internal.EnumLite. Four nested enums split the number space: CommonUri
 * holds 90000, TestReqUri 90001, TestRespUri 90002, and MultiPixelUri the block 90100 to 90129.
 * Each enum keeps its number in a final field, returns it from getNumber, and resolves numbers
 * back through a forNumber switch. The deprecated valueOf and the protobuf value map both delegate
 * to that switch. The enums share no state, and a number outside an enum's cases resolves to null
 * instead of throwing.
 */
package com.dallevex.server.ms.kolor.serv.protocol;

import com.google.protobuf.Internal;

/**
 * Only groups the nested enums; it has no fields or methods of its own, so every lookup goes
 * through one of the enums below.
 */
public final class MessageUri {
  /**
   * <pre>
   * 通用消息uri
   * </pre>
   */
  public enum CommonUri
      implements Internal.EnumLite {
    /**
     * <code>CommonNoticeUri = 90000;</code>
     */
    CommonNoticeUri(90000),
    /**
     * The lone semicolon ends the constant list so the fields and methods that follow can be
     * declared in the enum body.
     */
    ;

    /**
     * <code>CommonNoticeUri = 90000;</code>
     */
    public static final int CommonNoticeUri_VALUE = 90000;


    /**
     * Returns the number passed to the constructor, not the ordinal, so this value is the one that
     * round-trips through forNumber.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CommonUri valueOf(int value) {
      // Same result as forNumber, including null for numbers other than 90000.
      return forNumber(value);
    }

    /**
     * Resolves a number to its constant by exact match, so forNumber(90000) gives CommonNoticeUri
     * and forNumber(90001) gives null even though 90001 is a valid TestReqUri number.
     */
    public static CommonUri forNumber(int value) {
      switch (value) {
        case 90000: return CommonNoticeUri;
        default: return null;
      }
    }

    /**
     * Hands out the shared map object so protobuf code can resolve numbers without naming this
     * enum's static methods.
     */
    public static Internal.EnumLiteMap<CommonUri>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once when the enum class initializes; it holds no table of its own and answers each
     * lookup by calling forNumber.
     */
    private static final Internal.EnumLiteMap<
        CommonUri> internalValueMap =
          new Internal.EnumLiteMap<CommonUri>() {
            // Inherits forNumber's null result for unknown numbers, so a caller sees no difference
            // between the two lookup routes.
            public CommonUri findValueByNumber(int number) {
              return CommonUri.forNumber(number);
            }
          };

    /**
     * Set only in the constructor and never changed, so getNumber is stable for the life of the
     * constant.
     */
    private final int value;

    /**
     * Private, so the set of numbers is fixed to the declared constants and no other code can
     * create a value.
     */
    private CommonUri(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * hello word请求
   * </pre>
   */
  public enum TestReqUri
      implements Internal.EnumLite {
    /**
     * <code>HelloWorldReqUri = 90001;</code>
     */
    HelloWorldReqUri(90001),
    ;

    /**
     * <code>HelloWorldReqUri = 90001;</code>
     */
    public static final int HelloWorldReqUri_VALUE = 90001;


    /**
     * Gives 90001 for HelloWorldReqUri, the value a request of this kind carries.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TestReqUri valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Accepts only 90001; the response number 90002 belongs to TestRespUri and returns null here,
     * so request and response lookups cannot be mixed up.
     */
    public static TestReqUri forNumber(int value) {
      switch (value) {
        case 90001: return HelloWorldReqUri;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TestReqUri>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TestReqUri> internalValueMap =
          new Internal.EnumLiteMap<TestReqUri>() {
            // Delegates to forNumber, so this map and valueOf can never disagree on a result.
            public TestReqUri findValueByNumber(int number) {
              return TestReqUri.forNumber(number);
            }
          };

    private final int value;

    private TestReqUri(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * hello word应答
   * </pre>
   */
  public enum TestRespUri
      implements Internal.EnumLite {
    /**
     * <code>HelloWorldRespUri = 90002;</code>
     */
    HelloWorldRespUri(90002),
    ;

    /**
     * <code>HelloWorldRespUri = 90002;</code>
     */
    public static final int HelloWorldRespUri_VALUE = 90002;


    /**
     * Gives 90002 for HelloWorldRespUri, one above the matching request number.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TestRespUri valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 90002 maps to a constant; any other input, including 90001, falls to the default
     * branch.
     */
    public static TestRespUri forNumber(int value) {
      switch (value) {
        case 90002: return HelloWorldRespUri;
        // Callers must check for null before using the result, because an unknown number does not
        // raise an exception.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TestRespUri>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TestRespUri> internalValueMap =
          new Internal.EnumLiteMap<TestRespUri>() {
            public TestRespUri findValueByNumber(int number) {
              return TestRespUri.forNumber(number);
            }
          };

    private final int value;

    private TestRespUri(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * 多人pixel处理模块的uri
   * </pre>
   */
  public enum MultiPixelUri
      implements Internal.EnumLite {
    /**
     * <pre>
     * 邀请相关
     * </pre>
     *
     * <code>InviteReqUri = 90100;</code>
     */
    InviteReqUri(90100),
    /**
     * <pre>
     * 邀请多人
     * </pre>
     *
     * <code>InviteUsersReqUri = 90125;</code>
     */
    InviteUsersReqUri(90125),
    /**
     * <code>InviteRespUri = 90101;</code>
     */
    InviteRespUri(90101),
    /**
     * <code>InviteNoticeUri = 90102;</code>
     */
    InviteNoticeUri(90102),
    /**
     * <pre>
     * 接受邀请
     * </pre>
     *
     * <code>AcceptReqUri = 90103;</code>
     */
    AcceptReqUri(90103),
    /**
     * <code>AcceptRespUri = 90104;</code>
     */
    AcceptRespUri(90104),
    /**
     * <code>AcceptNoticeUri = 90105;</code>
     */
    AcceptNoticeUri(90105),
    /**
     * <pre>
     * 发送数据信息相关
     * </pre>
     *
     * <code>SendDataReqUri = 90106;</code>
     */
    SendDataReqUri(90106),
    /**
     * <code>SendDataRespUri = 90107;</code>
     */
    SendDataRespUri(90107),
    /**
     * <code>SendDataNoticeUri = 90108;</code>
     */
    SendDataNoticeUri(90108),
    /**
     * <pre>
     * 踢人相关
     * </pre>
     *
     * <code>KickUserReqUri = 90109;</code>
     */
    KickUserReqUri(90109),
    /**
     * <code>KickUserRespUri = 90110;</code>
     */
    KickUserRespUri(90110),
    /**
     * <code>KickUserNoticeUri = 90111;</code>
     */
    KickUserNoticeUri(90111),
    /**
     * <pre>
     * 房间删除相关
     * </pre>
     *
     * <code>DeleteReqUri = 90112;</code>
     */
    DeleteReqUri(90112),
    /**
     * <code>DeleteRespUri = 90113;</code>
     */
    DeleteRespUri(90113),
    /**
     * <code>DeleteNoticeUri = 90114;</code>
     */
    DeleteNoticeUri(90114),
    /**
     * <pre>
     * 被邀请人取消邀请的公式通知
     * </pre>
     *
     * <code>CancelNoticeUri = 90115;</code>
     */
    CancelNoticeUri(90115),
    /**
     * <pre>
     * 进入房间相关
     * </pre>
     *
     * <code>EnterReqUri = 90117;</code>
     */
    EnterReqUri(90117),
    /**
     * <code>EnterRespUri = 90118;</code>
     */
    EnterRespUri(90118),
    /**
     * <code>EnterNoticeUri = 90119;</code>
     */
    EnterNoticeUri(90119),
    /**
     * <pre>
     * 离开房间相关
     * </pre>
     *
     * <code>LeaveReqUri = 90120;</code>
     */
    LeaveReqUri(90120),
    /**
     * <code>LeaveRespUri = 90121;</code>
     */
    LeaveRespUri(90121),
    /**
     * <code>LeaveNoticeUri = 90122;</code>
     */
    LeaveNoticeUri(90122),
    /**
     * <pre>
     * 结束拆分相关
     * </pre>
     *
     * <code>FinishReqUri = 90123;</code>
     */
    FinishReqUri(90123),
    /**
     * <code>FinishRespUri = 90124;</code>
     */
    FinishRespUri(90124),
    /**
     * <pre>
     * 房间结束的公式通知
     * </pre>
     *
     * <code>FinishNoticeUri = 90116;</code>
     */
    FinishNoticeUri(90116),
    /**
     * <pre>
     * 颜色切换
     * </pre>
     *
     * <code>ColorSwitchReqUri = 90126;</code>
     */
    ColorSwitchReqUri(90126),
    /**
     * <code>ColorSwitchRespUri = 90127;</code>
     */
    ColorSwitchRespUri(90127),
    /**
     * <code>ColorSwitchNoticeUri = 90128;</code>
     */
    ColorSwitchNoticeUri(90128),
    /**
     * <pre>
     * 数据包同步确认
     * </pre>
     *
     * <code>DeltaAckReqUri = 90129;</code>
     */
    DeltaAckReqUri(90129),
    /**
     * The declaration order above is not numeric: InviteUsersReqUri (90125) sits second and
     * FinishNoticeUri (90116) follows FinishRespUri (90124). Because of this, ordinal(), values()
     * order and compareTo do not follow getNumber.
     */
    ;

    /**
     * <pre>
     * 邀请相关
     * </pre>
     *
     * <code>InviteReqUri = 90100;</code>
     */
    public static final int InviteReqUri_VALUE = 90100;
    /**
     * <pre>
     * 邀请多人
     * </pre>
     *
     * <code>InviteUsersReqUri = 90125;</code>
     */
    public static final int InviteUsersReqUri_VALUE = 90125;
    /**
     * <code>InviteRespUri = 90101;</code>
     */
    public static final int InviteRespUri_VALUE = 90101;
    /**
     * <code>InviteNoticeUri = 90102;</code>
     */
    public static final int InviteNoticeUri_VALUE = 90102;
    /**
     * <pre>
     * 接受邀请
     * </pre>
     *
     * <code>AcceptReqUri = 90103;</code>
     */
    public static final int AcceptReqUri_VALUE = 90103;
    /**
     * <code>AcceptRespUri = 90104;</code>
     */
    public static final int AcceptRespUri_VALUE = 90104;
    /**
     * <code>AcceptNoticeUri = 90105;</code>
     */
    public static final int AcceptNoticeUri_VALUE = 90105;
    /**
     * <pre>
     * 发送数据信息相关
     * </pre>
     *
     * <code>SendDataReqUri = 90106;</code>
     */
    public static final int SendDataReqUri_VALUE = 90106;
    /**
     * <code>SendDataRespUri = 90107;</code>
     */
    public static final int SendDataRespUri_VALUE = 90107;
    /**
     * <code>SendDataNoticeUri = 90108;</code>
     */
    public static final int SendDataNoticeUri_VALUE = 90108;
    /**
     * <pre>
     * 踢人相关
     * </pre>
     *
     * <code>KickUserReqUri = 90109;</code>
     */
    public static final int KickUserReqUri_VALUE = 90109;
    /**
     * <code>KickUserRespUri = 90110;</code>
     */
    public static final int KickUserRespUri_VALUE = 90110;
    /**
     * <code>KickUserNoticeUri = 90111;</code>
     */
    public static final int KickUserNoticeUri_VALUE = 90111;
    /**
     * <pre>
     * 房间删除相关
     * </pre>
     *
     * <code>DeleteReqUri = 90112;</code>
     */
    public static final int DeleteReqUri_VALUE = 90112;
    /**
     * <code>DeleteRespUri = 90113;</code>
     */
    public static final int DeleteRespUri_VALUE = 90113;
    /**
     * <code>DeleteNoticeUri = 90114;</code>
     */
    public static final int DeleteNoticeUri_VALUE = 90114;
    /**
     * <pre>
     * 被邀请人取消邀请的公式通知
     * </pre>
     *
     * <code>CancelNoticeUri = 90115;</code>
     */
    public static final int CancelNoticeUri_VALUE = 90115;
    /**
     * <pre>
     * 房间结束的公式通知
     * </pre>
     *
     * <code>FinishNoticeUri = 90116;</code>
     */
    public static final int FinishNoticeUri_VALUE = 90116;
    /**
     * <pre>
     * 进入房间相关
     * </pre>
     *
     * <code>EnterReqUri = 90117;</code>
     */
    public static final int EnterReqUri_VALUE = 90117;
    /**
     * <code>EnterRespUri = 90118;</code>
     */
    public static final int EnterRespUri_VALUE = 90118;
    /**
     * <code>EnterNoticeUri = 90119;</code>
     */
    public static final int EnterNoticeUri_VALUE = 90119;
    /**
     * <pre>
     * 离开房间相关
     * </pre>
     *
     * <code>LeaveReqUri = 90120;</code>
     */
    public static final int LeaveReqUri_VALUE = 90120;
    /**
     * <code>LeaveRespUri = 90121;</code>
     */
    public static final int LeaveRespUri_VALUE = 90121;
    /**
     * <code>LeaveNoticeUri = 90122;</code>
     */
    public static final int LeaveNoticeUri_VALUE = 90122;
    /**
     * <pre>
     * 结束拆分相关
     * </pre>
     *
     * <code>FinishReqUri = 90123;</code>
     */
    public static final int FinishReqUri_VALUE = 90123;
    /**
     * <code>FinishRespUri = 90124;</code>
     */
    public static final int FinishRespUri_VALUE = 90124;
    /**
     * <pre>
     * 颜色切换
     * </pre>
     *
     * <code>ColorSwitchReqUri = 90126;</code>
     */
    public static final int ColorSwitchReqUri_VALUE = 90126;
    /**
     * <code>ColorSwitchRespUri = 90127;</code>
     */
    public static final int ColorSwitchRespUri_VALUE = 90127;
    /**
     * <code>ColorSwitchNoticeUri = 90128;</code>
     */
    public static final int ColorSwitchNoticeUri_VALUE = 90128;
    /**
     * <pre>
     * 数据包同步确认
     * </pre>
     *
     * <code>DeltaAckReqUri = 90129;</code>
     */
    public static final int DeltaAckReqUri_VALUE = 90129;


    /**
     * Returns the declared number; for example, InviteUsersReqUri yields 90125 even though its
     * ordinal is 1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MultiPixelUri valueOf(int value) {
      // Kept for callers that resolve by number through the older name; it adds no checks of its
      // own.
      return forNumber(value);
    }

    /**
     * Covers every number from 90100 to 90129 with no gap, 30 cases for 30 constants, so any
     * number in that range resolves and anything outside it returns null.
     */
    public static MultiPixelUri forNumber(int value) {
      switch (value) {
        // The cases are ordered like the constant list rather than by number; a switch matches by
        // value, so this order has no effect on the result.
        case 90100: return InviteReqUri;
        // 90125 is checked right after 90100 because of where it appears in the list. Tracing
        // forNumber(90125) still lands here and returns InviteUsersReqUri.
        case 90125: return InviteUsersReqUri;
        case 90101: return InviteRespUri;
        case 90102: return InviteNoticeUri;
        case 90103: return AcceptReqUri;
        case 90104: return AcceptRespUri;
        case 90105: return AcceptNoticeUri;
        case 90106: return SendDataReqUri;
        case 90107: return SendDataRespUri;
        case 90108: return SendDataNoticeUri;
        case 90109: return KickUserReqUri;
        case 90110: return KickUserRespUri;
        case 90111: return KickUserNoticeUri;
        case 90112: return DeleteReqUri;
        case 90113: return DeleteRespUri;
        case 90114: return DeleteNoticeUri;
        case 90115: return CancelNoticeUri;
        // 90116 resolves to FinishNoticeUri even though that constant is declared after
        // FinishRespUri (90124), which shows lookup depends only on the number.
        case 90116: return FinishNoticeUri;
        case 90117: return EnterReqUri;
        case 90118: return EnterRespUri;
        case 90119: return EnterNoticeUri;
        case 90120: return LeaveReqUri;
        case 90121: return LeaveRespUri;
        case 90122: return LeaveNoticeUri;
        case 90123: return FinishReqUri;
        case 90124: return FinishRespUri;
        // Numbering continues at 90126 because 90125 is already taken by InviteUsersReqUri above,
        // so each number maps to exactly one constant.
        case 90126: return ColorSwitchReqUri;
        case 90127: return ColorSwitchRespUri;
        case 90128: return ColorSwitchNoticeUri;
        case 90129: return DeltaAckReqUri;
        // Reached for numbers such as 90099, 90130 or 90000. 90000 belongs to CommonUri, so
        // MultiPixelUri never claims numbers from the other enums.
        default: return null;
      }
    }

    /**
     * Exposes the same delegate map as the other enums, so protobuf handles this enum like any
     * lite enum.
     */
    public static Internal.EnumLiteMap<MultiPixelUri>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Initialized in the static initializer after all constants exist, so forNumber can safely
     * return them when the map is first used.
     */
    private static final Internal.EnumLiteMap<
        MultiPixelUri> internalValueMap =
          new Internal.EnumLiteMap<MultiPixelUri>() {
            // Answers each lookup with a fresh forNumber call, so the map cannot drift from the
            // switch if a constant is added to both.
            public MultiPixelUri findValueByNumber(int number) {
              return MultiPixelUri.forNumber(number);
            }
          };

    /**
     * Holds the number given in the constant's declaration, the only link between a constant and
     * its number.
     */
    private final int value;

    /**
     * Runs once per constant when the enum class is initialized, storing the number written after
     * the constant's name.
     */
    private MultiPixelUri(int value) {
      this.value = value;
    }
  }


}
