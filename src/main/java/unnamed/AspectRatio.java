/*
 * An immutable pairing of a preserve-aspect alignment with an integer scale mode, with two shared
 * instances: NONE (alignment none, scale 0) and CENTERED (xMidYMid, scale 1). Equality compares
 * the alignment by identity and the scale by value.
 */
package unnamed;

public final class AspectRatio {
    public final PreserveAspectAlignment align;
    public final int scale;
    public static final AspectRatio NONE = new AspectRatio(PreserveAspectAlignment.none, 0);
    public static final AspectRatio CENTERED = new AspectRatio(PreserveAspectAlignment.xMidYMid, 1);

    public AspectRatio(PreserveAspectAlignment align, int i) {
        this.align = align;
        this.scale = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AspectRatio.class != obj.getClass()) {
            return false;
        }
        AspectRatio aspectRatio = (AspectRatio) obj;
        return this.align == aspectRatio.align && this.scale == aspectRatio.scale;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.align);
        sb.append(" ");
        int i = this.scale;
        // Scale 1 renders as "meet", 2 as "slice" and any other value as "null". So CENTERED
        // prints its alignment followed by " meet", and NONE ends in " null".
        sb.append(i != 1 ? i != 2 ? "null" : "slice" : "meet");
        return sb.toString();
    }
}
