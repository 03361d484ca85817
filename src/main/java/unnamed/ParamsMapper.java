package unnamed;

/**
 * Maps a speaker control's state to the icon state of a dictionary card's translation row.
 * GUESS: 0 shows the speaker ready, 2 shows it without playback, 1 shows none (the rows of every
 * card but the first get 1, so 1 is the row without a speaker).
 */
public final class ParamsMapper {
    private ParamsMapper() {
    }

    public static int toIconState(TtsState state) {
        switch (state.status) {
            case 1:
                return 0;
            case 2:
                return 2;
            default:
                return 1;
        }
    }
}
