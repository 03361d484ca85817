package unnamed.storyscreen;

/**
 * Named only by SuspendActionLambda kind 17, which nothing builds: one of the modes it tells apart; it uses no member of its own. No body known.
 */
public abstract class DefaultScreenMode extends ScreenMode {
}
