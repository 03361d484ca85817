package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the pages' state, whether the container needs a reset, and the holder of
 * its view. (Not stubs' unnamed.PagerContainer.)
 */
public final class PagerContainer {
    public StoryPagerState pagerState;
    public boolean isDirty;
    public ContainerHolder holder;
}
