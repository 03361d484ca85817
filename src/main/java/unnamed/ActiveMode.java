package unnamed;

/** The dialog mode during a voice turn. */
public final class ActiveMode implements DialogMode {
    public static final ActiveMode INSTANCE = new ActiveMode();

    private ActiveMode() {
    }
}
