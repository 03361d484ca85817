package unnamed;

/**
 * State of a voice input button. Status 1 is ready, 2 is shown but unavailable, with reason
 * telling why: 7 no microphone, 1 unsupported recognition language, 2 voice disabled, 4 and 5
 * the outcomes of the RECORD_AUDIO permission check.
 */
public final class VoiceState {

    public int status;
    public final byte reason;

    public VoiceState(int status) {
        this(status, 0);
    }

    public VoiceState(int status, int reason) {
        this.status = status;
        this.reason = (byte) reason;
    }
}
