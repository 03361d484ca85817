// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import java.util.concurrent.ExecutorService;

/** Holds the SDK background executor. */
public final class ExecutorHolder {
    public ExecutorService executor;
}
