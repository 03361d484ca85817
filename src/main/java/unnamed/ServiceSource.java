package unnamed;

/**
 * A binding of the shared TranslateComponents built from one of the root's sources by kind: kind 9
 * over the executors source (read as the SearchHolder of the compose sheet), kind 12 over the SDK
 * source (read as the DictionaryHolder of the platform component).
 */
public final class ServiceSource implements ValueProvider4 {
    public final Object source;
    public final byte kind;

    public ServiceSource(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Readers show the product of kinds 9 (SearchHolder) and 12 (DictionaryHolder), but
            // not how either is made from its source: they wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
