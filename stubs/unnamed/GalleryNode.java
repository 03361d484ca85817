// Stands in for the layout renderer library's gallery element (the renderer library copy is not rebuilt).
package unnamed;

public final class GalleryNode implements DivNode {
}
