package unnamed;

/**
 * The translation fragment's notification permission request (API 33+): the launch counter kept in
 * the preferences decides when to ask, and the permission helper asks and tells the grant, which
 * the fragment reports when the answer (request code 112) comes back.
 */
public final class NotificationPermissionChecker {
    public final AppPreferences preferences;
    public final NavigatorHolder permissions;
    /** R8 names the fragment reads these by. */
    public final AppPreferences a;
    public final NavigatorHolder b;

    public NotificationPermissionChecker(AppPreferences preferences, NavigatorHolder permissions) {
        this.preferences = preferences;
        this.permissions = permissions;
        this.a = preferences;
        this.b = permissions;
    }
}
