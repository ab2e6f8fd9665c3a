/*
 * Serializable holder for a user's detail record: a MiniUser plus three counters, read and written
 * only through plain getters and setters.
 */
package com.dallevex.kolornumber.ui.login.user.entity;

import java.io.Serializable;

public class ApiUserDetailInfo implements Serializable {
    private MiniUser miniUser;      //用戶的基本信息
    /**
     * The counters are primitive ints, so an object whose setters were never called reports 0, not
     * null.
     */
    private int evalCount;          //被评论的次数
    private int replyCount;         //被回复的次数
    private int attendGameCount;    //参加开黑的次数

    /**
     * The accessor pair is named getUser/setUser rather than after the miniUser field, so
     * bean-style property lookups see this as "user".
     */
    public MiniUser getUser() {
        return miniUser;
    }

    public void setUser(MiniUser miniUser) {
        this.miniUser = miniUser;
    }

    public int getEvalCount() {
        return evalCount;
    }

    public void setEvalCount(int evalCount) {
        this.evalCount = evalCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getAttendGameCount() {
        return attendGameCount;
    }

    public void setAttendGameCount(int attendGameCount) {
        this.attendGameCount = attendGameCount;
    }
}
