// Stands in for the layout renderer library's text input element (the renderer library copy is not rebuilt).
package unnamed;

public final class InputNode implements DivNode {
}
