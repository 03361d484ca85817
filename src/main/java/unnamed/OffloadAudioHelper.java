package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadAudioHelper {
    /**
     * Returns UNSUPPORTED when the platform rejects offloaded playback for this format and these
     * attributes. Otherwise the profile marks the format as supported and carries the caller's
     * speed-change (variable rate) flag; gapless stays false before API 33.
     */
    public static AudioProfile getOffloadAudioConfig(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean speedChangeSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return AudioProfile.UNSUPPORTED;
        }
        AudioProfileBuilder audioOffloadConfigBuilder = new AudioProfileBuilder();
        audioOffloadConfigBuilder.formatSupported = true;
        audioOffloadConfigBuilder.speedChangeSupported = speedChangeSupported;
        return audioOffloadConfigBuilder.build();
    }
}
