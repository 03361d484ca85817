package unnamed;

/**
 * The dispatcher paired with the main Looper in MainLooperHolder; kind tells its use (15 there).
 * GUESS: callers use nothing else.
 */
public final class LooperDispatcher {
    public final byte kind;

    public LooperDispatcher(byte kind) {
        this.kind = kind;
    }
}
