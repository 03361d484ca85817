package unnamed;

/** Reports the outcome of a text source update: which text, its language, and whether it failed. */
public interface SourceResultReporter {
    void report(SourceType sourceType, String language, boolean isError);
}
