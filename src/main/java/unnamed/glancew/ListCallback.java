package unnamed.glancew;

/**
 * Named only by AppComposeUtils.DrawActionBar, its restart (ActionBarRestart) and the header
 * content it draws (NotificationHeaderContent), which nothing calls: they only pass it on, no
 * members known. In package unnamed the name means another type (StateMachineFunction's adapter
 * argument), hence this sub-package.
 */
public interface ListCallback {
}
