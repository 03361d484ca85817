// Stand-in for the layout renderer library's resolved fixed line style (the renderer library copy is not rebuilt).
package unnamed;

public final class LineFixedValue extends ResolvedLineStyle {
    public final int px;

    public LineFixedValue(int px) {
        this.px = px;
    }
}
