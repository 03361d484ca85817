/*
 * Zero-argument predicates over a CacheState's entry and error states, with the kind fixed at
 * construction choosing which check invoke runs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StateCheckLambda extends Lambda implements Function0 {
    public final byte kind;
    public final CacheState owner;

    public StateCheckLambda(CacheState cacheState, byte b) {
        super(0);
        this.kind = b;
        this.owner = cacheState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = false;
        CacheState cacheState = this.owner;
        switch (b) {
            // Kind 0: true once either an entry or an error is present.
            case 0:
                if (((CacheEntry) cacheState.entryState.getValue()) != null || ((Throwable) cacheState.errorState.getValue()) != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // Kind 1: true when an error is present, regardless of the entry.
            case 1:
                if (((Throwable) cacheState.errorState.getValue()) != null) {
                    return true;
                }
                return false;
            // Kind 2: true only while neither an entry nor an error is present, the negation of
            // kind 0.
            case 2:
                if (((CacheEntry) cacheState.entryState.getValue()) == null && ((Throwable) cacheState.errorState.getValue()) == null) {
                    return true;
                }
                return false;
            // Any other kind: true when an entry is present, whether or not an error is also set.
            default:
                if (((CacheEntry) cacheState.entryState.getValue()) != null) {
                    return true;
                }
                return false;
        }
    }
}
