package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Device checks of the input screen (TranslateInputPresenter.updateInputControls). */
public final class CharacterUtils {
    private CharacterUtils() {
    }

    // GUESS: "limited" is taken as a low-RAM device. At its one caller the answer does not change
    // the result: a blank text gets TtsState(3, 3) from either branch.
    public static boolean isLimited(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
