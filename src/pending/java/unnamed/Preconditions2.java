package unnamed;

/**
 * Process-wide holder of the TranslateComponents that the last full build of the translate graph
 * made (TranslateComponentProvider sets it; ServiceLocator.getComponents reads it).
 */
public final class Preconditions2 {
    public static TranslateComponents components;

    private Preconditions2() {
    }
}
