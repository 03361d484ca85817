/*
 * Encodes a pair of longs as two named fields: currentCacheSizeBytes from start and
 * maxCacheSizeBytes from end, written in that order. The singleton and both keys are built once at
 * class load. Each key carries an unmodifiable attribute map keyed by CacheEntry.class that holds
 * an IntProvider, 1 for the current size and 2 for the maximum.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements StatusListener {
    public static final CacheSizeEncoder INSTANCE;
    public static final EncodingKey currentCacheSizeBytesKey;
    public static final EncodingKey maxCacheSizeBytesKey;

    static {
        CacheSizeEncoder encoder = new CacheSizeEncoder();
        INSTANCE = encoder;
        HashMap attrs = ToStringUtils.createMap(CacheEntry.class, new IntProvider(1));
        currentCacheSizeBytesKey = new EncodingKey("currentCacheSizeBytes", ToStringUtils.unmodifiableMap(attrs));
        attrs = ToStringUtils.createMap(CacheEntry.class, new IntProvider(2));
        maxCacheSizeBytesKey = new EncodingKey("maxCacheSizeBytes", ToStringUtils.unmodifiableMap(attrs));
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        // The value must be a LongPair and the encoder a b7a; anything else fails the cast with
        // ClassCastException.
        LongPair entry = (LongPair) value;
        b7a out = (b7a) encoder;
        out.writeField(currentCacheSizeBytesKey, entry.start);
        out.writeField(maxCacheSizeBytesKey, entry.end);
    }
}
