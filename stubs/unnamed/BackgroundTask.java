// Stand-in for the background sign-in task of the Google sign-in SDK internals.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean failed = new AtomicBoolean();
    public final SignInService service = new SignInService();

    /** Ends the task with the given result; nothing waits on it here. */
    public void finish(Object result) {
    }
}
