package unnamed;

import android.view.View;

/**
 * A piece of screen that owns a root view: the slab and bouncer screens hand theirs out through
 * this, and hosts attach getRoot() where they show it.
 */
public interface ViewHost {
    View getRoot();
}
