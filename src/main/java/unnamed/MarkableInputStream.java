package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A buffered stream that can go back to its mark (MultiHandler kind 24, the stream rewinder). */
public class MarkableInputStream extends BufferedInputStream {
    public final ContentResolverHolder pool;

    public MarkableInputStream(InputStream in, ContentResolverHolder pool) {
        super(in);
        this.pool = pool;
    }

    /** A reset past the mark limit is reported unchecked. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Nothing was borrowed from the pool, so there is nothing to give back. */
    public void release() {
    }
}
