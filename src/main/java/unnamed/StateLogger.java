/*
 * Implements a listener whose behaviour depends on a level fixed at construction; only onTask and
 * onLog branch on it.
 */
package unnamed;

/**
 * A listener whose callbacks do nothing, except that for levels other than 0 and 1
 * a task closes its session with a fixed status.
 */
public final class StateLogger extends u41 {
  public final int level;

  public StateLogger(int i) {
    super();
    this.level = i;
  }

  @Override
  public void onStats(SessionEvent event) {}

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onTask(SessionExecutor session, SessionCallback callback) {
    // Levels 0 and 1 leave the session open; any other level, negatives included, closes it with
    // UNHANDLED and a new SessionCallback, ignoring the supplied callback.
    switch (this.level) {
      case 0:
      case 1:
        break;

      default:
        session.close(SessionStatus.UNHANDLED, new SessionCallback());
        break;
    }
  }

  private void onReset() {}

  private void onClose() {}

  private void onAttach(SessionEvent packet) {}

  private void onDetach(SessionEvent packet) {}

  private void onUpdate(SessionEvent packet) {}

  private void onSuccess(SessionExecutor sessionExecutor, SessionCallback sessionCallback) {}

  private void onFailure(SessionExecutor sessionExecutor, SessionCallback sessionCallback) {}

  private void onPrepare() {}

  private void onResume() {}

  private void onPause() {}

  private void onFinish() {}

  private void logDebug(String str, Throwable th) {}

  private void logWarning(String str, Throwable th) {}

  private void logError(String str, Throwable th) {}

  @Override
  public void onLog(String str, Throwable th) {
    // Level 0 routes to logError, 1 to logDebug and any other value to logWarning; all three
    // bodies are empty, so no output is produced at any level.
    switch (this.level) {
      case 0:
        logError(str, th);
        break;

      case 1:
        logDebug(str, th);
        break;

      default:
        logWarning(str, th);
        break;
    }
  }
}
