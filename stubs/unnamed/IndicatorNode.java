// Stands in for the layout renderer library's page indicator element (the renderer library copy is not rebuilt).
package unnamed;

public final class IndicatorNode implements DivNode {
}
