package unnamed;

/**
 * The modifier with no elements, which chains to whatever follows it (UiModifierRoot's behaviour).
 */
public final class EmptyModifier extends UiModifierRoot {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }
}
