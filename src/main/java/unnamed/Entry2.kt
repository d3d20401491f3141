/*
 * An immutable entry holding a timestamp, an integer value, an optional double value and notes.
 */
package unnamed

data class Entry2(
    @JvmField
    val timestamp: Timestamp,
    @JvmField
    val value: Int,
    @JvmField
    val dValue: Double = 0.0,
    val notes: String = "",
) {
    override fun toString(): String =
        "Entry(timestamp=$timestamp, value=$value, dValue=$dValue, notes=$notes)"
}
