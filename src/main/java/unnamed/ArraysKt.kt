/*
 * Array extension helpers that wrap standard library and java.util.Arrays calls, mostly adding
 * default ranges or returning the destination so calls can chain.
 */
package unnamed

/**
 * Returns destination instead of copyInto's result, so calls can chain. With every default left in
 * place, it copies the whole source to the start of destination.
 */
public fun ByteArray.copyByteRange(destination: ByteArray, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = size): ByteArray {
    copyInto(destination, destinationOffset, startIndex, endIndex)
    return destination
}

public fun <T> Array<T>.copyObjectRange(destination: Array<T>, destinationOffset: Int = 0, startIndex: Int = 0, endIndex: Int = size): Array<T> {
    copyInto(destination, destinationOffset, startIndex, endIndex)
    return destination
}

public fun <T : Any> Array<out T?>.filterNotNull(): List<T> {
    return filterNotNullTo(ArrayList())
}

public fun <T> Array<out T>.asList(): List<T> {
    return java.util.Arrays.asList(*this)
}


/**
 * A limit of -1 means no limit. With a non-negative limit, elements past it are dropped and
 * truncated is appended once.
 */
public fun <T> Array<out T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}


/**
 * An empty array throws NoSuchElementException, and two or more elements throw
 * IllegalArgumentException.
 */
public fun CharArray.single(): Char {
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}


/**
 * Sizes 0 and 1 get dedicated empty and singleton lists; larger arrays go into a new ArrayList.
 */
public fun <T> Array<out T>.toList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> ArrayList(ArrayAsCollection(this, false))
    }
}

public fun ByteArray.copyOfRangeBytes(fromIndex: Int, toIndex: Int): ByteArray {
    copyOfRangeToIndexCheck(toIndex, size)
    return java.util.Arrays.copyOfRange(this, fromIndex, toIndex)
}

/**
 * Returns -1 for an empty array.
 */
public fun <T> Array<out T>.lastIndex(): Int = size - 1

public fun <T> Array<T>.fillRange(element: T, fromIndex: Int = 0, toIndex: Int = size) {
    fill(element, fromIndex, toIndex)
}
