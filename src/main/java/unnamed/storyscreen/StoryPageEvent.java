package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the event it is created with; it uses no member.
 */
public final class StoryPageEvent {
}
