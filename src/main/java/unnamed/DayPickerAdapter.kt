/*
 * Shows a list of day numbers as a grid of cells and passes a tapped cell's day to the callback
 * given at construction. setData replaces the whole list and redraws every cell.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvolin.money.save.keep.moneysaver.R

/**
 * The day-of-month grid of BottomSheetHelper: one cell per day; a tap hands the day to
 * onDaySelected.
 */
class DayPickerAdapter(private val onDaySelected: (Int) -> Unit) :
    RecyclerView.Adapter<DayPickerAdapter.DayHolder>() {

    /**
     * The adapter's own list: setData copies the given items into it.
     */
    private val days = ArrayList<Int>()

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDay: TextView = view.findViewById(R.id.tv_day)
    }

    fun setData(list: List<Int>) {
        days.clear()
        days.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_day_picker, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        holder.tvDay.text = day.toString()
        // Captures the day, not the position, so a recycled cell reports the day it was last bound
        // to.
        holder.itemView.setOnClickListener { onDaySelected(day) }
    }

    override fun getItemCount(): Int = days.size
}
