/*
 * Holds three optional Function1 values, where a bitmask passed to the constructor can force any
 * of them to null. Equality is by reference to the same three function objects, and hashCode
 * combines their hashes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Shapes {
    /**
     * Mask 63 sets bits 1, 2, 4, 8, 16 and 32. Only bits 1, 8 and 16 are read, so DEFAULT has all
     * three functions null.
     */
    public static final Shapes DEFAULT = new Shapes((Function1) null, (Function1) null, (Function1) null, 63);

    /**
     * Compose's rectangle shape.
     */
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public final Function1 topShape;

    public final Function1 bottomShape;

    public final Function1 endShape;

    /**
     * Set bits of the mask replace the matching argument with null.
     */
    public Shapes(Function1 topShape, Function1 bottomShape, Function1 endShape, int defaultsMask) {
        // Bit 1 clears topShape, bit 8 clears bottomShape and bit 0x10 clears endShape. For
        // example, mask 9 keeps only endShape from the arguments.
        this.topShape = (defaultsMask & 1) != 0 ? null : topShape;
        this.bottomShape = (defaultsMask & 8) != 0 ? null : bottomShape;
        this.endShape = (defaultsMask & 0x10) != 0 ? null : endShape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Functions are compared with ==, not equals(). Two distinct lambdas with identical
        // behaviour make the Shapes unequal.
        return other instanceof Shapes
                && topShape == ((Shapes) other).topShape
                && bottomShape == ((Shapes) other).bottomShape
                && endShape == ((Shapes) other).endShape;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31³. Result = ((top × 31³ + bottom) × 31 + end) × 31, with null counting as 0,
        // so DEFAULT hashes to 0.
        return (((((topShape != null ? topShape.hashCode() : 0) * 29791)
                + (bottomShape != null ? bottomShape.hashCode() : 0)) * 31)
                + (endShape != null ? endShape.hashCode() : 0)) * 31;
    }

    /** Named only by ComposableLambdaWrapper kind 12, which nothing builds: a rounded badge shape; no body known. */
    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        throw new UnsupportedOperationException("Shapes.rounded (ComposableLambdaWrapper kind 12): no body known");
    }
}
