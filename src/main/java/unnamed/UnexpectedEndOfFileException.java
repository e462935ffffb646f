package unnamed;

import java.io.IOException;

/**
 * An exception thrown when it is reached unexpectedly end of a file.
 */
public final class UnexpectedEndOfFileException extends IOException {
  /**
   * Fixed message; no cause or extra detail is carried.
   */
  public UnexpectedEndOfFileException() {
    super("Unexpectedly reached end of a file");
  }
}
