package unnamed.suggestvm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AuthorizedState;

/**
 * SuggestViewModel's map operators (kotlinx map, merged by R8 into one flow class with a kind):
 * kind 5 turns the account's sign-in state into whether a user is signed in (the status flow's
 * first input); kind 4 turns the suggestion list into its size, for the view model's handler of
 * each new list (EventsAction kind 1).
 */
public final class FlowMapper implements Flow<Object> {
    public final Flow upstream;
    public final byte kind;

    public FlowMapper(Flow upstream, byte kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        final byte k = this.kind;
        Function2<Object, Continuation<Object>, Object> transform = (value, cont) -> {
            if (k == 5) {
                return Boolean.valueOf(value instanceof AuthorizedState);
            }
            return Integer.valueOf(value instanceof java.util.Collection ? ((java.util.Collection) value).size() : 0);
        };
        return FlowKt.map(this.upstream, transform).collect(collector, continuation);
    }
}
