package unnamed;

/** The contributions' experiment provider over the settings store's flags; kind tells the variant. */
public final class ExperimentProvider {
    public final ActivityHolder flags;
    public final byte kind;

    public ExperimentProvider(ActivityHolder flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
