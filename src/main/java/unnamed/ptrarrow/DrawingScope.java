package unnamed.ptrarrow;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the draw scope it draws the arrow in; no body known. */
public interface DrawingScope {
    float toPx(float dp);

    long getCenter();

    DrawContext getDrawContext();

    static void drawPath(DrawingScope scope, PathImpl path, long color, float alpha, StrokeStyle style, Object colorFilter, int defaults) {
        throw new UnsupportedOperationException("DrawingScope.drawPath (InteropUtils.drawArrow): no body known");
    }
}
