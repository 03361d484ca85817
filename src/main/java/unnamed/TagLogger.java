package unnamed;

/** A log that takes a tag with each message (FileDownloadMimeTypeResolver's). */
public interface TagLogger {
    void debug(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message, Throwable error);
}
