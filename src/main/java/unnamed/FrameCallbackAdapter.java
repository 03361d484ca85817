package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * The frame callback of a CacheEntry frame source (kind 0): while the source runs, each frame's
 * time in nanoseconds is gathered in its buffer and handed to the attached listener, and the
 * callback posts itself again for the next frame (GUESS: what a frame record holds).
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final CacheEntry source;
    public final byte kind;

    public FrameCallbackAdapter(CacheEntry source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        CacheEntry source = this.source;
        if (!source.hasHandshake) {
            return;
        }
        ArrayList frames = (ArrayList) source.buffer;
        frames.add(frameTimeNanos);
        FrameListener listener = (FrameListener) source.sink;
        if (listener != null) {
            listener.onFramesReceived(frames);
            source.buffer = new ArrayList();
        }
        ChoreographerHolder.choreographer.postFrameCallback(this);
    }
}
