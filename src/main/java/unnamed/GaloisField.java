/*
 * Arithmetic on integers modulo 929, using exp and log tables built from a generator so that
 * multiplication and inversion become table lookups. The constructor fills both tables and creates
 * the shared zero and one polynomials. add, subtract, multiply and inverse work on single field
 * elements, and buildMonomial makes FieldPolynomial values over this field.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD = new GaloisField(929, 3);
    // 以index为指数，找到系数
    public final int[] expTable;
    // 以系数为值，找到index
    public final int[] logTable;
    public final FieldPolynomial zero;
    public final FieldPolynomial one;


    public GaloisField(int primitive, int generator) {
        this.expTable = new int[primitive];
        this.logTable = new int[primitive];
        int c = 1;

        // expTable[i] holds generator^i mod primitive; with 929 and 3 the entries run 1, 3, 9, 27,
        // 81, 243, 729, then 2187 mod 929 = 329.
        for (int i = 0; i < primitive; i++) {
            this.expTable[i] = c;
            c = c * generator % primitive;
        }

        // logTable inverts the first primitive-1 powers; logTable[1] is 0 because expTable[0] is
        // 1, and logTable[0] keeps its default 0.
        for (int i = 0; i < primitive - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zero = new FieldPolynomial(this, new int[]{0});
        this.one = new FieldPolynomial(this, new int[]{1});
    }

    public FieldPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            // For example, degree 2 with coefficient 5 gives {5, 0, 0}; a zero coefficient returns
            // the shared zero polynomial instead.
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new FieldPolynomial(this, coefficients);
        }
    }

    public int add(int a, int b) {
        return (a + b) % 929;
    }

    public int subtract(int a, int b) {
        // Adding 929 first keeps the result non-negative for in-range operands, so subtract(3, 10)
        // gives 922.
        return (929 + a - b) % 929;
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        } else {
            // The inverse is the generator raised to 928 minus log a; for a = 3, log 1 gives
            // expTable[927].
            return expTable[929 - logTable[a] - 1];
        }
    }

    // 乘法
    public int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            // Logs are added modulo 928, so multiply(3, 9) = expTable[1 + 2] = 27; a zero operand
            // returns 0 because zero has no logarithm.
            return expTable[(logTable[a] + logTable[b]) % (929 - 1)];
        } else {
            return 0;
        }
    }

}
