// Stands in for the layout renderer library's pager element (the renderer library copy is not rebuilt).
package unnamed;

public final class PagerNode implements DivNode {
}
