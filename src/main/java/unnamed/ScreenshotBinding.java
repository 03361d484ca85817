package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screenshot watch registered with the system: bind starts it for the given owner, unbind stops
 * it.
 */
public interface ScreenshotBinding {
    void bind(LifecycleOwner owner);

    void unbind();
}
