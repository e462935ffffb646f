/*
 * Value key made of an optional scope and a key string, with equals and hashCode built from the
 * same two fields.
 */
package unnamed;

public final class CacheKey {
    public final String scope;
    public final String key;

    public CacheKey(String scope, String key) {
        this.scope = scope;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CacheKey)) return false;
        CacheKey o = (CacheKey) obj;
        String s = o.scope;
        // Comparing hashes first rejects most unequal keys before any string is compared.
        if (hashCode() != o.hashCode()) {
            return false;
        }
        if (this.scope == null && s != null) {
            return false;
        }
        if (this.scope != null && !this.scope.equals(s)) {
            return false;
        }
        if (this.key.equals(o.key)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // key must be non-null because its hashCode is called; a null scope hashes as the key
        // alone, so scope null with key "a" gives "a".hashCode().
        int keyHashCode = key.hashCode();
        return scope != null ? scope.hashCode() + keyHashCode : keyHashCode;
    }
}
