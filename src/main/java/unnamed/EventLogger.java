package unnamed;

/** Writes one diagnostic line under a tag. */
public interface EventLogger {
    void log(String tag, String message);
}
