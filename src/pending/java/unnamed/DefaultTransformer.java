package unnamed;

public final class DefaultTransformer implements ValueTransformer {
    public static final DefaultTransformer DEFAULT = new DefaultTransformer();

    /**
     * Appends a centered element flagged true, whereas transform appends the given handle flagged
     * false.
     */
    public final Modifier2 applyDefault(Modifier2 modifier) {
        return modifier.then(new ModifierElement(AlignmentCenter.CENTER, true));
    }

    @Override
    public final Modifier2 transform(Modifier2 modifier, NodeHandle value) {
        return modifier.then(new ModifierElement(value, false));
    }
}
