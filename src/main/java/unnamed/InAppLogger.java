package unnamed;

/**
 * Forwards log calls to a sink together with the logger's mode and device flags. (Its second
 * constructor, firebase-inappmessaging's test-device helper, is left out: that library is not served
 * and nothing in the app builds one.)
 */
public final class InAppLogger {

  /**
   * Typed Object, but every log call casts it to LogSink.
   */
  public final Object sink;
  public int mode;
  public boolean freshInstall;
  public boolean testDevice;

  public InAppLogger(LogSink sink, int i, boolean testDevice, boolean freshInstall) {
    this.sink = sink;
    this.mode = i;
    this.testDevice = testDevice;
    this.freshInstall = freshInstall;
  }

  /**
   * Every log call passes the same mode and flags; unused argument slots are sent as null.
   */
  public void logArgs(String str, Object template, Object a, Object b) {
      ((LogSink) sink).log(mode, testDevice, freshInstall, str, template, a, b);
  }

  public void logEvent(Object template, String str, Object a) {
      ((LogSink) sink).log(mode, testDevice, freshInstall, str, template, a, (Object) null);
  }

  public void logMessage(String message) {
      ((LogSink) sink).log(mode, testDevice, freshInstall, message, (Object) null, (Object) null, (Object) null);
  }

  public void logValue(String str, Object a) {
      ((LogSink) sink).log(mode, testDevice, freshInstall, str, a, (Object) null, (Object) null);
  }
}
