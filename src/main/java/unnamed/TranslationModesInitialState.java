package unnamed;

/**
 * The translation modes have not been shown yet.
 */
public final class TranslationModesInitialState implements TranslationModesState {
    public static final TranslationModesInitialState INSTANCE = new TranslationModesInitialState();

    private TranslationModesInitialState() {
    }

    @Override
    public String toString() {
        return "TranslationModesInitialState";
    }
}
