package unnamed;

/** Holds a value adapter (binding 28 of ComponentFactory3). */
public final class ValueAdapterHolder {
    public final ValueAdapter adapter;

    public ValueAdapterHolder(ValueAdapter adapter) {
        this.adapter = adapter;
    }
}
