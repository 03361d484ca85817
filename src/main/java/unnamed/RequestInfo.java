/*
 * Mutable holder for a request's mime type, URL, size in bytes and optional expiry time, with
 * plain getters and setters.
 */
package unnamed;

public final class RequestInfo {
    public String mimeType;

    public String url;

    public long sizeBytes;

    /**
     * The expiry is a boxed Long so that "no expiry" can be null, whereas sizeBytes falls back to
     * 0.
     */
    public Long expiresAt;

    public final Long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getUrl() {
        return this.url;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
