package unnamed;

/** Reports the outcome of a text source update: which text, its language, and whether it failed. */
public interface SourceResultReporter {
    void report(SourceType sourceType, String language, boolean isError);

    /**
     * The app component's binding of the reporter (TranslateComponent.extraProvider). No class of the
     * tree implements it and its analytics event is not shown. GUESS: reports nothing.
     */
    SourceResultReporter NONE = (sourceType, language, isError) -> {
    };
}
