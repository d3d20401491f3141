/*
 * Carries one income or expense entry. When it is handled by Gson, most fields are named by the
 * short keys in their @SerializedName annotations. createEntity copies the stored subset into a
 * RecordEntity, and getCategoryName picks a label by language when it is read. toEntry and
 * toEventEntry turn the record into an Entry2 built from a timestamp, formattedAmount and desc.
 * formattedAmount is filled only through its setter, so it should be set before either conversion.
 */
package com.belvolin.money.save.keep.moneysaver.db.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.RecordEntity;

import unnamed.Timestamp;
import unnamed.Entry2;
import unnamed.AppContextHolder;
import unnamed.EmailUtils;

@Keep
public class Record {
    /**
     * Values stored in type: 0 marks an expense and 1 an income, matching the ordinals of
     * RecordType.
     */
    public static final int TYPE_EXPENSE = 0;
    public static final int TYPE_INCOME = 1;
    private long id;
    /**
     * Under Gson this field and the other annotated fields use the annotation's key instead of the
     * field name, so amount appears as "1". Renaming a Java field keeps its key, but editing an
     * annotation changes the key.
     */
    @SerializedName("1")
    private double amount;
    @SerializedName("2")
    private String desc;
    @SerializedName("8")
    private int syncStatus;
    @SerializedName("5")
    private String syncId;
    @SerializedName("4")
    private long time;
    @SerializedName("create_time")
    private long create_time;
    @SerializedName("6")
    private long accountId;
    @SerializedName("7")
    private String categoryUniqueName;
    @SerializedName("9")
    private int type;
    @SerializedName("3")
    private String categoryName;
    @SerializedName("category_name_en")
    private String categoryNameEN;
    private String categoryIcon;
    @SerializedName("currency_cny")
    private String currencyCny;
    private String currencyCname;
    private String currencyName;
    private String currencySymbol;
    private double currency_rate;

    @SerializedName("account_amount")
    private double account_amount = 0.0;//账户金额

    @SerializedName("account_uuid")
    private String account_uuid;//账户uuid

    @SerializedName("account_cny")
    private String account_cny;//账户原始币种名称

    @SerializedName("account_rate")
    private double account_rate;//账户币种汇率

    /**
     * Not copied by createEntity. It is the amount that toEntry and toEventEntry pass to Entry2,
     * and it stays 0.0 until setFormattedAmount is called.
     */
    private double formattedAmount;

    /**
     * Copies the stored fields into a new RecordEntity. Category names, icon, currency name,
     * symbol and rate, and formattedAmount are left out, so they do not survive this conversion.
     */
    public RecordEntity createEntity(){
        RecordEntity recordEntity=new RecordEntity();
        recordEntity.setId(getId());
        recordEntity.setAccountId(getAccountId());
        recordEntity.setAmount(getAmount());
        recordEntity.setDesc(getDesc());
        recordEntity.setSyncId(getSyncId());
        recordEntity.setSyncStatus(getSyncStatus());
        recordEntity.setTime(getTime());
        recordEntity.setCreate_time(getCreate_time());
        recordEntity.setCategoryUniqueName(getCategoryUniqueName());
        recordEntity.setType(getType());
        recordEntity.setCurrencyCny(getCurrencyCny());
        recordEntity.setAccount_amount(getAccount_amount());
        recordEntity.setAccount_uuid(getAccount_uuid());
        recordEntity.setAccount_cny(getAccount_cny());
        recordEntity.setAccount_rate(getAccount_rate());
        return recordEntity;
    }

    public long getAccountId() {
        return accountId;
    }

    public double getAccount_amount() {
        return account_amount;
    }

    public String getAccount_cny() {
        return account_cny;
    }

    public double getAccount_rate() {
        return account_rate;
    }

    public String getAccount_uuid() {
        return account_uuid;
    }

    public double getAmount() {
        return amount;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    /**
     * With language "en" it returns categoryNameEN unless that is null or empty; in that case, and
     * in every other language, it returns categoryName. Example: language "en", categoryNameEN ""
     * and categoryName "Food" give "Food".
     */
    public String getCategoryName() {
        if (EmailUtils.getLanguage(AppContextHolder.context).equals("en")){
            if (categoryNameEN==null||categoryNameEN.isEmpty()){
                return categoryName;
            }else {
                return categoryNameEN;
            }
        }
        return categoryName;
    }

    public String getCategoryNameEN() {
        return categoryNameEN;
    }

    public String getCategoryUniqueName() {
        return categoryUniqueName;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCurrencyCname() {
        return currencyCname;
    }

    public String getCurrencyCny() {
        return currencyCny;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getCurrency_rate() {
        return currency_rate;
    }

    public String getDesc() {
        return desc;
    }

    public double getFormattedAmount() {
        return formattedAmount;
    }

    public long getId() {
        return id;
    }

    public String getSyncId() {
        return syncId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccount_amount(double account_amount) {
        this.account_amount = account_amount;
    }

    public void setAccount_cny(String account_cny) {
        this.account_cny = account_cny;
    }

    public void setAccount_rate(double account_rate) {
        this.account_rate = account_rate;
    }

    public void setAccount_uuid(String account_uuid) {
        this.account_uuid = account_uuid;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameEN(String categoryNameEN) {
        this.categoryNameEN = categoryNameEN;
    }

    public void setCategoryUniqueName(String categoryUniqueName) {
        this.categoryUniqueName = categoryUniqueName;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCurrencyCname(String currencyCname) {
        this.currencyCname = currencyCname;
    }

    public void setCurrencyCny(String currencyCny) {
        this.currencyCny = currencyCny;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrency_rate(double currency_rate) {
        this.currency_rate = currency_rate;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFormattedAmount(double formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prefers create_time and falls back to time only when create_time is 0. Example: create_time
     * 0 with time 1000 gives a Timestamp of 1000, while create_time 500 gives 500 whatever time
     * holds.
     */
    public Entry2 toEntry() {
        long recordTime = create_time == 0 ? time : create_time;
        return new Entry2(new Timestamp(recordTime), 2, formattedAmount, desc);
    }

    /**
     * Unlike toEntry, this always uses time, even when create_time is set.
     */
    public Entry2 toEventEntry() {
        return new Entry2(new Timestamp(time), 2, formattedAmount, desc);
    }
}
