// Stand-in for the ads SDK's suspended caller of a native client bid: the continuation a bid result resumes.
package unnamed.adsdk;

import kotlin.coroutines.Continuation;

public class PendingContinuation {
    /** The caller's own continuation, resumed with the bid result. */
    public final Continuation delegate;

    public PendingContinuation(Continuation delegate) {
        this.delegate = delegate;
    }
}
