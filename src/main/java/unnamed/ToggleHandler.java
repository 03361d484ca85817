package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A listener picked by kind: ViewStateHolder.reset registers kind 0 on its owner, SliderBinder observes
 * its toggle with kind 28, SwitchingSuspendLambda kind 22 calls it with a View, and ActionHandle takes
 * one as its listener (MultiTypeHolder kind 5 keeps it and calls it with the array's first element).
 * None of these is in the start; the bodies of its kinds are not in the tree, so running one throws.
 */
public final class ToggleHandler implements Function1<Object, Unit> {
    public final Object owner;
    public final byte kind;

    public ToggleHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        throw new UnsupportedOperationException("ToggleHandler kind " + kind + " is not built");
    }
}
