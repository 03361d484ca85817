// Stands in for the layout renderer library's container element (the renderer library copy is not rebuilt).
package unnamed;

public final class ContainerNode implements DivNode {
}
