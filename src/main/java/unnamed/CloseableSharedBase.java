package unnamed;

import java.io.Closeable;

public abstract class CloseableSharedBase extends ExceptionHandler implements Closeable, AutoCloseable {
  static {
    defaults.getClass(); // touches the base class's static field so it is loaded
  }
}
