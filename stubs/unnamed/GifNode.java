// Stand-in for the layout renderer library's animated image element (the renderer library copy is not rebuilt).
package unnamed;

public final class GifNode implements DivNode {
}
