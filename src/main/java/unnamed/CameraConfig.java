package unnamed;

/**
 * An output size chosen for the camera: width and height in pixels, and the sensor rotation in
 * degrees that the size was chosen for.
 */
public final class CameraConfig {
    public final int rotation;
    public final int width;
    public final int height;

    public CameraConfig(int rotation, int width, int height) {
        this.rotation = rotation;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraConfig)) {
            return false;
        }
        CameraConfig config = (CameraConfig) other;
        return this.rotation == config.rotation && this.width == config.width && this.height == config.height;
    }

    public final int hashCode() {
        return (((this.rotation * 31) + this.width) * 31) + this.height;
    }

    public final String toString() {
        return "CameraConfig(rotation=" + this.rotation + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
