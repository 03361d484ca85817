package unnamed;

/**
 * Folds over a modifier chain (ChainableStep.apply with a null start) that keep the last element of
 * one kind, or null when the chain has none.
 */
public final class ModifierFolds {
    public static final BinaryFunction findAlignment = lastOfKind(AlignmentProperty.class);
    public static final BinaryFunction findChildAlignment = lastOfKind(AlignmentProperty.class);
    public static final BinaryFunction findCrossAxis = lastOfKind(CrossAxisProperty.class);
    public static final BinaryFunction findChildCrossAxis = lastOfKind(CrossAxisProperty.class);
    /**
     * Splits a widget node's modifier chain into its click action and the rest (the fold starts
     * from Pair(null, ColorTokens.IDENTITY)): an ActionModifier becomes the pair's first, every
     * other element is chained onto the second. A later action replaces an earlier one.
     */
    public static final BinaryFunction extractAction = new BinaryFunction() {
        @Override
        public Object apply(Object acc, Object element) {
            kotlin.Pair pair = (kotlin.Pair) acc;
            if (element instanceof unnamed.glanceact.ActionModifier) {
                return new kotlin.Pair(element, pair.getSecond());
            }
            return new kotlin.Pair(pair.getFirst(), ((ChainableStep) pair.getSecond()).andThen((ChainableStep) element));
        }
    };

    private ModifierFolds() {
    }

    private static BinaryFunction lastOfKind(final Class kind) {
        return new BinaryFunction() {
            @Override
            public Object apply(Object acc, Object element) {
                return kind.isInstance(element) ? element : acc;
            }
        };
    }
}
