package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Split off DispatchThunk: its kind 7 (detaches and closes a session), which nothing in the tree
 * builds. Same fields and kinds as DispatchThunk.
 */
final class DispatchThunkRest implements Function0 {
    final byte kind;
    final Object target;

    DispatchThunkRest(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                // The callback is detached before the session's calls are aborted and before it is
                // closed and released. TRUE is returned once all four steps have run.
                Session session = (Session) this.target;
                session.callback = null;
                RestClientFactory.abortAll(session);
                SessionUtils.closeQuietly(session);
                SessionTracker.release(session);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("DispatchThunkRest has no kind " + this.kind);
        }
    }
}
