package unnamed;

/**
 * Told the outcome of the overlay permission request the settings screen makes for fast
 * translation (FavSyncFragment.onActivityResult, request 103).
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
