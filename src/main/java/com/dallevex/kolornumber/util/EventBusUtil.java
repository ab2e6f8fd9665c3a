/*
 * Logs each event, then posts it on the default EventBus. An int code is wrapped in a CommonEvent
 * with a null or given payload, while postObject posts the object itself, so it reaches
 * subscribers of that object's type.
 */
package com.dallevex.kolornumber.util;

import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * eventbus 工具
 */
public class EventBusUtil {

    //发消息
    public static void postEvent(int code) {
        Logger.d("===> post event " + code, new Object[0]);
        EventBus.getDefault().post(new CommonEvent(code, null));
    }

    public static void postEventWithData(int code, Object obj) {
        Logger.d("===> post event " + code, new Object[0]);
        EventBus.getDefault().post(new CommonEvent(code, obj));
    }

    /**
     * 通过eventbus发送一个自定义对象
     */
    public static void postObject(Object obj) {
        Logger.d("===> post event " + obj, new Object[0]);
        EventBus.getDefault().post(obj);
    }

}
