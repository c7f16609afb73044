/*
 * Integer division truncates toward zero, so a partial cycle adds nothing and a negative value
 * rounds up. For example, -1 / 1461 is 0.
 */
package app.math;

/**
 * Integer steps of the Persian calendar arithmetic.
 */
public final class Arithmetic {

    private Arithmetic() {
    }

    /**
     * Adds to base the number of whole divisor-long cycles in value, each worth scale units. For
     * example, addScaledQuotient(2922, 1461, 4, 10) = 10 + 4 * 2 = 18.
     */
    public static int addScaledQuotient(int value, int divisor, int scale, int base) {
        return base + scale * (value / divisor);
    }
}
