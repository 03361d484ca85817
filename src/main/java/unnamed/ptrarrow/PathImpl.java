package unnamed.ptrarrow;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the path it builds the arrow in; no body known. */
public final class PathImpl implements PathTarget {
    public final android.graphics.Path nativePath = new android.graphics.Path();

    public void setFillType(int fillType) {
        throw new UnsupportedOperationException("PathImpl.setFillType (InteropUtils): no body known");
    }

    public void reset() {
        throw new UnsupportedOperationException("PathImpl.reset (InteropUtils): no body known");
    }

    public void lineTo(float x, float y) {
        throw new UnsupportedOperationException("PathImpl.lineTo (InteropUtils): no body known");
    }

    public void translate(long offset) {
        throw new UnsupportedOperationException("PathImpl.translate (InteropUtils): no body known");
    }
}
