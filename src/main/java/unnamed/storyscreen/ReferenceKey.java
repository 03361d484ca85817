package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 24, which nothing builds: a story item, whose id it selects.
 */
public final class ReferenceKey {
    public String id;
}
