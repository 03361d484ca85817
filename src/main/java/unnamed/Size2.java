/*
 * Holds a width and height pair that is ordered by area, while equality needs both width and
 * height to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Size2 implements Comparable {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int compareTo(Object obj) {
        // Areas are compared, so 2x8 and 4x4 compare as 0 even though equals returns false for
        // them.
        return Intrinsics.compare(this.width * this.height,
                ((Size2) obj).width * ((Size2) obj).height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 other = (Size2) obj;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Width times 31 plus height, so two equal sizes always hash alike; a 3x4 size hashes to
        // 97.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // Prints as Size(width=3, height=4) for a 3x4 size.
        int width = this.width;
        int height = this.height;
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }
}
