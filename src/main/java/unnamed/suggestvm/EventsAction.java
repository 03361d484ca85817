package unnamed.suggestvm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.SuggestViewModel;

/**
 * SuggestViewModel's handler of each new suggestion list size (FlowMapper kind 4, kind 1). What the
 * view model does with it is not in the tree; it takes the value and does nothing else.
 */
public final class EventsAction implements Function2 {
    public final SuggestViewModel viewModel;
    public final byte kind;

    public EventsAction(SuggestViewModel viewModel, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}
