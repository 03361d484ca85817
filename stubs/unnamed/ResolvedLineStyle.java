// Stand-in for the layout renderer library's resolved line style: a size in pixels or a mode code (the renderer library copy is not rebuilt).
package unnamed;

public abstract class ResolvedLineStyle {
    ResolvedLineStyle() {
    }
}
