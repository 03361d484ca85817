// Stands in for the layout renderer library's video element (the renderer library copy is not rebuilt).
package unnamed;

public final class VideoNode implements DivNode {
}
