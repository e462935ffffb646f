/*
 * Number whose value is kept as its source text and parsed again on each call to intValue,
 * longValue, floatValue or doubleValue. Equality and hashing use the text itself, so "1" and "1.0"
 * are unequal.
 */
package unnamed;

import com.google.gson.internal.NumberLimits;

public final class LazyNumber extends Number {
    public final String value;

    public LazyNumber(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    /**
     * Tries int, then long cast to int, then BigDecimal. Example: "3000000000" overflows int,
     * parses as a long, and the cast wraps it to -1294967296; "1.5" fails both integer parses and
     * gives 1 by truncation.
     */
    @Override
    public final int intValue() {
        String str = this.value;
        int i2;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                i2 = (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return NumberLimits.parseBigDecimal(str).intValue();
            }
        }
        return i2;
    }

    /**
     * Text such as "2.9" fails Long.parseLong, falls through to BigDecimal and yields 2.
     */
    @Override
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return NumberLimits.parseBigDecimal(str).longValue();
        }
    }

    /**
     * Float and double values parse directly with no fallback; non-numeric text throws
     * NumberFormatException.
     */
    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof LazyNumber) && this.value.equals(((LazyNumber) obj).value))) {
            return true;
        }
        return false;
    }
}
