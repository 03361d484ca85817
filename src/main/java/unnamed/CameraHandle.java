package unnamed;

/**
 * The camera a camera view has open: its state, saved by the view across a restart, and the call
 * that starts it again.
 */
public interface CameraHandle {
    int state();

    void start();
}
