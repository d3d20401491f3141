/*
 * Chainable comparison state. EQUAL compares the next pair of Comparables and moves to LESS or
 * GREATER. Those two constants ignore every later pair and keep their sign. A chain started from
 * EQUAL is therefore decided by its first non-equal pair.
 */
package unnamed;

public abstract class ComparisonResult {
    public static final ComparisonResult EQUAL = new ComparisonResult() {
        @Override
        public int getSign() {
            return 0;
        }

        @Override
        public ComparisonResult compare(Comparable left, Comparable right) {
            int result = left.compareTo(right);
            if (result < 0) {
                return LESS;
            }
            return result > 0 ? GREATER : EQUAL;
        }
    };
    public static final ComparisonResult LESS = new Constant(-1);
    public static final ComparisonResult GREATER = new Constant(1);

    public abstract ComparisonResult compare(Comparable<?> left, Comparable<?> right);

    public abstract int getSign();

    /**
     * The private constructor limits subclasses to the nested and anonymous ones declared here.
     */
    private ComparisonResult() {
    }

    public static final class Constant extends ComparisonResult {
        public final int sign;

        public Constant(int sign) {
            super();
            this.sign = sign;
        }

        @Override
        public int getSign() {
            return this.sign;
        }

        @Override
        public ComparisonResult compare(Comparable<?> left, Comparable<?> right) {
            return this;
        }
    }
}
