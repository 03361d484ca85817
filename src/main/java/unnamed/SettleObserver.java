package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Named only by SuspendActionLambda kind 25, which nothing builds: the members it calls, no body known.
 * Kind 25 hands currentPage() to its callback while pager.settleState is not SettleState.Settled.
 */
public abstract class SettleObserver {
    public final Pager pager;

    protected SettleObserver(Pager pager) {
        this.pager = pager;
    }

    public abstract int currentPage();

    /** The pager whose settle state kind 25 reads. */
    public static final class Pager {
        public final MutableState settleState;

        public Pager(MutableState settleState) {
            this.settleState = settleState;
        }
    }
}
