package unnamed;

/**
 * State of a speaker control. Status 1 is playing, 2 is shown but not playing (playback not
 * possible now, with reason telling why), anything else hides the control.
 */
public final class TtsState {

    public final int status;
    public final int reason;

    public TtsState() {
        this(0, 0);
    }

    public TtsState(int status) {
        this(status, 0);
    }

    public TtsState(int status, int reason) {
        this.status = status;
        this.reason = reason;
    }
}
