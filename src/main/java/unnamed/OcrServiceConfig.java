package unnamed;

import java.util.List;

/**
 * Where and how OCR requests go: the service URL, the user agent, the recognition model and tags,
 * and the request size limit.
 */
public final class OcrServiceConfig {
    public final String url;
    public final String userAgent;
    public final String model;
    public final List<String> tags;
    public final int limit;

    public OcrServiceConfig(String url, String userAgent, String model, List<String> tags, int limit) {
        this.url = url;
        this.userAgent = userAgent;
        this.model = model;
        this.tags = tags;
        this.limit = limit;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final String getModel() {
        return this.model;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final int getLimit() {
        return this.limit;
    }
}
