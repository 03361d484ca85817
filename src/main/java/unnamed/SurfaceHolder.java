package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A video surface made from a SurfaceTexture, with the callbacks that receive it. TaggedRunnable tag
 * 15 releases it: callbacks first get a null surface, then texture and surface are released and
 * cleared.
 */
public final class SurfaceHolder {
    /** Read only to have the class initialized. */
    public static final int DEFAULT_ID = 0;

    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public SurfaceTexture texture;
    public Surface surface;
}
