/*
 * Holds the root view as a Lazy, built on first read.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyView {
    public final Lazy rootView;

    public LazyView(Lazy rootView) {
        this.rootView = rootView;
    }
}
