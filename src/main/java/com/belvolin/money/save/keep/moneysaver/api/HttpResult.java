/*
 * Gson fills status, msg and data from a JSON response envelope; getData returns the payload as
 * Object, so callers must cast it.
 */
package com.belvolin.money.save.keep.moneysaver.api;

import com.google.gson.annotations.SerializedName;

public class HttpResult<T> {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public final Object getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final int getStatus() {
        return status;
    }
}
