/*
 * An inclusive span of days from start to end that equals another span only when both DayStamps
 * match.
 */
package unnamed

class DateRange2(val start: DayStamp, val end: DayStamp) {
  /**
   * If end is one day (86400000 ms) after start this gives 2, and equal stamps give 1.
   */
  fun dayCount(): Int {
    return ((this.end.timeMillis - this.start.timeMillis) / 86400000L).toInt() + 1
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DateRange2) {
      return false
    }
    val streak = other as DateRange2?
    return start == streak!!.start &&
      end == streak.end
  }

  override fun hashCode(): Int {
    var result = start.hashCode()
    result = result * 31 + end.hashCode()
    return result
  }

  override fun toString(): String {
    return "Streak(start=$start, end=$end)"
  }
}
