package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The translation dialog's dictionary tab-strip hint: a ScrollHintObserver (registered with the
 * dialog's lifecycle) that keeps the dictionary view holder and the listener the tab controller
 * gives it. GUESS: it keeps the listener only; the overflow check is the base class's.
 */
public final class DictEntryBinder extends ScrollHintObserver {
    public final DictViewHolder holder;
    public Object listener;

    public DictEntryBinder(DictViewHolder holder, LifecycleOwner owner) {
        super(owner);
        this.holder = holder;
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
