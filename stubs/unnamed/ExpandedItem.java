// Stand-in for the layout renderer library's item made by an item builder: its element, resolver and path (the renderer library copy is not rebuilt).
package unnamed;

public final class ExpandedItem {
    public final DivNode node;
    public final ExpressionScope resolver;
    public final Diagnostic path;

    public ExpandedItem(DivNode node, ExpressionScope resolver, Diagnostic path) {
        this.node = node;
        this.resolver = resolver;
        this.path = path;
    }
}
