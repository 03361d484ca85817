package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadAudioHelper {
    /**
     * Returns UNSUPPORTED when the platform rejects offloaded playback for this format and these
     * attributes. Otherwise the profile marks the format as supported and carries the caller's
     * gapless flag.
     */
    public static AudioProfile getOffloadAudioConfig(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean gaplessSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return AudioProfile.UNSUPPORTED;
        }
        AudioProfileBuilder audioOffloadConfigBuilder = new AudioProfileBuilder();
        audioOffloadConfigBuilder.formatSupported = true;
        audioOffloadConfigBuilder.gaplessSupported = gaplessSupported;
        return audioOffloadConfigBuilder.build();
    }
}
