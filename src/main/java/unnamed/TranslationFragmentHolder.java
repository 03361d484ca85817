package unnamed;

/**
 * Holds the legacy main screen's translation fragment, whose open panel the controller watches
 * for touches outside the input.
 */
public final class TranslationFragmentHolder {
    public final TranslationFragment fragment;

    public TranslationFragmentHolder(TranslationFragment fragment) {
        this.fragment = fragment;
    }
}
