package unnamed;

/**
 * Feedback event: the user disliked the translation described by meta.
 */
public final class DislikeEvent {
    public final TranslationMeta meta;

    public DislikeEvent(TranslationMeta meta) {
        this.meta = meta;
    }
}
