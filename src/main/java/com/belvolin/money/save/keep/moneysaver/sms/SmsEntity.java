/*
 * Gson maps one SMS record's JSON keys onto these fields. Every value, including date, type and
 * thread_id, is kept as a String, so numeric parsing falls to callers.
 */
package com.belvolin.money.save.keep.moneysaver.sms;

import com.google.gson.annotations.SerializedName;

public class SmsEntity {
    @SerializedName("date")
    public String date;
    @SerializedName("address")
    public String address;
    @SerializedName("service_center")
    public String service_center;
    @SerializedName("person")
    public String person;
    @SerializedName("body")
    public String body;
    @SerializedName("type")
    public String type;
    @SerializedName("thread_id")
    public String thread_id;

}
