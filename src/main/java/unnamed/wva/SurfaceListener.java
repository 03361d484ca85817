package unnamed.wva;

import android.graphics.SurfaceTexture;

/**
 * Told when a video surface texture is ready; WebViewAdapter answers it for a
 * CapabilityTypeRegistry delegate, which nothing builds. The name SurfaceListener means another
 * thing (a progress overlay) in NoOpSurface.
 */
public interface SurfaceListener {
    void onSurfaceAvailable(SurfaceTexture texture);
}
