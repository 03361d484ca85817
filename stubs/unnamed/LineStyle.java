// Stand-in for the layout renderer library's line style: a fixed size or a mode (the renderer library copy is not rebuilt).
package unnamed;

public abstract class LineStyle {
    LineStyle() {
    }
}
