package unnamed;

/**
 * Decides which of the camera's picture sizes may be used for a capture.
 */
public interface PictureSizePredicate {

    /** Every size the camera offers may be used. */
    PictureSizePredicate ALL = size -> true;

    boolean accept(CameraSize size);
}
