package unnamed

/**
 * Collection helpers of the reminder and settings code.
 */
object CollectionUtils {
    /** The first element; the list must not be empty. */
    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    /**
     * Folds picked day indices (0 Monday ... 6 Sunday) into one repeat value; no day picked means
     * every day.
     */
    @JvmStatic
    fun foldToAWeekDay(days: Collection<Int>?): Weekdays {
        var mask = 0
        days?.distinct()?.forEach { day ->
            if (day in 0..6) mask = mask or (1 shl day)
        }
        return if (mask == 0) Weekdays.ALL else Weekdays(mask)
    }

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toMutableList(items: Iterable<T>): MutableList<T> = items.toMutableList()
}
