// Stands in for the layout renderer library's image element (the renderer library copy is not rebuilt).
package unnamed;

public final class ImageNode implements DivNode {
}
