package unnamed;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Setup that every screen of the app runs in onCreate.
 */
public final class ActivityInitializer {

    private ActivityInitializer() {
    }

    /**
     * While the activity is in front, the volume keys adjust the music stream.
     */
    public static void init(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
