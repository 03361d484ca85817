package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a scroll view holder to a lifecycle owner (binding 22 of the two-input switch).
 */
public final class ScrollBinder {
    public final ScrollViewHolder holder;
    public final LifecycleOwner owner;

    public ScrollBinder(ScrollViewHolder holder, LifecycleOwner owner) {
        this.holder = holder;
        this.owner = owner;
    }
}
