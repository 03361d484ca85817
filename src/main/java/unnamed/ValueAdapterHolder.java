package unnamed;

/**
 * Holds a value adapter (binding 28 of ComponentFactory3). TranslateComponentProvider hands it to
 * ComponentProvider 0, which reads it as the theme provider.
 */
public final class ValueAdapterHolder implements ThemeProvider {
    public final ValueAdapter adapter;

    public ValueAdapterHolder(ValueAdapter adapter) {
        this.adapter = adapter;
    }
}
