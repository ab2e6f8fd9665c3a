/*
 * Names the seven kinds of frame on the long connection, each with a Chinese label and a fixed int
 * code from 1 to 7.
 */
package com.dallevex.kolornumber.model.netty.protocol;

/**
 * 消息类型
 */

public enum MessageType {

    /**
     * 鉴权
     */
    AUTH("鉴权消息", 0x00000001),
    /**
     * 心跳
     */
    HEARTBEAT("心跳消息", 0x00000002),
    /**
     * 普通
     */
    GENERAL("普通消息", 0x00000003),

    /**
     * 通知消息
     */
    NOTICE("通知消息", 0x00000004),

    /**
     * 未鉴权关闭连接
     */
    NO_AUTH_CLOSE("未鉴权关闭连接", 0x00000005),

    /**
     * 鉴权不通过关闭连接
     */
    AUTH_FAIL_CLOSE("鉴权不通过关闭连接", 0x00000006),
    /**
     * 多端互踢关闭连接
     */
    KICK_CLOSE("多端互踢关闭连接", 0x00000007);

    MessageType(String name, int value) {
        this.name = name;
        this.value = value;

    }

    private int value;

    private String name;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * A linear scan over values() that returns null for a code no constant has; because it is an
     * instance method, callers need a constant to call it on.
     */
    public MessageType getByValue(int value){
        MessageType[] types = MessageType.values();
        for (MessageType type : types) {
            if(type.value == value){
                return type;
            }
        }
        return null;
    }
}
