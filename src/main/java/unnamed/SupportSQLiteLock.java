/*
 * Combines an in-process lock, shared by every instance that uses the same lock file, with an
 * optional exclusive file lock on a .lck file. lock always takes the in-process lock and, when
 * asked, a FileChannel lock as well; unlock releases both. If the file lock cannot be taken, that
 * is logged and only the in-process lock stays held.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SupportSQLiteLock {
    /**
     * Guarded by its own monitor; entries are never removed.
     */
    public static final HashMap locksByPath = new HashMap();
    public FileChannel channel;
    public final Lock lock;
    public final File lockFile;
    public final boolean shared;

    public SupportSQLiteLock(String str, File file, boolean z) {
        this.shared = z;
        // Example: name "app.db" in directory d gives the lock file d/app.db.lck.
        this.lockFile = new File(file, str.concat(".lck"));
        str = this.lockFile.getAbsolutePath();
        str.getClass();
        HashMap hashMap = locksByPath;
        Lock lock;
        // One in-process lock per lock file path.
        synchronized (hashMap) {
            lock = (Lock) hashMap.get(str);
            if (lock == null) {
                lock = new ReentrantLock();
                hashMap.put(str, lock);
            }
        }
        this.lock = lock;
    }

    public final void lock(boolean z) {
        File file = this.lockFile;
        this.lock.lock();
        // Only when z is true is the file lock taken; otherwise the lock holds only within this
        // process.
        if (z) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel fileChannel = new FileOutputStream(file).getChannel();
                try {
                    // Blocks until the file lock is granted.
                    fileChannel.lock();
                } catch (IOException e) {
                    // Closing the channel also closes the stream it came from.
                    fileChannel.close();
                    throw e;
                }
                // A non-null channel tells unlock that a file lock must be released.
                this.channel = fileChannel;
            } catch (IOException e) {
                this.channel = null;
                Log.w("SupportSQLiteLock", "Unable to grab file lock.", e);
            }
        }
    }

    public final void unlock() {
        // Closing the channel releases the file lock. Close errors are ignored, so the in-process
        // lock is always released afterwards.
        try {
            AbstractInterruptibleChannel abstractInterruptibleChannel = this.channel;
            if (abstractInterruptibleChannel != null) {
                abstractInterruptibleChannel.close();
            }
        } catch (IOException unused) {
        }
        this.lock.unlock();
    }
}
