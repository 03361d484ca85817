package unnamed;

/**
 * Feedback event: the user liked the translation described by meta.
 */
public final class LikeEvent {
    public final TranslationMeta meta;

    public LikeEvent(TranslationMeta meta) {
        this.meta = meta;
    }
}
