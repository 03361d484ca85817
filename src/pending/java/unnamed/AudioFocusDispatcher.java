/*
 * Audio focus listener that moves each focus change onto the given Handler. It posts an
 * AudioFocusTask carrying itself and the change value, tagged 0 when kind is 0 and 5 for any other
 * kind.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final byte kind;
    public final Handler handler;
    public final Object target;

    public AudioFocusDispatcher(Object obj, Handler handler, byte b) {
        this.kind = b;
        this.target = obj;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        byte b = this.kind;
        Handler handler = this.handler;
        switch (b) {
            case 0:
                handler.post(new AudioFocusTask(this, i, (byte) 0));
                return;
            default:
                handler.post(new AudioFocusTask(this, i, (byte) 5));
                return;
        }
    }
}
