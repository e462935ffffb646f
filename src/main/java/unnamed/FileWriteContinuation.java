/*
 * Continuation that keeps CacheStore.write's state across suspensions in its fields. invokeSuspend
 * stores the resumed result, sets label's sign bit and re-enters owner.write with this
 * continuation.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationBase {
    public CacheStore store;
    public File file;
    public FileOutputStream fileStream;
    public FileOutputStream backupStream;
    public Object result;
    public int label;
    public final CacheStore owner;

    public FileWriteContinuation(CacheStore cacheStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
