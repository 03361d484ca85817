package unnamed;

/**
 * The empty modifier that modifier chains start from: it holds no element, so chaining another
 * modifier to it gives that modifier (UiModifierRoot's behaviour).
 */
public final class BaseModifier extends UiModifierRoot {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
