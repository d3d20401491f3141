/*
 * Builds the balance sheet for a time range on the IO dispatcher. Income and expense category
 * groups come from the account DAO and pass through lines, which names and sorts them; each total
 * is the sum of its lines. Assets with inTotal set come from the category DAO and are listed
 * beside the lines without entering either total.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.ui.report.BalanceSheetReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the reports of the import/export screen from the database.
 */
class ReportRepository(private val database: JQDatabase = JQDatabase.getInstance()) {

    /**
     * Null groups give an empty list. The English name is used only when the app language is "en"
     * and that name is non-empty, else group.name; a null name falls back to uniqueName, then to
     * an empty string. Lines are sorted by amount, largest first: amounts 30 and 120 come out as
     * 120, 30.
     */
    private fun lines(groups: List<RecordCategoryGroup>?): List<Pair<String, Double>> {
        val english = EmailUtils.getLanguage(AppContextHolder.context) == "en"
        return (groups ?: emptyList())
            .map { group ->
                val name = if (english && !group.categoryNameEN.isNullOrEmpty()) group.categoryNameEN else group.name
                Pair(name ?: group.uniqueName ?: "", group.amount)
            }
            .sortedByDescending { it.second }
    }

    /** The balance sheet of the records between start and end (both included), read off the main thread. */
    suspend fun loadBalanceSheet(start: Long, end: Long): BalanceSheetReport = withContext(Dispatchers.IO) {
        val records = database.accountDao
        val income = lines(records.getIncomeCategoryGroups(start, end))
        val expense = lines(records.getExpenseCategoryGroups(start, end))
        val assets = database.categoryDao.getAllAssets()
            .filter { it.inTotal }
            .map { Pair(it.account_name, it.amount) }
        BalanceSheetReport(
            startTime = start,
            endTime = end,
            totalIncome = income.sumOf { it.second },
            totalExpense = expense.sumOf { it.second },
            incomeByCategory = income,
            expenseByCategory = expense,
            assets = assets,
        )
    }
}
