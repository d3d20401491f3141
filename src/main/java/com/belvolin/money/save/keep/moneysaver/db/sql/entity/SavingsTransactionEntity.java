package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

public class SavingsTransactionEntity {
    public long id;

    public static final int TYPE_DEPOSIT = 0; // 存入
    public static final int TYPE_WITHDRAW = 1; // 取出
    public long planId;
    /**
     * Only TYPE_DEPOSIT and TYPE_WITHDRAW are defined; an unset type reads as 0, a deposit.
     */
    public int type; // 类型: 0 存入, 1 取出


    public double amount; // 金额
    /**
     * Fee charged on this transaction, entered in the history screen's edit dialog; 0 when none.
     */
    public double transactionFee;
    public long fromAccountId;  // 流出
    public long toAccountId; // 流入
    public long transactionDate;
    public String note;
    public long createdAt; // 创建时间
}
