/*
 * Applies a key-selected bitmap transformer as a suspendable block that returns a Bitmap. `create`
 * copies the key and bitmap into a new instance bound to the given continuation. `invoke` calls
 * `create` and then runs `invokeSuspend` with `UnitValue.INSTANCE`. In `invokeSuspend`, the
 * transformer is looked up by key and applied; the original bitmap is returned when no transformer
 * matches. Kind 0 catches and prints any exception, which yields the untransformed bitmap, while
 * every other kind lets exceptions reach the caller.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapTransformContinuation extends SuspendBlock implements FoldOperation {
    public final int kind;
    public final Bitmap bitmap;
    public final String key;
    public BitmapTransformContinuation(String key, Bitmap bitmap, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.key = key;
        this.bitmap = bitmap;
    }
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The copy keeps the key and bitmap and reduces the kind to two values: 0 stays 0, and any
        // other value becomes 1.
        switch (this.kind) {
            case 0:
                return new BitmapTransformContinuation(this.key, this.bitmap, continuation, 0);
            default:
                return new BitmapTransformContinuation(this.key, this.bitmap, continuation, 1);
        }
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are cast to a scope and a continuation, so callers must pass them
                // in that order; a fresh instance does the work, and this one is left untouched.
                return ((BitmapTransformContinuation) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((BitmapTransformContinuation) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // The resumed value is checked before any work is done, so a failed resume stops
                // here rather than transforming the bitmap.
                CommonUtils.throwOnFailure(obj);

                Bitmap bitmap = this.bitmap;
                // If the lookup or `transform` throws, `bitmap` still holds the original, because
                // the assignment never ran; that original is returned after the stack trace is
                // printed.
                try {
                    List transformers = BitmapTransformRegistry.transformers;
                    BitmapTransformer transformer = BitmapTransformRegistry.findTransformer(this.key);
                    if (transformer != null) {
                        bitmap = transformer.transform(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return bitmap;
            }
            default: {
                CommonUtils.throwOnFailure(obj);

                Bitmap bitmap2 = this.bitmap;
                List transformers = BitmapTransformRegistry.transformers;
                BitmapTransformer transformer = BitmapTransformRegistry.findTransformer(this.key);
                // With no registered transformer for the key, the input bitmap is returned as is.
                if (transformer != null) {
                    bitmap2 = transformer.transform(bitmap2);
                }
                return bitmap2;
            }
        }
    }
}
