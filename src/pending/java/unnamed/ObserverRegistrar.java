/*
 * Registers itself as an observer of the given source on start and removes itself on stop, so
 * start and stop should be called in pairs.
 */
package unnamed;

public final class ObserverRegistrar implements LifecycleComponent {
    public final ObservableSource source;

    public ObserverRegistrar(ObservableSource source, ServiceHub serviceHub, TranslationCallbacks translationCallbacks, Logger3 authStorage, Deserializer preferences) {
        this.source = source;
    }

    @Override // unnamed.LifecycleComponent
    public final void start() {
        this.source.addObserver(this);
    }

    @Override // unnamed.LifecycleComponent
    public final void stop() {
        this.source.removeObserver(this);
    }
}
