/*
 * A lazy-list node in an emittable tree that carries a modifier, a horizontal alignment and its
 * child emittables in the inherited lines list. copy builds a deep copy, and toString prints the
 * fields followed by the rendered children.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class EmittableLazyList extends IndentedBuffer {
    public ChainableStep modifier = ColorTokens.INSTANCE;
    public int horizontalAlignment = 0;

    public EmittableLazyList() {
        super(1);
    }

    @Override
    public final Emittable copy() {
        EmittableLazyList newEmittable = new EmittableLazyList();
        // The copy shares the modifier reference, while each child is copied through its own copy.
        // Changing the copy's children therefore leaves this node untouched.
        newEmittable.modifier = modifier;
        newEmittable.horizontalAlignment = horizontalAlignment;
        ArrayList children = this.lines;
        ArrayList newChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        int size = children.size();
        for (int i = 0; i < size; i++) {
            newChildren.add(((Emittable) children.get(i)).copy());
        }
        newEmittable.lines.addAll(newChildren);
        return newEmittable;
    }

    @Override
    public final ChainableStep getModifier() {
        return modifier;
    }

    @Override
    public final void setModifier(ChainableStep modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        // Children are rendered between newlines inside the brackets, and activityOptions is
        // always printed as null.
        return "EmittableLazyList(modifier=" + modifier + ", horizontalAlignment=" + Horizontal.describe(horizontalAlignment)
                + ", activityOptions=null, children=[\n" + render() + "\n])";
    }
}
