// Stand-in for the layout renderer library's placeholder element (the renderer library copy is not rebuilt).
package unnamed;

public final class PlaceholderNode implements DivNode {
}
