package com.belvolin.money.save.keep.moneysaver.ui.savings

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.SavingsPlanEntity
import java.text.ParseException
import java.util.Calendar

/**
 * Builds a plan from the fields of the edit form (SavingsPlanEditActivity): dates are the form's
 * "yyyy-MM-dd" texts (an empty one means none), the icon is a built-in index or, with index -1,
 * the path of a chosen image. save_all (1 in the balance-ratio mode) follows from the mode and is
 * not stored. Progress, accounts and archive state are filled in when the plan is saved.
 */
fun SavingsPlanEntity(
    id: Long,
    cycle: Int,
    target_amount: Double,
    remark: String,
    create_time: Long,
    update_time: Long,
    plan_name: String,
    mode: Int,
    auto_amount: Double,
    start_date: String,
    expect_date: String,
    save_all: Int,
    icon_id: Int,
    icon_path: String,
    income_ratio: Double,
    balance_ratio: Double,
): SavingsPlanEntity {
    val plan = SavingsPlanEntity()
    plan.id = id
    plan.name = plan_name
    plan.targetAmount = target_amount
    plan.note = remark
    plan.createdAt = create_time
    plan.updatedAt = update_time
    plan.savingsMode = mode
    plan.autoAmount = auto_amount
    plan.autoCycleDays = cycle
    plan.startDate = parseFormDate(start_date)
    plan.deadline = parseFormDate(expect_date)
    plan.incomeRatio = income_ratio
    plan.balanceRatio = balance_ratio
    if (icon_id < 0 && icon_path.isNotEmpty()) {
        plan.iconName = icon_path
    } else {
        val index = if (icon_id in SavingsPlanEditActivity.iconKeys.indices) icon_id else 0
        plan.iconName = SavingsPlanEditActivity.iconKeys[index]
        plan.color = SavingsPlanEditActivity.iconColors[index]
    }
    return plan
}

/**
 * Midnight of a "yyyy-MM-dd" date of the form, or 0 when the text is empty or not a date.
 */
private fun parseFormDate(text: String): Long {
    if (text.isBlank()) return 0L
    return try {
        val date = SavingsPlanEditActivity.dateFormat.parse(text) ?: return 0L
        Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    } catch (e: ParseException) {
        0L
    }
}
