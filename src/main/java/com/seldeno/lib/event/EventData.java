/*
 * Pairs an int event code with an optional payload of type T; the code-only constructor leaves
 * data null.
 */
package com.seldeno.lib.event;

public class EventData<T> {

    //传递的对象
    public T data;

    //事件CODE
    public int code;

    public EventData(int code) {
        this.code = code;
    }

    public EventData(int code, T data) {
        this.code = code;
        this.data = data;
    }

}
