package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Work posted to a render thread that hands it a new surface texture, or null when the view's
 * surface is gone. The renderer posts it with kind 5.
 */
public final class SurfaceTextureTask implements Runnable {
    public final RenderThreadHandler target;
    public final SurfaceTexture surfaceTexture;
    public final byte kind;

    public SurfaceTextureTask(RenderThreadHandler target, SurfaceTexture surfaceTexture, byte kind) {
        this.target = target;
        this.surfaceTexture = surfaceTexture;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.target.setSurface(this.surfaceTexture);
    }
}
