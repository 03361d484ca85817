package unnamed;

import okhttp3.HttpUrl;

/** Adds the headers a request to url needs through appender, for the named HTTP client. */
public interface RequestDecorator {
    void decorate(HttpUrl url, boolean flag, String clientName, HeaderAppender appender);
}
