/*
 * Measures how long a screen stays visible and reports it as an engagement event carrying the
 * elapsed time under the "_et" key. The constructor seeds sessionStartMs and lastEventMs from
 * SystemClock.elapsedRealtime, and recordEngagement subtracts them from its timeMs argument, so
 * callers must pass times from that same clock. Each recorded engagement restarts the session and
 * reschedules engagementTimer.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class ScreenEngagementTracker {
	public final AppHost owner;
	public final EngagementListener engagementTimer;
	public long lastEventMs;
	public long sessionStartMs;

	public ScreenEngagementTracker(AppHost host) {
		super();
		this.owner = host;
		this.engagementTimer = new EngagementListener(this, (AppContext)host.appContext, 0);
		((AppContext)host.appContext).clock.getClass();
		this.lastEventMs = SystemClock.elapsedRealtime();
		this.sessionStartMs = this.lastEventMs;
	}

	public final boolean recordEngagement(long timeMs, boolean force, boolean skipEvent) {
		this.owner.checkState();
		this.owner.checkInitialized();
		if(((AppContext)this.owner.appContext).isEnabled()) {
			this.owner.getStorage().lastActiveTime.set(System.currentTimeMillis());
		}

		// Example: sessionStartMs 5000 and timeMs 5600 give 600 ms, below the 1000 ms floor, so
		// without force the call returns false and leaves both timestamps unchanged.
		long elapsedMs = timeMs - this.sessionStartMs;
		if(!force && elapsedMs < 1000) {
			this.owner.zzj().debug.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsedMs);
			return false;
		}

		if(!skipEvent) {
			elapsedMs = timeMs - this.lastEventMs;
			this.lastEventMs = timeMs;
		}

		this.owner.zzj().debug.log("Recording user engagement, ms", elapsedMs);
		Bundle params = new Bundle();
		params.putLong("_et", elapsedMs);
		AppHost host = this.owner;
		boolean flagUnset = !((AppContext)host.appContext).config.isFlagSet();
		EventUtils.addScreenInfo(host.getScreenTracker().getCurrentScreen(flagUnset), params, true);
		if(!skipEvent) {
			this.owner.getEventLogger().logEvent("auto", "_e", params);
		}

		this.sessionStartMs = timeMs;
		Timer timer = this.engagementTimer;
		timer.cancel();
		Long interval = (Long)FeatureFlags.engagementInterval.get(null);
		timer.schedule(((long)interval));
		return true;
	}
}
