package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picture FilterActivity filters (left untouched: filters work on a copy) and what to do with a
 * filtered result (BackgroundTask kind 1: show it).
 */
public final class FilterPreview {
    public final Bitmap bitmap;
    public final Function1<Bitmap, Unit> onApply;

    public FilterPreview(Bitmap bitmap, Function1<Bitmap, Unit> onApply) {
        this.bitmap = bitmap;
        this.onApply = onApply;
    }
}
