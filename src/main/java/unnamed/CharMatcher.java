/*
 * Character predicates: subclasses test a single char through matches, and ObjectPredicateMatcher
 * bridges that to the boxed apply of ValuePredicate. IsCharMatcher checks for one character and
 * InRangeMatcher for an inclusive range. Both describe themselves in toString using four-digit
 * uppercase hex escapes built by toUnicodeEscape.
 */
package unnamed;

public abstract class CharMatcher implements ValuePredicate<Character> {

    public abstract boolean matches(char c);

    /**
     * Fills the array from the right, taking the low nibble each time and then shifting it off.
     * For example, 'A' (0x41) yields "0041", and the result always has four digits because a char
     * has 16 bits.
     */
    public static String toUnicodeEscape(char c) {
        char[] array = new char[4];
        for (int i = 3; i >= 0; i--) {
            array[i] = "0123456789ABCDEF".charAt(c & 0xf);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(array);
    }

    public static abstract class ObjectPredicateMatcher extends CharMatcher {
        @Override
        @Deprecated
        public boolean apply(Character input) {
            // Unboxes input, so a null Character throws NullPointerException.
            return matches(input);
        }
    }

    public static final class IsCharMatcher extends ObjectPredicateMatcher {
        public final char expected;

        public IsCharMatcher(char c) {
            this.expected = c;
        }

        @Override
        public boolean matches(char c) {
            return c == this.expected;
        }

        @Override
        public String toString() {
            String unicodeEscape = toUnicodeEscape(this.expected);
            // 18 is the fixed text length: 16 for the prefix plus 2 for the closing "')".
            StringBuilder sb = new StringBuilder(unicodeEscape.length() + 18);
            sb.append("CharMatcher.is('");
            sb.append(unicodeEscape);
            sb.append("')");
            return sb.toString();
        }
    }

    public static final class InRangeMatcher extends ObjectPredicateMatcher {
        public final char end;
        public final char start;

        public InRangeMatcher(char start, char end) {
            // Passes false to Checks.checkArgument only when end is below start. Equal bounds are
            // allowed and then match exactly one character.
            boolean inOrder = true;
            if (end < start) {
                inOrder = false;
            }
            Checks.checkArgument(inOrder);
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean matches(char c) {
            return this.start <= c && c <= this.end;
        }

        @Override
        public String toString() {
            String unicodeEscape = toUnicodeEscape(this.start);
            String unicodeEscape2 = toUnicodeEscape(this.end);
            // 27 is the fixed text length: 21 for the prefix, 4 for the "', '" separator and 2 for
            // the closing "')".
            StringBuilder sb = new StringBuilder(unicodeEscape2.length() + unicodeEscape.length() + 27);
            sb.append("CharMatcher.inRange('");
            sb.append(unicodeEscape);
            sb.append("', '");
            sb.append(unicodeEscape2);
            sb.append("')");
            return sb.toString();
        }
    }
}
