package unnamed;

/** The capability's readiness, queued by AliceController.onReady on its event queue. */
public final class ReadyMessage {
    public static final ReadyMessage INSTANCE = new ReadyMessage();

    private ReadyMessage() {
    }
}
