package unnamed;

/** Told once the assistant capability is ready (AliceController.addAliceReadyListener). */
public interface AliceReadyListener {
    void onReady();
}
