package unnamed;

import java.util.List;

/**
 * The config's voice recognition language lists as the translate presenter reads them
 * (ConfigResult.wordLists, from the "asr" section): blocked are the languages whose continuous
 * recognition is off (speechkit_disable_continuous), saved those whose voice activity detection is
 * off (speechkit_disable_vad).
 */
public final class ActivityHolderA {
    public final List blocked;
    public final List saved;

    public ActivityHolderA(List blocked, List saved) {
        this.blocked = blocked;
        this.saved = saved;
    }
}
