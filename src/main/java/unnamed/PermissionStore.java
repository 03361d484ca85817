package unnamed;

import android.content.Intent;

/**
 * Keeps the screen-capture consent the user gave: the result intent of the system's capture
 * request, from which the capture service starts its projection. Null until consent is given.
 */
public final class PermissionStore {
    public volatile Intent resultIntent;
}
