package unnamed;

/**
 * The kind of ComponentFactory3 split off while what it builds waits: 22 (SuspendingRunner, a Kotlin
 * class that does not compile yet). Same input and kinds as ComponentFactory3.
 */
public final class ComponentFactory3Rest implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 source;

    public ComponentFactory3Rest(ValueProvider4 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        ValueProvider4 p = this.source;
        switch (kind) {
            case 22: { ObserverRegistry r4 = (ObserverRegistry) p.get(); return new SuspendingRunner(r4); }
            default: throw new IllegalStateException("No ComponentFactory3Rest kind " + kind);
        }
    }
}
