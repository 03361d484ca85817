// Stand-in for the ads SDK's bidding controller (its internals): its load state and the scope its bidding work runs in. The stand-in SDK runs no bidding.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class BiddingController {
    /** The bidding state (1 = running; 3 = reloading after a mediation round). */
    public int state;
    public CoroutineScope scope;

    public BiddingController(CoroutineScope scope) {
        this.scope = scope;
    }

    public void setState(int state) {
        this.state = state;
    }
}
