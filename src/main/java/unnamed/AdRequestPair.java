/*
 * Immutable holder that carries a zzblp and a zzbmj together as one AdPayload, with no behaviour
 * of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzblp;
import com.google.android.gms.internal.ads.zzbmj;

public final class AdRequestPair implements AdPayload {


  public final zzblp first;
  public final zzbmj second;

  public AdRequestPair(zzblp first, zzbmj second) {
    this.first = first;
    this.second = second;
  }
}
