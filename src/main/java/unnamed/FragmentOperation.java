/*
 * Mutable record pairing a command code with a fragment, four animation ids and two lifecycle
 * states.
 */
package unnamed;

public final class FragmentOperation {
    public int mCmd;
    public int mEnterAnim;
    public int mExitAnim;
    public BaseFragment mFragment;
    public boolean mIsUpdateProfileInfo;
    public LifecycleState mOldMaxState;
    public int mPopEnterAnim;
    public int mPopExitAnim;
    public LifecycleState mProfileInfo;

    public FragmentOperation(int cmd, BaseFragment fragment) {
        this.mCmd = cmd;
        this.mFragment = fragment;
        this.mIsUpdateProfileInfo = false;
        // Both lifecycle states start at RESUMED, and mIsUpdateProfileInfo starts false.
        this.mProfileInfo = this.mOldMaxState = LifecycleState.RESUMED;
    }

    /**
     * Same as the two-argument form, except that mIsUpdateProfileInfo starts true.
     */
    public FragmentOperation(int cmd, BaseFragment fragment, int variant) {
        this.mCmd = cmd;
        this.mFragment = fragment;
        this.mIsUpdateProfileInfo = true;
        this.mProfileInfo = this.mOldMaxState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its default: zero, false or null.
     */
    public FragmentOperation() {
    }
}
