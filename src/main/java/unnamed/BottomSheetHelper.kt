/*
 * Shows a bottom-sheet picker for days 1 to 31 and keeps at most one such sheet tracked in the
 * dialog field.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvolin.money.save.keep.moneysaver.R

class BottomSheetHelper(private val activity: Activity) {
    private var dialog: BottomSheetDialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showDayPicker(selectedDay: Int, onDaySelected: (Int) -> Unit) {
        // Any earlier sheet is closed first, so the field never points at a hidden one.
        this.dismissDialog()

        val view = activity.layoutInflater.inflate(R.layout.dialog_day_picker, null).also {
            val dayAdapter = DayPickerAdapter(onDaySelected)
            it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                this.adapter = dayAdapter
                // With five columns, the 31 days fill six full rows plus one day.
                layoutManager = GridLayoutManager(context, 5)
            }

            dayAdapter.setData((1..31).toList())
            it.findViewById<View>(R.id.tvCancel).apply {
                setClickListener { this@BottomSheetHelper.dismissDialog() }
            }
        }

        BottomSheetDialog(activity).apply {
            setContentView(view)
            findViewById<View>(R.id.design_bottom_sheet)?.background = null
            // The identity check stops a late dismissal of an older sheet from clearing the
            // reference to a newer one.
            setOnDismissListener { if (dialog === this) dialog = null }
            dialog = this
            show()
        }
        // Expanding after show() opens the sheet fully rather than at its peek height.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
