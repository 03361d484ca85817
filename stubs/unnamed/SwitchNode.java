// Stands in for the layout renderer library's switch element (the renderer library copy is not rebuilt).
package unnamed;

public final class SwitchNode implements DivNode {
}
