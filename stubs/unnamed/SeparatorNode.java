// Stands in for the layout renderer library's separator element (the renderer library copy is not rebuilt).
package unnamed;

public final class SeparatorNode implements DivNode {
}
