/*
 * Applies 4×4 float transforms, stored as 16 floats in row-major order, to 2D points and
 * rectangles. The static helpers work on raw arrays. A transform is started with identity() or
 * setIdentity() and then changed in place by scale, translate or multiply. projectPoint and
 * transformBounds read it back through indices 0, 1, 3, 4, 5, 7, 12, 13 and 15, so they ignore the
 * z row and the z column. The Matrix4 wrapper adds comparison and printing over one such array.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

/**
 * Wraps a 16-float array. Static helpers change raw arrays in place and do nothing when fewer than
 * 16 values are given. Points are row vectors: x' = x*m00 + y*m10 + Function2, so translation sits at
 * indices 12 and 13.
 */
public final class Matrix4 {

    /**
     * Holds the caller's array itself, not a copy, so edits through either reference show in both;
     * the constructor does not check its length.
     */
    public final float[] values;
    
    public Matrix4(float[] values) {
        this.values = values;
    }
    
    /**
     * Allocates a fresh array on each call, so a caller may edit the result without touching any
     * other caller's matrix.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * Maps a point packed as two float bit patterns (x in the high word, y in the low word)
     * through the matrix; a non-finite inverse w collapses the result to 0.
     */
    public static final long projectPoint(long point, float[] matrix) {
        if (matrix.length < 16) {
            return point;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float Function2 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // Example with identity: a point packed from (2, 3) gives w = 1 and comes back as (2, 3).
        // If Function2 is 5, it comes back as (7, 3).
        float inverseW = 1.0f / ((m03 * x) + (m13 * y) + m33);
        // Masked bits reach the all-ones exponent pattern only for infinity and NaN, as when the
        // denominator is 0, so such points land on (0, 0) instead of carrying infinities.
        if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW = 0.0f;
        }
        float projectedY = ((m11 * y) + (m01 * x) + m31) * inverseW;
        // The low word is masked to 32 bits so that a negative y pattern cannot sign-extend over x
        // in the high word.
        return ((long) Float.floatToRawIntBits(((y * m10) + (x * m00) + Function2) * inverseW) << 32) | (Float.floatToRawIntBits(projectedY) & 4294967295L);
    }

    /**
     * Maps the four corners of the bounds through the matrix and stores their bounding box back into the bounds.
     */
    public static final void transformBounds(float[] matrix, MutableRect bounds) {
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float Function2 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        // All four edges are read before any is written, so writing bounds.left below cannot
        // change the corners that are computed from it.
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Each corner gets its own w, so under perspective the corners shift by different amounts.
        // A corner whose 1/w is non-finite lands on (0, 0), and that origin then enters the box.
        float inverseW0 = 1.0f / (((m03 * left) + (m13 * top)) + m33);
        if ((Float.floatToRawIntBits(inverseW0) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW0 = 0.0f;
        }
        float y0 = (((left * m01) + (top * m11)) + m31) * inverseW0;
        float x0 = (((m00 * left) + (m10 * top)) + Function2) * inverseW0;
        float inverseW1 = 1.0f / (((m03 * left) + (m13 * bottom)) + m33);
        if ((Float.floatToRawIntBits(inverseW1) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float y1 = (((left * m01) + (m11 * bottom)) + m31) * inverseW1;
        float x1 = (((m00 * left) + (m10 * bottom)) + Function2) * inverseW1;
        float inverseW2 = 1.0f / (((m13 * top) + (m03 * right)) + m33);
        if ((Float.floatToRawIntBits(inverseW2) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float y2 = (((top * m11) + (right * m01)) + m31) * inverseW2;
        float x2 = (((m00 * right) + (m10 * top)) + Function2) * inverseW2;
        float inverseW3Raw = 1.0f / (((m03 * right) + (m13 * bottom)) + m33);
        float inverseW3 = (Float.floatToRawIntBits(inverseW3Raw) & Integer.MAX_VALUE) >= 2139095040 ? 0.0f : inverseW3Raw;
        float y3 = (((right * m01) + (m11 * bottom)) + m31) * inverseW3;
        float x3 = (((m00 * right) + (m10 * bottom)) + Function2) * inverseW3;
        // min and max are needed because rotation or negative scale can swap edges: with m00 = -1,
        // left 0 and right 10 map to x 0 and -10, giving left -10 and right 0. Scale (2, 3) with
        // Function2 = 1 turns (0, 0, 10, 20) into (1, 0, 21, 60).
        bounds.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        bounds.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        bounds.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        bounds.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Overwrites all 16 entries of an existing array, while identity() allocates a new one.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Scales row 0 by scaleX and row 1 by scaleY and leaves rows 2 and 3 as they are. The scale
     * therefore hits points before the existing transform, and the translation at 12 and 13 stays
     * put. Example: identity with Function2 = 5, scaled by (2, 3), maps (1, 1) to (7, 3).
     */
    public static final void scale(float[] matrix, float scaleX, float scaleY) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = matrix[0] * scaleX;
        matrix[1] = matrix[1] * scaleX;
        matrix[2] = matrix[2] * scaleX;
        matrix[3] = matrix[3] * scaleX;
        matrix[4] = matrix[4] * scaleY;
        matrix[5] = matrix[5] * scaleY;
        matrix[6] = matrix[6] * scaleY;
        matrix[7] = matrix[7] * scaleY;
        matrix[8] = matrix[8] * 1.0f;
        matrix[9] = matrix[9] * 1.0f;
        matrix[10] = matrix[10] * 1.0f;
        matrix[11] = matrix[11] * 1.0f;
    }

    /**
     * Stores matrix × other back into matrix. With row vectors, points then pass through matrix's
     * old transform first and through other second.
     */
    public static final void multiply(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        // All 32 inputs are copied to locals before any write, so passing one array as both
        // arguments yields its square rather than a mix of old and new entries.
        float a00 = matrix[0];
        float a01 = matrix[1];
        float a02 = matrix[2];
        float a03 = matrix[3];
        float a10 = matrix[4];
        float a11 = matrix[5];
        float a12 = matrix[6];
        float a13 = matrix[7];
        float a20 = matrix[8];
        float a21 = matrix[9];
        float a22 = matrix[10];
        float a23 = matrix[11];
        float a30 = matrix[12];
        float a31 = matrix[13];
        float a32 = matrix[14];
        float a33 = matrix[15];
        float b00 = other[0];
        float b01 = other[1];
        float b02 = other[2];
        float b03 = other[3];
        float b10 = other[4];
        float b11 = other[5];
        float b12 = other[6];
        float b13 = other[7];
        float b20 = other[8];
        float b21 = other[9];
        float b22 = other[10];
        float b23 = other[11];
        float b30 = other[12];
        float b31 = other[13];
        float b32 = other[14];
        float b33 = other[15];
        // Example: a translation by (3, 4) times scale 2 gives Function2 = 6 and m31 = 8, so the
        // point (0, 0) lands at (6, 8).
        matrix[0] = (a00 * b00) + (a01 * b10) + (a02 * b20) + (a03 * b30);
        matrix[1] = (a00 * b01) + (a01 * b11) + (a02 * b21) + (a03 * b31);
        matrix[2] = (a00 * b02) + (a01 * b12) + (a02 * b22) + (a03 * b32);
        matrix[3] = (a00 * b03) + (a01 * b13) + (a02 * b23) + (a03 * b33);
        matrix[4] = (a10 * b00) + (a11 * b10) + (a12 * b20) + (a13 * b30);
        matrix[5] = (a10 * b01) + (a11 * b11) + (a12 * b21) + (a13 * b31);
        matrix[6] = (a10 * b02) + (a11 * b12) + (a12 * b22) + (a13 * b32);
        matrix[7] = (a10 * b03) + (a11 * b13) + (a12 * b23) + (a13 * b33);
        matrix[8] = (a20 * b00) + (a21 * b10) + (a22 * b20) + (a23 * b30);
        matrix[9] = (a20 * b01) + (a21 * b11) + (a22 * b21) + (a23 * b31);
        matrix[10] = (a20 * b02) + (a21 * b12) + (a22 * b22) + (a23 * b32);
        matrix[11] = (a20 * b03) + (a21 * b13) + (a22 * b23) + (a23 * b33);
        matrix[12] = (a30 * b00) + (a31 * b10) + (a32 * b20) + (a33 * b30);
        matrix[13] = (a30 * b01) + (a31 * b11) + (a32 * b21) + (a33 * b31);
        matrix[14] = (a30 * b02) + (a31 * b12) + (a32 * b22) + (a33 * b32);
        matrix[15] = (a30 * b03) + (a31 * b13) + (a32 * b23) + (a33 * b33);
    }

    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        // Adds x times row 0 and y times row 1 into row 3, so the translation happens before the
        // existing transform. Example: identity translated by (3, 4) gets Function2 = 3 and m31 = 4.
        matrix[12] = (matrix[0] * x) + (matrix[4] * y) + (matrix[8] * 0.0f) + matrix[12];
        matrix[13] = (matrix[1] * x) + (matrix[5] * y) + (matrix[9] * 0.0f) + matrix[13];
        matrix[14] = (matrix[2] * x) + (matrix[6] * y) + (matrix[10] * 0.0f) + matrix[14];
        // matrix[15] also gains x*m03 + y*m13, which keeps the perspective denominator in step
        // with the shift; row 2 is multiplied by 0.0f because z is not moved.
        matrix[15] = (matrix[3] * x) + (matrix[7] * y) + (matrix[11] * 0.0f) + matrix[15];
    }

    /**
     * Intrinsics.areEqual falls back to the arrays' own equals, which compares identity, so two
     * wrappers are equal only when they hold the same array. Copies with equal contents are not
     * equal.
     */
    public boolean equals(Object o) {
        return (o instanceof Matrix4) && Intrinsics.areEqual(this.values, ((Matrix4) o).values);
    }
    
    @Override
    public int hashCode() {
        // Hashes the array's contents, so wrappers sharing one array always hash alike, and the
        // hash changes whenever that array is edited.
        return Arrays.hashCode(values);
    }

    /**
     * Reads all 16 entries with no length check, so a shorter array throws
     * ArrayIndexOutOfBoundsException here. trimMargin drops the blank first and last lines and the
     * indentation up to each leading '|', leaving four lines such as "1.0 0.0 0.0 0.0|".
     */
    public String toString() {
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m12 = values[6];
        float m13 = values[7];
        float m20 = values[8];
        float m21 = values[9];
        float m22 = values[10];
        float m23 = values[11];
        float Function2 = values[12];
        float m31 = values[13];
        float m32 = values[14];
        float m33 = values[15];
        return kotlin.text.StringsKt.trimMargin("\n            |" + m00 + " " + m01 + " " + m02 + " " + m03 + "|\n            |" + m10 + " " + m11 + " " + m12 + " " + m13 + "|\n            |" + m20 + " " + m21 + " " + m22 + " " + m23 + "|\n            |" + Function2 + " " + m31 + " " + m32 + " " + m33 + "|\n        ", "|");
    }
}
