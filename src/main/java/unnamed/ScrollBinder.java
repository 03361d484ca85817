package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a scroll view holder to a lifecycle owner (binding 22 of the two-input switch).
 * ScreenComponent2's headerHolder (ProviderFactory6 22) is read by DelegatingProvider kind 3 as the
 * ScrollHintObserver its TabController takes, so this is the screen's dictionary tab-strip hint: a
 * ScrollHintObserver registered with the lifecycle, as the translation dialog's DictEntryBinder
 * (over its view holder). GUESS: it keeps the listener only; the overflow check is the base class's.
 */
public final class ScrollBinder extends ScrollHintObserver {
    public final ScrollViewHolder holder;
    public final LifecycleOwner owner;
    public Object listener;

    public ScrollBinder(ScrollViewHolder holder, LifecycleOwner owner) {
        super(owner);
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void setListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public final void destroy() {
        this.listener = null;
        this.binding = null;
    }
}
