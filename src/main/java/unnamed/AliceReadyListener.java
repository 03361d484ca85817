package unnamed;

/**
 * Told once the assistant capability is ready (AliceController.addAliceReadyListener). It is also
 * the capability's own ReadyListener: the capability's onAliceReady reaches onReady.
 */
public interface AliceReadyListener extends ReadyListener {
    void onReady();

    @Override
    default void onAliceReady() {
        onReady();
    }
}
