/*
 * Groups an executor, a task scheduler, a session context and two event DAOs into one holder whose
 * final fields are set once by the constructor, plus a shared logger named after DispatchRuntime.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DispatcherConfig {
  public static final Logger LOGGER = Logger.getLogger(DispatchRuntime.class.getName());

  public final Executor executor;
  public final TaskScheduler workScheduler;
  public final SessionContext clock;
  public final EventDao wallClock;
  public final EventDao uptimeClock;

  public DispatcherConfig(
      Executor executor,
      TaskScheduler workScheduler,
      SessionContext clock,
      EventDao wallClock,
      EventDao uptimeClock) {
    this.executor = executor;
    this.workScheduler = workScheduler;
    this.clock = clock;
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
  }
}
