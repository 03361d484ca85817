package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A cached HTTP response body with the metadata needed to revalidate it. ttl and softTtl are
 * absolute times in milliseconds: past softTtl the entry should be refreshed, past ttl it has
 * expired.
 */
public final class CacheEntry2 {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map responseHeaders;
    public List allResponseHeaders;
}
