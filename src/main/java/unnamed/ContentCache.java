/*
 * Tracks the cached spans of one keyed content item in a sorted set and answers how much of a byte
 * range is cached. findSpan returns the span covering a position, or builds an uncached span that
 * reaches the next cached span. getCachedLength starts from that span and merges touching or
 * overlapping cached spans that follow it. isHole checks a range against the list of pending
 * holes. equals compares id, key, spans and evictor; hashCode uses id, key and evictor.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.DefaultContentMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class ContentCache {
    public final int cacheId;
    public final String cacheKey;
    public DefaultContentMetadata evictor;
    /**
     * Sorted by CacheSpan ordering (key, then position), which the floor, ceiling and tailSet
     * lookups below depend on.
     */
    public final TreeSet spans;
    /**
     * Holds ContentHole entries that are scanned only by isHole.
     */
    public final ArrayList pendingHoles;

    public ContentCache(int cacheId, String cacheKey, DefaultContentMetadata cacheEvictor) {
        this.cacheId = cacheId;
        this.cacheKey = cacheKey;
        this.evictor = cacheEvictor;
        this.spans = new TreeSet();
        this.pendingHoles = new ArrayList();
    }

    // A negative result is the length of the uncached range starting at position.
    public final long getCachedLength(long position, long length) {
        // If ArgumentChecks.rejectNegative returns for a negative position or length, the result
        // is 0.
        if (position < 0) {
            ArgumentChecks.rejectNegative();
            return 0L;
        }
        if (length < 0) {
            ArgumentChecks.rejectNegative();
            return 0L;
        }
        CacheSpan span = findSpan(position, length);
        long spanLength = span.length;
        boolean isCached = span.isCached;
        long limit = Long.MAX_VALUE;
        // For an uncached span a length of -1 is treated as unbounded, so the result is the
        // negated hole length capped at the request; for example, a 100-byte hole with length 40
        // returns -40.
        if (!isCached) {
            if (spanLength == -1) {
                spanLength = Long.MAX_VALUE;
            }
            return -Math.min(spanLength, length);
        }
        // If position + length overflows to a negative value, the limit stays at Long.MAX_VALUE.
        long requestedEnd = position + length;
        if (requestedEnd >= 0) {
            limit = requestedEnd;
        }
        // Following spans are walked in order while each one starts at or before the current
        // cached end, and the end moves out to the furthest reach. Example: spans [0,100),
        // [100,150) and [200,…) with position 10 and length 1000 give an end of 150 and then stop
        // at the gap, so the result is min(140, 1000) = 140.
        long cachedEnd = span.position + spanLength;
        if (cachedEnd < limit) {
            Iterator it = this.spans.tailSet(span, false).iterator();
            while (true) {
                if (it.hasNext()) {
                    CacheSpan nextSpan = (CacheSpan) it.next();
                    long nextPosition = nextSpan.position;
                    if (nextPosition > cachedEnd) {
                        break;
                    }
                    cachedEnd = Math.max(cachedEnd, nextPosition + nextSpan.length);
                    if (cachedEnd >= limit) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Math.min(cachedEnd - position, length);
    }

    /**
     * The lookup span sorts by position, so floor gives the last span starting at or before
     * position, and it is returned only if it reaches past position. Otherwise the result is an
     * uncached span running to the next span's start, capped at length unless length is -1.
     * Example: spans [0,50) and [80,…), position 60 and length 100 give a hole of min(20, 100) =
     * 20.
     */
    public final CacheSpan findSpan(long position, long length) {
        CacheSpan lookup = new CacheSpan(this.cacheKey, position, -1L, -9223372036854775807L, null);
        TreeSet treeSet = this.spans;
        CacheSpan floorSpan = (CacheSpan) treeSet.floor(lookup);
        if (floorSpan != null && floorSpan.position + floorSpan.length > position) {
            return floorSpan;
        }
        CacheSpan ceilingSpan = (CacheSpan) treeSet.ceiling(lookup);
        long holeLength = length;
        // When no span follows, the hole keeps the requested length, which may be -1.
        if (ceilingSpan != null) {
            long gap = ceilingSpan.position - position;
            holeLength = gap;
            if (length != -1) {
                holeLength = Math.min(gap, length);
            }
        }
        return new CacheSpan(this.cacheKey, position, holeLength, -9223372036854775807L, null);
    }

    /**
     * A bounded hole matches only a bounded request that lies fully inside it. Example: a hole at
     * 100 of length 50 contains position 110 with length 40 (150 ≤ 150) but not with length 41. A
     * request of length -1 never matches a bounded hole.
     */
    public final boolean isHole(long position, long length) {
        int i = 0;
        while (true) {
            ArrayList holes = this.pendingHoles;
            if (i >= holes.size()) {
                return false;
            }
            ContentHole contentHole = (ContentHole) holes.get(i);
            long holeLength = contentHole.length;
            long holePosition = contentHole.position;
            // A hole of length -1 is open-ended.
            if (holeLength == -1
                    ? position >= holePosition
                    : length != -1 && holePosition <= position && position + length <= holePosition + holeLength) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ContentCache.class != other.getClass()) {
            return false;
        }
        ContentCache that = (ContentCache) other;
        // Spans take part in equality but not in hashCode; equal objects still hash alike because
        // id, key and evictor must match.
        return this.cacheId == that.cacheId && this.cacheKey.equals(that.cacheKey) && this.spans.equals(that.spans) && this.evictor.equals(that.evictor);
    }

    @Override
    public final int hashCode() {
        return this.evictor.hashCode() + UtilKt.combineHash(this.cacheKey, this.cacheId * 31);
    }
}
