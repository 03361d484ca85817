/*
 * Value object for a radial gradient made of two centre coordinates, a colormap and a radius, with
 * equality, hashing and text all built from those four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RadialGradient2 extends Gradient {
    public final Point2 centerX;
    public final Point2 centerY;
    public final Colormap colormap;
    public final Dimension radius;

    public RadialGradient2(Point2 centerX, Point2 centerY, Colormap colormap, Dimension radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.colormap = colormap;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadialGradient2)) {
            return false;
        }
        RadialGradient2 radialGradient2 = (RadialGradient2) obj;
        // The colormap is compared with areEqual, which accepts null, while the other fields call
        // equals directly.
        return this.centerX.equals(radialGradient2.centerX) && this.centerY.equals(radialGradient2.centerY) && Intrinsics.areEqual(this.colormap, radialGradient2.colormap) && this.radius.equals(radialGradient2.radius);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31: ((x * 31 + y) * 31 + colormap) * 31 +
        // radius.
        return this.radius.hashCode() + ((this.colormap.hashCode() + ((this.centerY.hashCode() + (this.centerX.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RadialGradient(centerX=" + this.centerX + ", centerY=" + this.centerY + ", colormap=" + this.colormap + ", radius=" + this.radius + ")";
    }
}
