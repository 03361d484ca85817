package unnamed;

/**
 * The user's like or dislike of a result. Callers switch on the ordinal, so the order is fixed.
 */
public enum FeedbackReaction {
    NONE,
    LIKED,
    DISLIKED
}
