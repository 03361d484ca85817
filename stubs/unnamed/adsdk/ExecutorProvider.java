// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import java.util.concurrent.Executor;

/** The executor a messenger reply continues on (runs the work in the calling thread). */
public final class ExecutorProvider {
    public static final Executor executor = Runnable::run;

    private ExecutorProvider() {
    }
}
