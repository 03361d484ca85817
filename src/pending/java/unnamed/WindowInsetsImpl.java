/*
 * Adapts a platform WindowInsets for WindowInsetsCompat, forwarding consumption and consumed-state
 * queries to it and caching the stable insets.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImplBase {
    public Insets stableInsetsCache;

    public WindowInsetsImpl(WindowInsetsCompat host,
                     WindowInsets insets) {
        super(host, insets);
        this.stableInsetsCache = null;
    }

    /**
     * The copy constructor carries over the other instance's cached stable insets, so a value set
     * through setStableInsets survives the copy.
     */
    public WindowInsetsImpl(WindowInsetsCompat host,
                     WindowInsetsImpl state) {
        super(host, state);
        this.stableInsetsCache = null;
        this.stableInsetsCache = state.stableInsetsCache;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // Both consume methods wrap the platform's consumed copy in a new WindowInsetsCompat with
        // no view.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    /**
     * Built once from the four platform stable inset sides and cached; later calls return the
     * cache, including any value stored by setStableInsets.
     */
    @Override
    public final Insets getStableInsets() {
        Insets result = this.stableInsetsCache;
        if (result == null) {
            WindowInsets insets = this.platformInsets;
            result = Insets.of(insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
            this.stableInsetsCache = result;
        }
        return result;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    /**
     * Passing null clears the cache, so the next read recomputes from the platform insets.
     */
    @Override
    public void setStableInsets(Insets insets) {
        this.stableInsetsCache = insets;
    }
}
