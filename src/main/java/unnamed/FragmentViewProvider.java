/*
 * Looks up views inside a fragment's view hierarchy, reading the fragment's view field on each
 * call, so results follow whatever view the fragment has at that moment.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProvider extends BufferChecks {
    public final BaseFragment mFragment;

    public FragmentViewProvider(BaseFragment fragment) {
        this.mFragment = fragment;
    }

    @Override // unnamed.BufferChecks
    public final View findViewById(int id) {
        BaseFragment fragment = this.mFragment;
        View view = fragment.mView;
        if (view != null) {
            return view.findViewById(id);
        }
        // With no view, the error helper is invoked; null is returned only if that helper returns
        // normally.
        ErrorUtils.stateError(fragment, "Fragment ", " does not have a view");
        return null;
    }

    @Override // unnamed.BufferChecks
    public final boolean hasView() {
        return this.mFragment.mView != null;
    }
}
