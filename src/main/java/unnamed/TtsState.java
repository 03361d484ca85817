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

    /**
     * The speaker state for what the speech player's availability answer says about a text: 2
     * shows the speaker ready (status 1); 1, 3, 4 and 5 show it without playback, keeping the
     * answer as the reason (its message comes from getMessageRes); anything else hides it.
     */
    public static TtsState toSpeakerState(int availability) {
        switch (availability) {
            case 2:
                return new TtsState(1);
            case 1:
            case 3:
            case 4:
            case 5:
                return new TtsState(2, availability);
            default:
                return new TtsState(0);
        }
    }

    /** The quick translate view's name for getMessageRes. */
    public static int toMessageRes(int reason) {
        return getMessageRes(reason);
    }

    /**
     * The string resource of the message for why speech is not possible: reasons 1, 3, 4 and 5
     * each have their own, any other gets the general one (the same answers the chat screen
     * gives for the speech player's resolveCode).
     */
    public static int getMessageRes(int reason) {
        switch (reason) {
            case 1:
                return 2131952255;
            case 3:
                return 2131952256;
            case 4:
                return 2131952258;
            case 5:
                return 2131952257;
            default:
                return 2131952259;
        }
    }
}
