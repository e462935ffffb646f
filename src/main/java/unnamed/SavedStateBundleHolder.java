/*
 * Keeps the saved state of a set of state handles under one registry key. restoreSavedState merges
 * the state consumed from the registry into restoredState once, and saveState merges that bundle
 * with each handle's non-empty saved bundle, keyed by the handle's name. saveState clears the
 * restored flag, so the next restoreSavedState consumes from the registry again. The handle map is
 * read through handlesHolder, built from the view model owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class SavedStateBundleHolder implements BundleStateProvider {
    public final NetworkStack handlesHolder;
    public final ScopeKeyHolder registry;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateBundleHolder(ScopeKeyHolder scopeKeyHolder, ViewModelOwner viewModelOwner) {
        scopeKeyHolder.getClass();
        this.registry = scopeKeyHolder;
        this.handlesHolder = new NetworkStack(new IndexedProvider(viewModelOwner, 3));
    }

    @Override
    public final Bundle saveState() {
        // Starts from a new empty bundle, so callers never get restoredState itself.
        Bundle bundle = BundleUtils.bundleOf((KeyValuePair[]) Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        Iterator it = ((StateHandles) this.handlesHolder.getValue()).handles.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            StateHandleEntry handleEntry = (StateHandleEntry) entry.getValue();
            Bundle handleState = ((HandleStateProvider) handleEntry.handle.provider).saveState();
            // Empty handle bundles are skipped, so a handle with nothing to save keeps any entry
            // copied from restoredState under its key.
            if (!handleState.isEmpty()) {
                str.getClass();
                bundle.putBundle(str, handleState);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restoreSavedState() {
        // Runs once until saveState clears the flag; repeat calls do nothing.
        if (!this.restored) {
            Bundle consumed = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = BundleUtils.bundleOf((KeyValuePair[]) Arrays.copyOf(new KeyValuePair[0], 0));
            Bundle bundle2 = this.restoredState;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            // Consumed entries overwrite earlier restored entries with the same key.
            if (consumed != null) {
                bundle.putAll(consumed);
            }
            this.restoredState = bundle;
            this.restored = true;
            // creates the handles holder eagerly
            StateHandles handles = (StateHandles) this.handlesHolder.getValue();
        }
    }
}
