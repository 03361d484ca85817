package unnamed;

import android.view.Surface;

/** Where a video surface goes: given the new surface, or null when it is gone. */
public interface SurfaceOutput {
    void setSurface(Surface surface);
}
