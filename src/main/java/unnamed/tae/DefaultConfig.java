package unnamed.tae;

/** Named only by TypeAdapterE kind 21, which nothing builds: the constant it hands ComposedModifier.create; no more known. */
public final class DefaultConfig {
    public static final DefaultConfig DEFAULT = new DefaultConfig();

    private DefaultConfig() {
    }
}
