package unnamed.netstate;

/** Whether the app is in the foreground or the background. */
public abstract class AppVisibility {
}
