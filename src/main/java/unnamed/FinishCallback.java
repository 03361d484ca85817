package unnamed;

/**
 * Called when the last story is left by a forward move.
 */
public interface FinishCallback {
    void invoke(StoryInteraction interaction);
}
