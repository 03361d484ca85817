/*
 * Float rectangle that is changed in place: intersect clips it to another rectangle, offset moves
 * it, and isEmpty reports zero or negative area.
 */
package unnamed;

public final class MutableRect {

    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Keeps only the overlap. For example, (0,0,10,10) intersected with (5,5,20,20) gives
     * (5,5,10,10); inputs that don't overlap leave an empty rectangle.
     */
    public final void intersect(float l, float t, float r, float b) {
        left = Math.max(l, left);
        top = Math.max(t, top);
        right = Math.min(r, right);
        bottom = Math.min(b, bottom);
    }

    public final boolean isEmpty() {
        // A NaN edge makes both comparisons false, so a rectangle with a NaN edge is not reported
        // as empty.
        return left >= right | top >= bottom;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void offset(long p) {
        left += Float.intBitsToFloat((int) (p >> 32));
        top += Float.intBitsToFloat((int) (p & 0xffff_ffffL));
        right += Float.intBitsToFloat((int) (p >> 32));
        bottom += Float.intBitsToFloat((int) (p & 0xffff_ffffL));
    }

    @Override
    public final String toString() {
        return "MutableRect(" +
                TextUtils2.formatFloat(left) + ", " +
                TextUtils2.formatFloat(top) + ", " +
                TextUtils2.formatFloat(right) + ", " +
                TextUtils2.formatFloat(bottom) + ")";
    }
}
