package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video surface made from a SurfaceTexture, with the receivers (SurfaceCallback) that get it.
 * DispatchTask3's default branch swaps in a new texture and surface; TaggedRunnable tag 27 releases
 * them: receivers first get a null surface, then texture and surface are released and cleared.
 * targets is the same list as callbacks, under the name DispatchTask3 reads.
 */
public final class SurfaceState {
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList targets = this.callbacks;
    public SurfaceTexture texture;
    public Surface surface;
}
