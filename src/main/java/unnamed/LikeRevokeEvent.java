package unnamed;

/**
 * Feedback event: the user took back an earlier like of the translation described by meta.
 */
public final class LikeRevokeEvent {
    public final TranslationMeta meta;

    public LikeRevokeEvent(TranslationMeta meta) {
        this.meta = meta;
    }
}
