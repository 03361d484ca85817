package unnamed;

/**
 * One step of the image tracker: the homography that maps the recognized image onto the current
 * camera frame (a 3x3 matrix, row by row, as Matrix.setValues takes it) and the points tracked in
 * that frame (null when the tracker reports none).
 */
public final class HomographyUpdate {
    public final float[] homography;
    public final TrackedPointInput[] trackedPoints;

    public HomographyUpdate(float[] homography, TrackedPointInput[] trackedPoints) {
        this.homography = homography;
        this.trackedPoints = trackedPoints;
    }
}
