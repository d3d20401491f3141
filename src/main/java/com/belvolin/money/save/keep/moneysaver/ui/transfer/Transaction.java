package com.belvolin.money.save.keep.moneysaver.ui.transfer;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One transaction as the transfer detail screen shows it, read from a stored transfer: amount,
 * accounts, fee, discount, exchange rate, note and day. Transfers are TYPE_TRANSFER.
 */
public class Transaction {
    public static final int TYPE_EXPENSE = 0;
    public static final int TYPE_INCOME = 1;
    public static final int TYPE_TRANSFER = 2;

    private final TransferEntity transfer;
    private final int type;

    public Transaction(TransferEntity transfer) {
        this(transfer, TYPE_TRANSFER);
    }

    public Transaction(TransferEntity transfer, int type) {
        this.transfer = transfer;
        this.type = type;
    }

    /**
     * The stored transfer this transaction shows.
     */
    public TransferEntity getTransfer() {
        return transfer;
    }

    public long getId() {
        return transfer.getId();
    }

    public int getType() {
        return type;
    }

    /**
     * The icon of the transaction's kind.
     */
    public int getChooseIcon() {
        return type == TYPE_TRANSFER ? android.R.drawable.ic_menu_rotate : R.drawable.ic_cash;
    }

    public double getAmount() {
        return transfer.getAmount();
    }

    /**
     * The note, "" when there is none.
     */
    public String getRemark() {
        return transfer.getDesc() == null ? "" : transfer.getDesc();
    }

    /**
     * The transfer's time as "yyyy-MM-dd HH:mm".
     */
    public String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(transfer.getTime()));
    }

    public String getFromAccount() {
        return transfer.getFromAccountName();
    }

    public String getToAccount() {
        return transfer.getToAccountName();
    }

    public double getDiscount() {
        return transfer.getDiscountAmount();
    }

    public double getFee() {
        return transfer.getFee();
    }

    public double getExchangeRate() {
        return transfer.getExchangeRate();
    }
}
