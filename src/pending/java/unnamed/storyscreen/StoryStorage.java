package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 24, which nothing builds: selects a story by id (the first argument is 0, the last says whether
 * it autoplays).
 */
public interface StoryStorage {
    void select(int position, String id, boolean autoplay);
}
