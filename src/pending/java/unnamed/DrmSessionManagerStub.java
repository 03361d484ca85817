package unnamed;

import android.os.Looper;

/**
 * Formats with a value in {@code o} are reported with 1 and get a session holding error 6001;
 * all others need no session.
 */
public final class DrmSessionManagerStub implements crg {

    @Override
    public final void c(Looper looper, g7i dispatcher) {
        // nothing to set up
    }

    @Override
    public final int b(mwh format) {
        return format.o != null ? 1 : 0;
    }

    /**
     * b and d must agree: both test o, so a format reported with 1 always gets a new session.
     */
    @Override
    public final lnd d(r7i callback, mwh format) {
        // formats without a value in o need no session
        return format.o != null ? new lnd(new e0i(new feh(), 6001)) : null;
    }
}
