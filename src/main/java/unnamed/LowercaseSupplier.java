/*
 * Supplies the holder's text lowercased with Locale.ROOT, so the result does not vary with the
 * device locale: mode 0 returns the string after passing it to zzimq.zzb, and any other mode
 * returns a new single-element HashSet.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzimi;
import com.google.android.gms.internal.ads.zzimq;

import java.util.HashSet;
import java.util.Locale;

public final class LowercaseSupplier implements zzimi {
    public final int mode;
    public final TextHolder holder;

    public LowercaseSupplier(TextHolder textHolder, int i) {
        this.mode = i;
        this.holder = textHolder;
    }

    @Override // com.google.android.gms.internal.ads.zzimi
    public final Object zzb() {
        int i = this.mode;
        if (i != 0) {
            TextHolder textHolder = this.holder;
            HashSet hashSet = new HashSet();
            // For text "Ab" the set is {"ab"}; the text is read at each call, not at construction.
            hashSet.add(textHolder.text.toLowerCase(Locale.ROOT));
            return hashSet;
        }
        String lowerCase = this.holder.text.toLowerCase(Locale.ROOT);
        zzimq.zzb(lowerCase);
        return lowerCase;
    }
}
