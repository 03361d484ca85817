package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Split off TaskDispatcher: its kinds 8 (resolves a spec against the drawing defaults into a ref)
 * and 12 (builds a list item's shimmer state), which nothing in the tree builds. Same fields and
 * kinds as TaskDispatcher.
 */
final class TaskDispatcherRest implements Function0 {
    final byte kind;
    final Object target;
    final Object argument;

    TaskDispatcherRest(Object taskContext, Object taskPayload, byte index) {
        this.kind = index;
        this.target = taskContext;
        this.argument = taskPayload;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 8: {
                Ref.ObjectRef resolveContext = (Ref.ObjectRef) obj;
                Spec spec = (Spec) this.argument;
                resolveContext.element = DrawingUtils.resolve(spec, Defaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 12: {
                ValueProvider function0 = (ValueProvider) obj;
                ItemScope params = (ItemScope) this.argument;
                ki8 shimmerData = (ki8) function0.getValue();
                RangeState shown = (RangeState) params.holder.rangeState;
                RangeValue range = new RangeValue((IntRange) shown.getValue(), shimmerData);
                ItemState itemState = new ItemState(params, shimmerData, range);
                return itemState;
            }
            default:
                throw new IllegalStateException("TaskDispatcherRest has no kind " + this.kind);
        }
    }
}
