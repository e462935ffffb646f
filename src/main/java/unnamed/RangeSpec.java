/*
 * Immutable value holding a name, two double bounds, a percent and a count, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

public final class RangeSpec {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public RangeSpec(String str, double d, double d2, double d3, int i) {
        this.name = str;
        this.minBound = d;
        this.maxBound = d2;
        this.percent = d3;
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeSpec)) {
            return false;
        }
        RangeSpec rangeSpec = (RangeSpec) obj;
        // Bounds compare with ==, so 0.0 equals -0.0 and a NaN bound never matches. Percent uses
        // Double.compare, so two NaN percents match and 0.0 differs from -0.0.
        return ObjectsUtil.areEqual(this.name, rangeSpec.name) && this.maxBound == rangeSpec.maxBound && this.minBound == rangeSpec.minBound && this.count == rangeSpec.count && Double.compare(this.percent, rangeSpec.percent) == 0;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    public final String toString() {
        // Labels each field in declaration order: name, minBound, maxBound, percent, count.
        PurchasesResult purchasesResult = new PurchasesResult(this);
        purchasesResult.add(this.name, "name");
        purchasesResult.add(this.minBound, "minBound");
        purchasesResult.add(this.maxBound, "maxBound");
        purchasesResult.add(this.percent, "percent");
        purchasesResult.add(this.count, "count");
        return purchasesResult.toString();
    }
}
