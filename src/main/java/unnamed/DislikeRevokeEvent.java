package unnamed;

/**
 * Feedback event: the user took back an earlier dislike of the translation described by meta.
 */
public final class DislikeRevokeEvent {
    public final TranslationMeta meta;

    public DislikeRevokeEvent(TranslationMeta meta) {
        this.meta = meta;
    }
}
