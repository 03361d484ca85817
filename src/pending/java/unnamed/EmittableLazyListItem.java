/*
 * Lazy-list item node in an emittable tree that holds an alignment, a modifier chain, a timestamp
 * and child nodes in the inherited lines list. copy duplicates the node along with a recursive
 * copy of each child, and toString prints the children through the inherited render.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class EmittableLazyListItem extends IndentedBuffer {
    public Alignment alignment = Alignment.START_BOTTOM;
    public ChainableStep modifier = TranslateHelpers.createModifier(new ModifierNode(NodeDefaults.INSTANCE));
    public long timestamp;

    public EmittableLazyListItem() {
        super(3);
    }

    @Override
    public final Emittable copy() {
        // The copy takes the timestamp, the alignment and the recursively copied children, but
        // keeps its own freshly created default modifier.
        EmittableLazyListItem emittableLazyListItem = new EmittableLazyListItem();
        emittableLazyListItem.timestamp = this.timestamp;
        emittableLazyListItem.alignment = this.alignment;
        ArrayList iterable = this.lines;
        // Presizes the list to the child count, or to 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object child : iterable) {
            // Each child must be an Emittable, or the cast throws.
            arrayList.add(((Emittable) child).copy());
        }
        emittableLazyListItem.lines.addAll(arrayList);
        return emittableLazyListItem;
    }

    @Override
    public final ChainableStep getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ChainableStep modifierChain) {
        this.modifier = modifierChain;
    }

    @Override
    public final String toString() {
        String render = render();
        // The timestamp is not included in the printed form.
        return "EmittableLazyListItem(modifier=" + this.modifier + ", alignment=" + this.alignment + ", children=[\n" + render + "\n])";
    }
}
