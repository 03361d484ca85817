package unnamed;

/** The dialog mode while the feature is on and no voice turn runs. */
public final class ReadyMode implements DialogMode {
    public static final ReadyMode INSTANCE = new ReadyMode();

    private ReadyMode() {
    }
}
