package unnamed;

public final class AndroidRuntimeCheck extends ReflectionBase {
   public static final boolean isAndroid;

   public AndroidRuntimeCheck() {
   }

   // True when the Android framework's Application class can be loaded
   static {
      ClassLoader classLoader = AndroidRuntimeCheck.class.getClassLoader();
      boolean found = false;
      try {
         // initialize is false, so the class is only located and its static initializers never
         // run. Any exception leaves isAndroid false.
         Class.forName("android.app.Application", false, classLoader);
         found = true;
      } catch (Exception e) {
      }

      isAndroid = found;
   }
}
