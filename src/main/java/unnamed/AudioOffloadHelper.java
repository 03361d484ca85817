package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public abstract class AudioOffloadHelper {
    /**
     * The 0 result from getPlaybackOffloadSupport means no offload. The gapless flag is set only
     * above SDK 32 with support level 2, and supportsSpeed comes straight from the caller.
     */
    public static AudioOffloadSupport resolveOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean z) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        AudioOffloadSupport.Builder audioProfileBuilder = new AudioOffloadSupport.Builder();
        boolean z2 = Util.SDK_INT > 32 && playbackOffloadSupport == 2;
        audioProfileBuilder.setIsFormatSupported(true);
        audioProfileBuilder.setIsSpeedChangeSupported(z);
        audioProfileBuilder.setIsGaplessSupported(z2);
        return audioProfileBuilder.build();
    }
}
