/*
 * Turns the outcome of binding a service client into progress reports: success reports SUCCESS and
 * returns true, and failure either switches the client to a local fallback or reports the failure.
 */
package unnamed;

import android.os.Bundle;

public final class ClientConnectionCallbacks extends ServiceBindingCallback {
    public final ServiceClient client;

    public ClientConnectionCallbacks(ServiceClient serviceClient, int i, Bundle bundle) {
        super(serviceClient, i, bundle);
        this.client = serviceClient;
    }

    @Override
    public final boolean handleSuccess() {
        this.client.progressCallbacks.report(EventData.SUCCESS);
        return true;
    }

    @Override
    public final void handleFailure(EventData eventData) {
        ServiceClient serviceClient = this.client;
        // When fallback is both enabled and possible, it starts with 16, and the failure is
        // neither reported nor passed to onConnectionFailed.
        if (serviceClient.enableLocalFallback() && serviceClient.isLocalFallbackPossible()) {
            serviceClient.startLocalFallback(16);
            return;
        }
        serviceClient.progressCallbacks.report(eventData);
        serviceClient.onConnectionFailed(eventData);
    }
}
