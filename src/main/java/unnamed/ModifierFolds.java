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
