// Stands in for the layout renderer library's grid element (the renderer library copy is not rebuilt).
package unnamed;

public final class GridNode implements DivNode {
}
