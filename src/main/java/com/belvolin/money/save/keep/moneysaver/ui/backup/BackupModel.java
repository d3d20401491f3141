/*
 * Describes the top-level shape of a backup: metadata plus lists of assets, records, categories
 * and budgets, mapped to JSON keys by Gson's @SerializedName. Getters and setters pass references
 * through, so a list read back is the same object that was set. Any key absent from parsed JSON
 * leaves its field null.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.AssetEntity;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.BudgetEntity;

import java.util.List;

@Keep
public class BackupModel {

    // metadata of backup model file
    @SerializedName("metadata")
    private BackupModelMetadata metadata;
    // asset list
    @SerializedName("asset_list")
    private List<AssetEntity> assetList;
    // record list
    @SerializedName("expense_list")
    private List<Record> expenseList;
    // category list
    @SerializedName("category_list")
    private List<CategoryModel> categoryList;
    // budget list
    @SerializedName("budget_list")
    private List<BudgetEntity> budgetList;

    public List<AssetEntity> getAssetList() {
        return assetList;
    }

    public List<BudgetEntity> getBudgetList() {
        return budgetList;
    }

    public List<CategoryModel> getCategoryList() {
        return categoryList;
    }

    /**
     * Returns the list stored under the JSON key "expense_list"; it holds Record values, so the
     * key's name and the element type differ.
     */
    public List<Record> getExpenseList() {
        return expenseList;
    }

    public BackupModelMetadata getMetadata() {
        return metadata;
    }

    public void setAssetList(List<AssetEntity> assetList) {
        this.assetList = assetList;
    }

    public void setBudgetList(List<BudgetEntity> budgetList) {
        this.budgetList = budgetList;
    }

    public void setCategoryList(List<CategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    public void setExpenseList(List<Record> expenseList) {
        this.expenseList = expenseList;
    }

    public void setMetadata(BackupModelMetadata metadata) {
        this.metadata = metadata;
    }
}
