/*
 * Parses a double only when FloatRegex matches the string, and an int through toIntOrNull.
 */
package unnamed

fun String.parseDoubleOrNull(): Double? {
    @Suppress("SwallowedException")
    return try {
        if (FloatRegex.value.matches(this)) {
            toDouble()
        } else {
            null
        }
    } catch (_: NumberFormatException) {
        null
    }
}

fun String.parseIntOrNull(): Int? {
    return toIntOrNull()
}
