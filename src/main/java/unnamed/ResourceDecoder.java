/*
 * Decoder contract: canHandle screens a source, and decode turns it, two int arguments and Glide
 * Options into a Resource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    boolean canHandle(Object obj);

    Resource decode(Object obj, int i, int i2, Options options);
}
