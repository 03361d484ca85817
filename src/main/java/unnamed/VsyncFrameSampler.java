/*
 * Samples display vsync times on a dedicated handler thread. The constructor starts the thread and
 * posts message 0, which obtains the Choreographer on that thread. Message 1 adds an observer and
 * message 2 removes one, and the frame callback runs only while the count is above zero. Each
 * callback records the frame time and re-posts itself 500 ms later. lastFrameTimeNanos is volatile
 * so that other threads can read the latest sample.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

public final class VsyncFrameSampler implements Choreographer.FrameCallback, Handler.Callback {
    public static final VsyncFrameSampler INSTANCE = new VsyncFrameSampler();
    public final Handler handler;

    public Choreographer choreographer;
    public int observerCount;
    public volatile long lastFrameTimeNanos = -9223372036854775807L;

    public VsyncFrameSampler() {
        // Choreographer.getInstance() binds to the calling thread's looper, so it is fetched
        // inside message 0 on this thread and not in the constructor.
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        int i = androidx.media3.common.util.Util.SDK_INT;
        Handler handler = new Handler(looper, this);
        this.handler = handler;
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        choreographer.getClass();
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                Choreographer choreographer = this.choreographer;
                // When the count falls to 0 the callback is removed and the sample is reset to its
                // initial value; with no Choreographer the count is left unchanged.
                if (choreographer != null && --this.observerCount == 0) {
                    choreographer.removeFrameCallback(this);
                    this.lastFrameTimeNanos = -9223372036854775807L;
                }
                return true;
            }
            Choreographer choreographer2 = this.choreographer;
            // Only the change from 0 to 1 posts the callback, so repeated additions never stack
            // callbacks.
            if (choreographer2 != null && ++this.observerCount == 1) {
                choreographer2.postFrameCallback(this);
            }
            return true;
        }
        try {
            this.choreographer = Choreographer.getInstance();
        } catch (RuntimeException e) {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
        }
        return true;
    }
}
