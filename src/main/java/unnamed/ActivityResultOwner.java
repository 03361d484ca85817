/*
 * Contract for objects that expose an AndroidX ActivityResultRegistry to callers.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultOwner {
    public abstract ActivityResultRegistry getActivityResultRegistry();
}
