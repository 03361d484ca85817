// Stands in for the layout renderer library's tabs element (the renderer library copy is not rebuilt).
package unnamed;

public final class TabsNode implements DivNode {
}
