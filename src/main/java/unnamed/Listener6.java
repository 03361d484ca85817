package unnamed;

import androidx.core.util.Consumer;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkerFactory;

/**
 * Listens to the app's lazy value source for the app's worker factory (DelegatingProvider's default
 * kind, the only one built, kind 20): each worker factory the source delivers is added to the
 * delegating factory. GUESS: the site shows only that it holds the factory and is attached to the
 * source before the fixed factories are added.
 */
public final class Listener6 implements Consumer {
    public final DelegatingWorkerFactory factory;
    public final byte kind;

    public Listener6(DelegatingWorkerFactory factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.factory.addFactory((WorkerFactory) value);
    }
}
