// Stands in for the layout renderer library's custom element (the renderer library copy is not rebuilt).
package unnamed;

public final class CustomNode implements DivNode {
}
