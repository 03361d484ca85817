// Stands in for the layout renderer library's slider element (the renderer library copy is not rebuilt).
package unnamed;

public final class SliderNode implements DivNode {
}
