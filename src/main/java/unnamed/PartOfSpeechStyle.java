package unnamed;

/**
 * Presentation of a dictionary block of one part of speech; kind tells which (0 adjective,
 * 3 noun, 5 pronoun).
 */
public final class PartOfSpeechStyle implements PartOfSpeechHandler {
    public final byte kind;

    public PartOfSpeechStyle(byte kind) {
        this.kind = kind;
    }
}
