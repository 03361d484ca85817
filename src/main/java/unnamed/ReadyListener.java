package unnamed;

/**
 * Told once the Alice capability reports that it is ready.
 */
public interface ReadyListener {
    void onAliceReady();
}
