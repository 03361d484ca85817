package unnamed;

/**
 * The "like" feedback on an assistant message; NoOpTransformation is the "dislike" one.
 */
public final class LikeFeedback implements ContentExtra {
    public static final LikeFeedback INSTANCE = new LikeFeedback();
}
