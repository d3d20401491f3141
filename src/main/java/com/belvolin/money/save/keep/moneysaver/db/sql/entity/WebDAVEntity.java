/*
 * Plain model holding url, account and psw strings plus a numeric _id; the constructor sets the
 * strings and leaves _id at 0 until set_id is called.
 */
package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

import androidx.annotation.Keep;

@Keep
public class WebDAVEntity {
    private long _id;

    private String url;

    private String account;

    private String psw;

    public WebDAVEntity(String url, String account, String psw) {
        this.url = url;
        this.account = account;
        this.psw = psw;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
