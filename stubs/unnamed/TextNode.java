// Stands in for the layout renderer library's text element (the renderer library copy is not rebuilt).
package unnamed;

public final class TextNode implements DivNode {
}
