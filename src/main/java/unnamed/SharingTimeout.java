package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Sharing that runs while there are subscribers: it stops stopTimeoutMillis after the last one
 * leaves and drops the replayed value replayExpirationMillis after stopping (kotlinx.coroutines'
 * SharingStarted.WhileSubscribed).
 */
public final class SharingTimeout implements SharingStarted {
    public final long stopTimeoutMillis;

    public final long replayExpirationMillis;

    private final SharingStarted started;

    public SharingTimeout(long stopTimeoutMillis, long replayExpirationMillis) {
        this.stopTimeoutMillis = stopTimeoutMillis;
        this.replayExpirationMillis = replayExpirationMillis;
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        return this.started.command(subscriptionCount);
    }
}
