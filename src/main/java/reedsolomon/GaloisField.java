package reedsolomon;

/**
 * A Galois field GF(size) built from a primitive polynomial, with the exponent and logarithm
 * tables that the Reed-Solomon encoder and decoder work with.
 */
public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGfPoly zero;
    public final GenericGfPoly one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    /**
     * Fills the tables from the primitive polynomial; generatorBase is the power of alpha that the
     * generator polynomial starts from.
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Walks the powers of alpha. The shift multiplies by x, and XOR with primitive reduces
        // modulo the polynomial. For example, with size 256 and primitive 0x11D, 128 shifts to
        // 256, and (256 ^ 0x11D) & 255 is 29. The mask assumes size is a power of two.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops before size - 1 because alpha^(size-1) wraps back to 1. logTable[0] stays 0
        // although 0 has no log, so callers check for zero first.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new GenericGfPoly(this, new int[]{0});
        this.one = new GenericGfPoly(this, new int[]{1});
    }

    /** The polynomial coefficient * x^degree. */
    public GenericGfPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero, so no leading zero is built.
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGfPoly(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // alpha^(size-1) is 1, so the inverse of alpha^k is alpha^(size-1-k). In GF(256), alpha^5
        // inverts to alpha^250.
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Logs add modulo size - 1, the order of the multiplicative group. Each log is at most
        // size - 2, so one modulo brings the sum into range.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
