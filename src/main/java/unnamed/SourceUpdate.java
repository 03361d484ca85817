package unnamed;

/**
 * A source notice for the translation dialog: a ready message, or, when it is null, the source
 * details the dialog builds the message from.
 */
public final class SourceUpdate {
    public final String message;
    public final SourceDetails sourceInfo;

    public SourceUpdate(String message, SourceDetails sourceInfo) {
        this.message = message;
        this.sourceInfo = sourceInfo;
    }
}
