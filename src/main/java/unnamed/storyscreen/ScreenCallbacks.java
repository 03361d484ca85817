package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: the screen's callbacks; it uses no member.
 */
public interface ScreenCallbacks {
}
