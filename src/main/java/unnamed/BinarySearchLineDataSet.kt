package unnamed

import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class BinarySearchLineDataSet(values: List<Entry?>?, label: String?) : LineDataSet(values, label) {
    /**
     * Entries must be sorted by x for the search to hold; returns -1 when there are no entries.
     */
    override fun getEntryIndex(x: Float, closestToY: Float, rounding: DataSet.Rounding): Int {
        if (!entries.isNullOrEmpty()) {
            var l = 0
            var r: Int = entries.size - 1
            // A NaN x skips the search and leaves r at the last index.
            while (l < r && !x.isNaN()) {
                // Example: x=2.4 over xs 1,2,3 gives m=1, r=1, then m=0, l=1, so index 1.
                val m: Int = (l + r) / 2
                val d1: Float = entries[m].x - x // the distance from the middle-point element to the searching point
                val d2: Float = entries[m + 1].x - x // the distance between the middle-point + 1 and the searching point
                val ad1: Float = Math.abs(d1)
                val ad2: Float = Math.abs(d2)
                if (ad2 < ad1) { // [m+1] is closer to the searching point - so shift the entire range to [m+1, r]
                    l = m + 1
                } else if (ad1 < ad2) { // [m] is closer to the searching point - so shift the entire range to [l, m]
                    r = m
                } else { // equally distant
                    if (d1 >= 0.0) { // [m] is not left of the searching point - keep the range [l, m]
                        r = m
                    } else if (d1 < 0.0) { // [m] is left of the searching point - shift to [m+1, r]
                        l = m + 1
                    }
                }
            }
            var closest: Int = r
            if (closest != -1) {
                val closestXValue: Float = entries[closest].x
                // Rounding moves at most one step toward x and never leaves the bounds.
                if (rounding == DataSet.Rounding.UP) { // If rounding up, and found x-value is lower than specified x,
                    // and we can go upwards still
                    if (closestXValue < x && closest < entries.size - 1) {
                        ++closest
                    }
                } else if (rounding == DataSet.Rounding.DOWN) { // If rounding down, and found x-value is upper than
                    // specified x, and we can go downwards still
                    if (closestXValue > x && closest > 0) {
                        --closest
                    }
                }
                // Rewinds while the previous entry has closestXValue, then scans forward over
                // entries with that x, keeping the y nearest closestToY; ties keep the earlier
                // index.
                if (!closestToY.isNaN()) {
                    while (closest > 0 && entries[closest - 1].x == closestXValue) {
                        closest -= 1
                    }
                    var closestYValue: Float = entries[closest].y
                    var closestYIndex: Int = closest
                    while (true) {
                        closest += 1
                        if (closest >= entries.size) {
                            break
                        }
                        val value: Entry = entries[closest]
                        if (value.x == closestXValue) {
                            if (Math.abs(value.y - closestToY) < Math.abs(closestYValue - closestToY)) {
                                closestYValue = value.y
                                closestYIndex = closest
                            }
                        } else {
                            break
                        }
                    }
                    closest = closestYIndex
                }
                return closest
            }
        }
        return -1
    }
}
