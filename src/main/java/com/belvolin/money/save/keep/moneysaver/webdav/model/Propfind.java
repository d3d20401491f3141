package com.belvolin.money.save.keep.moneysaver.webdav.model;

/**
 * The DAV:propfind body of a PROPFIND request; with allprop set it asks for every property.
 */
public class Propfind {
    private Allprop allprop;

    public Allprop getAllprop() {
        return allprop;
    }

    public void setAllprop(Allprop allprop) {
        this.allprop = allprop;
    }
}
