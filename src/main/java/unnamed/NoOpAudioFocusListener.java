/*
 * Listens for audio focus changes and ignores each one.
 */
package unnamed;

import android.media.AudioManager;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
