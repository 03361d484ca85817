/*
 * Result value holding a map of loaded images, with equality, hash code and string form all taken
 * from that map.
 */
package unnamed;

import java.util.Map;

public final class ImageLoadSuccess {
    public final Map images;

    public ImageLoadSuccess(Map map) {
        this.images = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their maps are equal, even if they are different map
            // objects.
            return (obj instanceof ImageLoadSuccess) && images.equals(((ImageLoadSuccess) obj).images);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return images.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(images=" + images + ")";
    }
}
