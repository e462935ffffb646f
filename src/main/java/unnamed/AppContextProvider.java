package unnamed;

import android.content.Context;

/** A context that can hand out its application context. */
public interface AppContextProvider {
    Context getApplicationContext();
}
