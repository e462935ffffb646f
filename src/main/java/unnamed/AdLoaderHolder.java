/*
 * Creates a zzbql ad loader from a context and adapter configuration once, when constructed, and
 * keeps it in a final field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbql;

public final class AdLoaderHolder {
    public final zzbql adLoader;

    public AdLoaderHolder(Context context, AdapterConfig rtbConfig) {
        this.adLoader = new zzbql(context, rtbConfig);
    }
}
