/*
 * A column node in a tree of Emittable children kept in the inherited lines list, with a modifier
 * and two alignment ints. copy builds a new column whose children are copies of each child, and
 * toString prints the settings and the inherited render() output.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EmittableColumn extends IndentedBuffer {
    public ChainableStep modifier = ColorTokens.DEFAULT;
    public int verticalAlignment = 0;
    public int horizontalAlignment = 0;

    public EmittableColumn() {
        super(3);
    }

    @Override // unnamed.Emittable
    public final Emittable copy() {
        // The new column takes the same modifier reference, because setModifier only assigns it.
        // Only the children below are copied one by one.
        EmittableColumn column = new EmittableColumn();
        column.setModifier(getModifier());
        column.verticalAlignment = verticalAlignment;
        column.horizontalAlignment = horizontalAlignment;
        Iterable<Emittable> collection = this.lines;
        // The list is presized from the source size, with 10 used when the size cannot be read.
        // Each child's own copy() is called, so nested nodes are copied down the tree.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        Iterator<Emittable> it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().copy());
        }
        // Children are appended to the new column's own list, so the copy and the source never
        // share a child list.
        column.lines.addAll((List) arrayList);
        return column;
    }

    @Override // unnamed.Emittable
    public final ChainableStep getModifier() {
        return this.modifier;
    }

    @Override // unnamed.Emittable
    public final void setModifier(ChainableStep chainableStep) {
        this.modifier = chainableStep;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("EmittableColumn(modifier=");
        m.append(this.modifier);
        // The alignment ints are turned into text by the Vertical and Horizontal describe helpers,
        // not printed as raw numbers.
        String vertical = unnamed.Vertical.describe(this.verticalAlignment);
        String horizontal = unnamed.Horizontal.describe(this.horizontalAlignment);
        String children = render();
        m.append(", verticalAlignment=");
        m.append(vertical);
        m.append(", horizontalAlignment=");
        m.append(horizontal);
        m.append(", children=[\n");
        m.append(children);
        m.append("\n])");
        return m.toString();
    }
}
