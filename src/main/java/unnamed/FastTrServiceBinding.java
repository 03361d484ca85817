package unnamed;

/**
 * The fast translation service as the settings screen's model holds it: the context the service
 * is started and stopped from, and who is told when it was turned on (a FastTrCallback).
 */
public final class FastTrServiceBinding {
    public final Object context;
    public final Object listener;

    public FastTrServiceBinding(Object context, Object listener) {
        this.context = context;
        this.listener = listener;
    }
}
