/*
 * Immutable video dimensions with a rotation, plus a precomputed "WxH" resolution string that
 * hashCode and toString use.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class VideoSize {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final String resolution;

    public VideoSize(int width, int height, int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
        // Negative sizes are clamped to 0, except width -1 and height -2, which are kept; for
        // example, (-5, -2) stores 0 and -2 and gives the resolution "0x-2".
        this.width = (width >= 0 || -1 == width) ? width : 0;
        this.height = (height >= 0 || -2 == height) ? height : 0;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        this.resolution = String.format(Locale.US, "%dx%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height)}, 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof; since the class is final, both give
        // the same result.
        if (obj == null || !VideoSize.class.equals(obj.getClass())) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        return this.width == videoSize.width && this.height == videoSize.height && this.rotationDegrees == videoSize.rotationDegrees;
    }

    @Override
    public final int hashCode() {
        return Analytics.hash(this.rotationDegrees) + CommonHelpers.combineStringHash(((this.width * 31) + this.height) * 31, this.resolution, 31);
    }

    public final String toString() {
        return this.resolution;
    }
}
