/*
 * Lists device brands as enum constants, with UNKNOWN listed first.
 */
package com.belvolin.money.save.keep.moneysaver.old.utils;

public enum FitUtils$Brand {
    UNKNOWN,
    HUAWEI,
    XIAO_MI,
    VIVO,
    OPPO,
    MEI_ZU,
    SAMSUNG,
    NOKIA,
    NEXUS
}
