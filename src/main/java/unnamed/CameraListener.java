package unnamed;

/**
 * Told when the camera view has restarted its camera.
 */
public interface CameraListener {
    void onRestarted();
}
