package com.belvolin.money.save.keep.moneysaver.db.sql.entity;

/**
 * 存钱计划
 */
public class SavingsPlanEntity {
    public long id;

    public String name;                // 计划名称: 例如 "泰国旅行基金"
    /**
     * Amounts are doubles, so sums of decimal values can carry small rounding errors.
     */
    public double targetAmount;        // 目标金额
    public double currentAmount;       // 当前存款
    public long startDate;             // 开始日期
    public long deadline;              // 截止日期
    public String note;
    public boolean isCompleted = false;
    public long createdAt;
    public long updatedAt;

    public String iconName;            // 图标
    public int color;                  // 颜色
    public String currencySymbol;      //货币符号

    public boolean isArchived;         // 是否归档/停用

    /**
     * savingsMode stores these ints, so keep the numbers unchanged once plans are saved.
     */
    public static final int MODE_MANUAL = 0;        // 手动存
    public static final int MODE_PERIODIC_AUTO = 1; // 定期自动存
    public static final int MODE_INCOME_RATIO = 2;  // 收入自动存 (收入)
    public static final int MODE_BALANCE_RATIO = 3; // 收入自动存 (结余/存款)

    /**
     * Starts at MODE_MANUAL, so a plan that never sets a mode is manual.
     */
    public int savingsMode = MODE_MANUAL;           // 模式
    public double autoAmount;          // 自动存入固定金额
    public int autoCycleDays;          // 自动存入周期(天)
    public double incomeRatio;         // 收入比例 (对应 MODE_INCOME_RATIO)
    public double balanceRatio;        // 结余比例 (对应 MODE_BALANCE_RATIO)
    public String incomeCategoryIds;   // 自动触发的收入分类 ID 列表
    public String expenseCategoryIds;   // 关联支出分类 ID
    public long fromAccountId;         // 源账户
    public long toAccountId;           // 目标账户
}
