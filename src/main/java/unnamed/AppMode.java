package unnamed;

/**
 * Named only by ComposeSwitchLambda kind 21, which nothing builds (a screen drawn with fixed
 * values): the one mode it passes.
 */
public enum AppMode {
    TRANSLATOR
}
