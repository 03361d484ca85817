package unnamed;

/**
 * The view that holds the camera preview on the realtime OCR screen; the screen sets itself as
 * its listener while shown and clears it with null.
 */
public interface CameraContainer {
    void setListener(Object listener);
}
