package unnamed;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Posted by QuickTrActivity.setInputSpeakerState (kind 0) and setTrSpeakerState (kind 1): applies
 * the speaker control state to the source or the translation speaker on the main thread.
 */
public final class SpeakerStateRunnable implements Runnable {
    public final QuickTrActivity activity;
    public final TtsState state;
    public final byte kind;

    public SpeakerStateRunnable(QuickTrActivity activity, TtsState state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.sourceSpeaker.setControlState(state);
        } else {
            activity.trSpeaker.setControlState(state);
        }
    }
}
