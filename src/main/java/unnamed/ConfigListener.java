/*
 * Consumer that forwards one kind of change event to a Lifecycle, chosen by mode: 0 takes a
 * Configuration, 1 an Integer trim level, 2 a StateChange and any other mode a ModeChange. Each
 * branch casts the argument before checking anything, so a mismatched object throws
 * ClassCastException even while inactive. Dispatch happens only while lifecycle.isActive() is
 * true, and every dispatch passes false.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigListener implements Consumer {
    public final int mode;
    public final Lifecycle lifecycle;

    public ConfigListener(Lifecycle lifecycle, int i) {
        this.mode = i;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        if (i == 0) {
            Configuration configuration = (Configuration) obj;
            if (this.lifecycle.isActive()) {
                this.lifecycle.dispatchConfigurationChanged(false);
                return;
            }
            return;
        }
        if (i != 1) {
            if (i != 2) {
                ModeChange modeChange = (ModeChange) obj;
                if (this.lifecycle.isActive()) {
                    boolean enabled = modeChange.enabled;
                    this.lifecycle.dispatchModeChanged(false);
                    return;
                }
                return;
            }
            StateChange stateChange = (StateChange) obj;
            if (this.lifecycle.isActive()) {
                boolean ignored = stateChange.ignored;
                this.lifecycle.dispatchStateChanged(false);
                return;
            }
            return;
        }
        Integer num = (Integer) obj;
        // 80 is the TRIM_MEMORY_COMPLETE trim level
        if (this.lifecycle.isActive() && num.intValue() == 80) {
            this.lifecycle.dispatchLowMemory(false);
        }
    }
}
