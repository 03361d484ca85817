package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadHelper {
    /**
     * The 0 result from getPlaybackOffloadSupport means no offload. supportsSpeed is set only
     * above SDK 32 with support level 2, and the gapless flag comes straight from the caller.
     */
    public static AudioProfile resolveOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean z) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return AudioProfile.NONE;
        }
        AudioProfileBuilder audioProfileBuilder = new AudioProfileBuilder();
        boolean z2 = AudioVersion.SDK_INT > 32 && playbackOffloadSupport == 2;
        audioProfileBuilder.enabled = true;
        audioProfileBuilder.supportsSpeed = z2;
        audioProfileBuilder.gapless = z;
        return audioProfileBuilder.build();
    }
}
