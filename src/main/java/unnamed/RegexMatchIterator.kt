/*
 * Walks regex matches over an input as a linked chain: each node exposes its match's range, and
 * next builds a fresh matcher that searches from where the current match ended.
 */
package unnamed

import java.util.regex.Matcher

internal class RegexMatchIterator(private val matcher: Matcher, private val input: CharSequence) : LinkedNode {
    /**
     * The range excludes its end, so an empty match gives an empty range.
     */
    override fun current() = matcher.start() until matcher.end()
    override fun next(): LinkedNode? {
        // After an empty match, step one character ahead so the search advances.
        val start = if (matcher.end() == matcher.start()) matcher.end() + 1
        else matcher.end()
        // A start past the input length ends the chain, because find throws on such an index.
        return if (start > input.length) null
        else {
            val newMatcher = matcher.pattern().matcher(input)
            if (newMatcher.find(start))
                RegexMatchIterator(newMatcher, input)
            else null
        }
    }
}
