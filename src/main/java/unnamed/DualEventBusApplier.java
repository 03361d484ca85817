package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies each collected callback to the event bus it captured (the filter set builder registers
 * its filters this way). SwitchedFunction kind 25.
 */
public final class DualEventBusApplier implements Function1 {
    public final Object payload;

    public DualEventBusApplier(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
                ContextMenuBuilderScope bus = (ContextMenuBuilderScope) this.payload;
                ((Function1) input).invoke(bus);
                return Unit.INSTANCE;
    }
}
