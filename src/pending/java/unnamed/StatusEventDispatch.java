package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of the translation panel's status (ComposeLambda6, DrawingUtils.renderStatus): sends
 * the events object on the pane's event bus. DispatchThunk's kind 13 in the first commit.
 */
public final class StatusEventDispatch implements Function0 {
    public final Object target;

    public StatusEventDispatch(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
                ((EventSource) this.target).eventBus.dispatch(Events.INSTANCE);
                return Unit.INSTANCE;
    }
}
