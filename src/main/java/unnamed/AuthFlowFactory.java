/*
 * Keeps an application and an app id, and wraps each requested flow as an ObservableResult around
 * a kind-2 FileTask that gets this factory and the given codec.
 */
package unnamed;

import android.app.Application;

public final class AuthFlowFactory {
    public final Application application;
    public final String appId;

    public AuthFlowFactory(Application application,
                           String appId) {
        this.application = application;
        this.appId = appId;
    }

    public final ObservableResult createFlow(CacheCodec appAuth) {
        FileTask singleEmitter = new FileTask(2, this,
                appAuth);
        return new ObservableResult(singleEmitter);
    }
}
