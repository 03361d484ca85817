package unnamed;

/**
 * Named only by SuspendActionLambda kind 7, which nothing builds: the flag it reads, no body known.
 */
public final class StoryFlags {
    public boolean suppressed;
}
