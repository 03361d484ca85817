package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * The realtime OCR screen's event bus: the host's Lifecycle. A registered presenter observes it.
 */
public final class LifecycleEventBus implements PresenterEventBus {
    public final Lifecycle lifecycle;

    public LifecycleEventBus(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void register(Object listener) {
        this.lifecycle.addObserver((LifecycleObserver) listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
