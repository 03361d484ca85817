/*
 * Headers are read from the captured CacheEntry on every invoke, and nothing is stored between
 * calls, so each invoke parses them again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.regex.Pattern;

/**
 * Lazily derives one value from the cached entry's headers. Kind 0 gives the parsed Cache-Control;
 * any other kind gives the parsed Content-Type.
 */
public final class LazyContentType extends Lambda implements Function0 {
    public final byte kind;
    public final CacheEntry holder;

    public LazyContentType(CacheEntry cacheEntry, byte b) {
        super(0);
        this.kind = b;
        this.holder = cacheEntry;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        CacheEntry cacheEntry = this.holder;
        switch (b) {
            case 0:
                // Assumes the entry's headers field holds okhttp3 Headers; any other type throws
                // ClassCastException.
                return okhttp3.CacheControl.Companion.parse((okhttp3.Headers) cacheEntry.headers);
            default:
                String str2 = ((okhttp3.Headers) cacheEntry.headers).get("Content-Type");
                if (str2 != null) {
                    // A missing or malformed Content-Type both give null, because the
                    // IllegalArgumentException that MediaType.get throws on bad input is
                    // swallowed.
                    try {
                        return okhttp3.MediaType.get(str2);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return null;
        }
    }
}
