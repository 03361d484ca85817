package unnamed;

/**
 * Presentation of a dictionary block of verbs.
 */
public final class VerbStyle implements PartOfSpeechHandler {
    public final int kind;

    public VerbStyle(int kind) {
        this.kind = kind;
    }
}
