package unnamed;

import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

/**
 * Visits the text context menu data nodes found under MediaComposeUtils.buildFilterSet's traverse
 * key (ActionDispatcher3's kind 10): a PrimaryDataNode's data goes to itemVisitor, a
 * SecondaryDataNode's to dataVisitor.
 */
public final class ContextMenuDataVisitor implements Function1 {
    public final Function1 itemVisitor;
    public final Function1 dataVisitor;

    public ContextMenuDataVisitor(Function1 itemVisitor, Function1 dataVisitor) {
        this.itemVisitor = itemVisitor;
        this.dataVisitor = dataVisitor;
    }

    @Override
    public final Object invoke(Object p0) {
        TraversableNode memberNode = (TraversableNode) p0;
        // Returns true after visiting either data node type. Any other node type is reported
        // through ErrorReporter and yields null.
        if (memberNode instanceof PrimaryDataNode) {
            this.itemVisitor.invoke(((PrimaryDataNode) memberNode).data);
        } else {
            if (!(memberNode instanceof SecondaryDataNode)) {
                ErrorReporter.report("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            this.dataVisitor.invoke(((SecondaryDataNode) memberNode).data);
        }
        return Boolean.TRUE;
    }
}
