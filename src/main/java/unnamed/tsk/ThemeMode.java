package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: ordinals 0, 1 and 2 are sent as the theme "light", "dark" and "system". */
public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
