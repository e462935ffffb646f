/*
 * Holds a set built once, at class initialization, from AllowlistSource's package list.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PackageAllowlist {
    public static final HashSet allowlist = new HashSet(Arrays.asList(AllowlistSource.INSTANCE.getPackages()));
}
