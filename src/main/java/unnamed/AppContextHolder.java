/*
 * Keeps the Application object it is given, fixed once constructed.
 */
package unnamed;

import android.app.Application;

public final class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
