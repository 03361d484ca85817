package unnamed;

import java.util.ArrayList;

/**
 * A row of the widget tree: its children are laid out side by side.
 */
public final class EmittableRow extends IndentedBuffer {
    public ChainableStep modifier = ColorTokens.DEFAULT;

    public EmittableRow() {
        super(3);
    }

    /**
     * Children are copied one by one; the modifier is shared with the copy.
     */
    @Override
    public final Emittable copy() {
        EmittableRow copy = new EmittableRow();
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
        return "EmittableRow(modifier=" + this.modifier + ", children=[\n" + render() + "\n])";
    }
}
