/*
 * Generic event pairing an int type code with a payload of any type.
 */
package com.dallevex.kolornumber.model.entity;

public class CommonEvent<T> {
    public int eventType;
    public T eventData;

    public CommonEvent(int eventType, T eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }
}
