/*
 * Defers delivery of a relationship validation result. It captures the relation, URI, verification
 * flag and extras, and when run passes them unchanged to the service's callback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationRunnable implements Runnable {
    public final Uri uri;
    public final RelationshipService service;
    public final int relation;
    public final boolean verified;
    public final Bundle extras;

    public RelationshipValidationRunnable(RelationshipService service, int relation, Uri uri, boolean verified, Bundle extras) {
        this.service = service;
        this.relation = relation;
        this.uri = uri;
        this.verified = verified;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read when the task runs rather than at construction, so whichever
        // callback is current then receives the result.
        RelationCallback relationCallback = this.service.callback;
        relationCallback.onRelationshipValidationResult(this.relation, this.uri, this.verified, this.extras);
    }
}
