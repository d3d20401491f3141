package com.belvolin.money.save.keep.moneysaver.webdav.model;

/**
 * The DAV:allprop element of a PROPFIND body: asks for every property of each resource.
 */
public class Allprop {
}
