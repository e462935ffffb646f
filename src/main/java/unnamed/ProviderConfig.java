/*
 * Pairs a `ServiceProvider` with an arbitrary config object and gives the pair value semantics.
 * Two instances are equal only when they are of exactly this class and both fields compare equal.
 * `hashCode` hashes the same two fields, so equal pairs hash alike, and `toString` lists both
 * fields by name.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderConfig {
    public final ServiceProvider provider;
    public final Object config;
    public ProviderConfig(ServiceProvider provider, Object config) {
        this.provider = provider;
        this.config = config;
    }
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison, rather than `instanceof`, keeps equality symmetric.
        if (obj == null || ProviderConfig.class != obj.getClass()) {
            return false;
        }
        ProviderConfig providerConfig = (ProviderConfig)obj;
        // Both fields go through `ObjectsKt.equal`, which the null-tolerant `Arrays.hashCode`
        // below must stay consistent with.
        return ObjectsKt.equal(this.provider, providerConfig.provider) && ObjectsKt.equal(this.config, providerConfig.config);
    }
    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.provider, this.config});
    }
    @Override // java.lang.Object
    public final String toString() {
        NetworkResponse helper = CommonUtils.toStringHelper(this);
        helper.add(this.provider, "provider");
        helper.add(this.config, "config");
        return helper.toString();
    }
}
