/*
 * Root node of an Emittable tree. It keeps a modifier, which defaults to ColorTokens.DEFAULT, and
 * its children in the inherited lines list; toString renders the children through the inherited
 * render().
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RemoteViewsRoot extends IndentedBuffer {
    public ChainableStep modifier;

    public RemoteViewsRoot() {
        super(2);
        this.modifier = ColorTokens.DEFAULT;
    }

    @Override
    public final ChainableStep getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ChainableStep chainableStep) {
        this.modifier = chainableStep;
    }

    @Override
    public final Emittable copy() {
        RemoteViewsRoot RemoteViewsRoot = new RemoteViewsRoot();
        RemoteViewsRoot.setModifier(this.modifier);
        Iterable<Emittable> iterable = this.lines;
        // Each child is copied through its own copy(). The new root therefore owns a separate
        // child tree while sharing the same modifier object.
        List copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Emittable node : iterable) {
            copies.add(node.copy());
        }
        RemoteViewsRoot.lines.addAll(copies);
        return RemoteViewsRoot;
    }

    public final String toString() {
        return "RemoteViewsRoot(modifier=" + this.modifier + ", children=[\n" + this.render() + "\n])";
    }
}
