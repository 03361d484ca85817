package unnamed;

import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Posted by QuickTrActivity.setInputSoundStatus (kind 0) and setTrSoundStatus (kind 1): shows the
 * playback status on the source or the translation speaker on the main thread.
 */
public final class SoundStatusRunnable implements Runnable {
    public final QuickTrActivity activity;
    public final TtsStatus status;
    public final byte kind;

    public SoundStatusRunnable(QuickTrActivity activity, TtsStatus status, byte kind) {
        this.activity = activity;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.sourceSpeaker.setSoundState(status);
        } else {
            activity.trSpeaker.setSoundState(status);
        }
    }
}
