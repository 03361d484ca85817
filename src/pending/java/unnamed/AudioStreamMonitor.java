/*
 * Registers one AudioStreamCallback for stream events on an AudioTrack. Events are dispatched
 * through a Handler bound to the Looper of the constructing thread. Unregistering removes the
 * callback and drops every pending message on that handler.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioStreamMonitor {
    public final AudioStreamCallback callback;
    public final Handler handler;
    public final AudioStreamListener listener;

    public AudioStreamMonitor(AudioStreamListener audioStreamListener) {
        this.listener = audioStreamListener;
        // Binds to the calling thread's Looper, so the constructor must run on a thread that has
        // one.
        this.handler = new Handler(Looper.myLooper());
        this.callback = new AudioStreamCallback(this, (byte) 0);
    }

    public void registerCallback(AudioTrack audioTrack) {
        Handler handler = this.handler;
        // The first argument is the executor that delivers events. It wraps this handler, so
        // callbacks run on the constructing thread.
        audioTrack.registerStreamEventCallback(new SessionConfigCallback(handler, (byte) 0), this.callback);
    }

    public void unregisterCallback(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(this.callback);
        this.handler.removeCallbacksAndMessages(null);
    }
}
