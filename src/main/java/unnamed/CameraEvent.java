package unnamed;

/**
 * An event of the camera's lifecycle (open, close, start of preview, errors) that
 * CameraStateHandler.processEvent acts on.
 */
public interface CameraEvent {
}
