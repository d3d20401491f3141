package unnamed

import kotlin.Pair

/**
 * Searches for the next occurrence of any of the substrings of [list] in the given
 * [sequence] starting from startIndex. Returns a [Pair] of the index of the found
 * substring and its length, or `null` if no matches are found.
 */
class SubstringSearchFunction(
    val list: List<String>,
    val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        var match: Pair<Int, String>? = null
        if (!ignoreCase && list.size == 1) {
            val string = list.single()
            val index = sequence.indexOf(string, startIndex)
            match = if (index >= 0) index to string else null
        } else {
            val range = startIndex.coerceAtLeast(0)..sequence.length
            if (sequence is String) {
                for (index in range) {
                    val matchingString = list.firstOrNull {
                        it.regionMatches(0, sequence, index, it.length, ignoreCase)
                    }
                    if (matchingString != null) {
                        match = index to matchingString
                        break
                    }
                }
            } else {
                for (index in range) {
                    val matchingString = list.firstOrNull {
                        it.regionMatches(0, sequence, index, it.length, ignoreCase)
                    }
                    if (matchingString != null) {
                        match = index to matchingString
                        break
                    }
                }
            }
        }
        return match?.let { it.first to it.second.length }
    }

}
