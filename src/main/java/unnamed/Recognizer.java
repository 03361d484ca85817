package unnamed;

import android.content.Context;

/**
 * VoiceInputController's recognizer for one session: the SpeechKit recognizer it drives and the
 * engine type it was made for (2 online, 4 native). It counts as running from creation until
 * destroy, so a timeout can be scheduled before recording starts. soundsEnabled is true for the
 * online recognizer only.
 */
public final class Recognizer {
    public final RecognizerSession session;
    public final int engineType;
    public final Context context;
    public final boolean soundsEnabled;
    public boolean destroyed;

    public Recognizer(RecognizerSession session, int engineType, Context context, boolean soundsEnabled) {
        this.session = session;
        this.engineType = engineType;
        this.context = context;
        this.soundsEnabled = soundsEnabled;
    }

    public final int getEngineType() {
        return engineType;
    }

    public final boolean isRunning() {
        return !destroyed;
    }

    public final void startRecording() {
        session.startRecording();
    }

    public final void stopRecording() {
        session.stopRecording();
    }

    public final void cancel() {
        session.cancel();
    }

    public final void destroy() {
        destroyed = true;
        session.destroy();
    }
}
