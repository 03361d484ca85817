/*
 * Listens for the audio-becoming-noisy broadcast and, on the handler's thread, asks the listener's
 * owner to change play state when the manager's flag is set. onReceive only posts this object, so
 * run does the work later and reads the flag at that time, not when the broadcast arrived.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final TextSelectionHandler manager;
    public final Handler handler;
    public final Ref2 listener;

    public NoisyAudioReceiver(TextSelectionHandler textSelectionHandler, Handler handler, Ref2 ref2) {
        this.manager = textSelectionHandler;
        this.handler = handler;
        this.listener = ref2;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.manager.flag) {
            this.listener.owner.applyPlayState(-1, 3, false);
        }
    }
}
