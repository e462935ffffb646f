package unnamed;

/** Where InAppLogger sends its lines: level, the device flags, the message and up to three values. */
public interface LogSink {
    void log(int level, boolean testDevice, boolean freshInstall, String message, Object a, Object b, Object c);
}
