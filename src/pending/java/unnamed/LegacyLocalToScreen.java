/*
 * Kotlin function reference of arity 1, bound to one AdapterNode. It takes a Matrix4 and passes
 * the matrix's values array to the node's current layout state. The layout state is read fresh
 * from layoutState on each call. Nothing is applied when that state is null or not active. It
 * always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LegacyLocalToScreen extends FunctionReferenceImpl implements Function1
{
    public final AdapterNode node;

    public LegacyLocalToScreen(final AdapterNode node) {
        super(1, DensityUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(final Object o) {
        final float[] values = ((Matrix4) o).values;
        final LongPair3 longPair3 = (LongPair3) this.node.layoutState.getValue();
        if (longPair3 != null) {
            LongPair3 longPair4;
            // An inactive state is treated the same as a missing one, so the matrix values are
            // left to applyMatrix only while the state is active.
            if (longPair3.isActive()) {
                longPair4 = longPair3;
            }
            else {
                longPair4 = null;
            }
            if (longPair4 != null) {
                longPair4.applyMatrix(values);
            }
        }
        return Unit.INSTANCE;
    }
}
