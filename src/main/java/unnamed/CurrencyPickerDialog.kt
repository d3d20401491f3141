/*
 * Shows a bottom sheet of the database's currencies for choosing the default one. show reads the
 * list on the disk executor, then returns to the main thread to build the views; showList lays out
 * a title and a scrolling list. Each row labels one currency and, on click, stores it as the
 * default, closes the sheet held in dialog and passes it to onPicked.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * The default-currency picker: a bottom sheet listing every currency of the database (the current
 * one ticked). Picking one makes it the default (CurrencyHelper2.setDefaultCurrency, which posts
 * CurrencyChangedEvent) and tells [onPicked].
 */
class CurrencyPickerDialog(
    private val activity: Activity,
    private val onPicked: (CurrencyEntity) -> Unit,
) {
    /**
     * Null until the list is shown; a row click uses it to close the sheet.
     */
    private var dialog: BottomSheetDialog? = null

    fun show() {
        val executors = DatabaseHolder.sharedExecutors()
        executors.diskIO.execute {
            // The dao's names are crossed: getBudgetDao() serves the currency table.
            val currencies = JQDatabase.getInstance().getBudgetDao().getAll() ?: emptyList()
            // Views may only be built on the main thread, so the list is handed back there.
            executors.mainThread.execute {
                // The read may finish after the screen has closed; the list is then dropped and no
                // sheet appears.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showList(currencies)
                }
            }
        }
    }

    private fun showList(currencies: List<CurrencyEntity>) {
        val density = activity.resources.displayMetrics.density
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
        }
        val title = TextView(activity).apply {
            setText(R.string.currency_pick_tips1)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
            // Sizes are dp scaled by screen density, e.g. 16 dp is 32 px at density 2.
            val pad = (16 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        content.addView(title)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = CurrencyAdapter(currencies)
        }
        // A fixed 420 dp height, so a long currency list scrolls inside the sheet.
        content.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (420 * density).toInt()))
        dialog = BottomSheetDialog(activity).apply {
            setContentView(content)
            show()
        }
    }

    private fun label(currency: CurrencyEntity): String {
        // The Chinese name is used only when the app language isn't "en" and the device locale is
        // Chinese; otherwise, or when cname is empty, the plain name.
        val chinese = EmailUtils.getLanguage(activity) != "en" && Locale.getDefault().language == Locale.CHINESE.language
        val name = if (chinese && !currency.cname.isNullOrEmpty()) currency.cname else currency.name
        // A missing symbol or name leaves blanks that trim removes at the ends, e.g. "USD", "$",
        // "US Dollar" gives "USD  $  US Dollar".
        return "${currency.cny}  ${currency.symbol ?: ""}  ${name ?: ""}".trim()
    }

    private inner class CurrencyAdapter(val items: List<CurrencyEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val density = parent.resources.displayMetrics.density
            val row = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (52 * density).toInt())
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val pad = (20 * density).toInt()
                setPadding(pad, 0, pad, 0)
            }
            // Rows are plain TextViews, so an anonymous holder needs no fields.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val currency = items[position]
            val row = holder.itemView as TextView
            // The default is read afresh on each bind and matched by code, so only the current
            // currency is drawn bold.
            val current = CurrencyHelper2.getDefaultCurrency()
            val selected = current != null && current.cny == currency.cny
            row.text = label(currency)
            row.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            row.setOnClickListener {
                // Stored before onPicked runs, so the callback and anything reading the default
                // see the new currency.
                CurrencyHelper2.setDefaultCurrency(currency)
                dialog?.dismiss()
                onPicked(currency)
            }
        }
    }
}
