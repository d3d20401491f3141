package unnamed

/**
 * String joining as Java's + does it (a null part prints as "null").
 */
object StringHelper {
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = first.toString() + second.toString()
}
