package unnamed.homepreview;

/**
 * Named only by ComposeSwitchLambda kind 21 (a preview of the home screen), which nothing builds: the
 * constructor it calls, no more known. (unnamed.tsk.ScreenConfig is another class.)
 */
public final class ScreenConfig {
    public ScreenConfig(Object first, Object second, boolean flag, Object fourth, int defaults) {
    }
}
