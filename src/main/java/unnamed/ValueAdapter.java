package unnamed;

/** Adapts a raw source's values (the default binding of ComponentFactory3; binding 28 holds one). */
public class ValueAdapter {
    public final RawSource source;

    public ValueAdapter(RawSource source) {
        this.source = source;
    }
}
