package unnamed;

import android.os.Bundle;

/** Receives content an input method commits (an image, a GIF); true when it was taken. */
public interface ResultCallback4 {
    boolean commitContent(ParamsKeys params, int flags, Bundle bundle);
}
