package unnamed.storyscreen;

import java.util.List;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the pages' progress controllers and the current index.
 */
public final class StoryPagerState {
    public List items;
    public int index;
}
