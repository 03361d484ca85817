package unnamed;

import java.util.ArrayList;

/**
 * A box of the widget tree that holds the children it wraps, one over the other.
 */
public final class EmittableWrapper extends IndentedBuffer {
    public ChainableStep modifier = ColorTokens.DEFAULT;

    public EmittableWrapper() {
        super(3);
    }

    /**
     * Children are copied one by one; the modifier is shared with the copy.
     */
    @Override
    public final Emittable copy() {
        EmittableWrapper copy = new EmittableWrapper();
        copy.modifier = this.modifier;
        ArrayList children = this.lines;
        for (int i = 0; i < children.size(); i++) {
            copy.lines.add(((Emittable) children.get(i)).copy());
        }
        return copy;
    }

    @Override
    public final ChainableStep getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ChainableStep modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        return "EmittableWrapper(modifier=" + this.modifier + ", children=[\n" + render() + "\n])";
    }
}
