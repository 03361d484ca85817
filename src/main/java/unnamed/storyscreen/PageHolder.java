package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the pager container of an animated screen.
 */
public final class PageHolder {
    public PagerContainer container;
}
