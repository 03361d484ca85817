// Stand-in for the layout renderer library's size of a shape's stroke or pivot: a fixed amount with a unit, or a plain amount (the renderer library copy is not rebuilt).
package unnamed;

public abstract class Border {
    Border() {
    }
}
