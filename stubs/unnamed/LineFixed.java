// Stand-in for the layout renderer library's fixed line style (its size) (the renderer library copy is not rebuilt).
package unnamed;

public final class LineFixed extends LineStyle {
    public final BorderSolid.Value value;

    public LineFixed(BorderSolid.Value value) {
        this.value = value;
    }
}
