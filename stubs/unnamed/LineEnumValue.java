// Stand-in for the layout renderer library's resolved mode line style (1 to 4) (the renderer library copy is not rebuilt).
package unnamed;

public final class LineEnumValue extends ResolvedLineStyle {
    public final int mode;

    public LineEnumValue(int mode) {
        this.mode = mode;
    }
}
