package unnamed;

/**
 * Process-wide holder of the main translation repository (the ViewHolderFactory2 over the main
 * translate direction). Whoever starts first, TranslateApp or the DI provider, creates it once.
 */
public final class FactoryHolder {
    public static ViewHolderFactory2 instance;

    private FactoryHolder() {
    }

    /**
     * Fails when nothing has created the repository yet.
     */
    public static ViewHolderFactory2 require() {
        ViewHolderFactory2 repository = instance;
        if (repository == null) {
            throw new IllegalStateException("Translation repository is not created yet");
        }
        return repository;
    }
}
