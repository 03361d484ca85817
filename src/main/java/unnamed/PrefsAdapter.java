package unnamed;

/** The settings store's flags as the contributions read them; kind tells the variant. */
public final class PrefsAdapter {
    public final ActivityHolder flags;
    public final byte kind;

    public PrefsAdapter(ActivityHolder flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }
}
