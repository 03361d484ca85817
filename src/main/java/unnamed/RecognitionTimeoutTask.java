package unnamed;

/**
 * A timeout that VoiceInputController posts to its main handler. Kind 0 is the first timeout:
 * no speech arrived in time, so the session fails with NO_SPEECH_ERROR. Kind 1 is the later one:
 * the session ends quietly some time after the last text. Both do nothing once the session has
 * stopped.
 */
public final class RecognitionTimeoutTask implements Runnable {
    public final VoiceInputController owner;
    public final byte kind;

    public RecognitionTimeoutTask(VoiceInputController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.recognizer == null) {
            return;
        }
        if (kind == 0) {
            owner.notifyError(VoiceInputController.NO_SPEECH_ERROR);
        } else {
            owner.stop();
        }
    }
}
