package unnamed;

public final class ArcDrawer extends LayoutStrategy
{
    @Override
    public final void drawSegment(final CanvasScope canvasScope, final float n, final float n2) {
        // Uses the same 180 degree start and 90 degree sweep as the arcTo below.
        canvasScope.moveToArc(n2 * n, 180.0f, 90.0f);
        // bounding box of the quarter arc, twice the radius wide and high
        final float n3 = n2 * 2.0f * n;
        canvasScope.arcTo(0.0f, 0.0f, n3, n3, 180.0f, 90.0f);
    }
}
