// Stands in for the layout renderer library's select element (the renderer library copy is not rebuilt).
package unnamed;

public final class SelectNode implements DivNode {
}
