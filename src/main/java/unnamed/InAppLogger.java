package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/** Forwards log calls to a sink together with the logger's mode and device flags. */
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

  /** Reads the install flags from shared preferences, storing defaults when they are missing. */
  public InAppLogger(ProductQueryParams params) {
    // This constructor always starts with mode 0.
    mode = 0;
    sink = params;

    AppContextHolder app = (AppContextHolder) params.app;
    // ensureValid runs before each read of the app context.
    app.ensureValid();
    SharedPreferences prefs =
        ((Application) app.context).getSharedPreferences("com.google.firebase.inappmessaging", 0);
    // A missing key means the default is used and also written through params, so later reads find
    // it stored.
    boolean freshInstallValue = true;
    if (prefs.contains("fresh_install")) {
      freshInstallValue = prefs.getBoolean("fresh_install", true);
    } else {
      params.putBoolean("fresh_install", true);
    }
    freshInstall = freshInstallValue;

    AppContextHolder app2 = (AppContextHolder) params.app;
    app2.ensureValid();
    prefs =
        ((Application) app2.context).getSharedPreferences("com.google.firebase.inappmessaging", 0);
    // test_device defaults to false and is stored the same way when absent.
    boolean testDeviceValue = false;
    if (prefs.contains("test_device")) {
      testDeviceValue = prefs.getBoolean("test_device", false);
    } else {
      params.putBoolean("test_device", false);
    }
    testDevice = testDeviceValue;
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
