/*
 * Names the two record kinds; ordinals 0 and 1 match Record's TYPE_EXPENSE and TYPE_INCOME.
 */
package com.belvolin.money.save.keep.moneysaver.db.model;

public enum RecordType {
    EXPENSE, INCOME
}
