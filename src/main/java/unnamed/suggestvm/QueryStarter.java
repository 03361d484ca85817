package unnamed.suggestvm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.FlagPair;
import unnamed.SuggestViewModel;

/**
 * The start of the chat's first query (SuggestViewModel.start, kind 1, on the IO dispatcher): the
 * text query, or the camera or command query when no text is given. The query request of the
 * chat client is not in the tree; the task keeps the query and ends.
 */
public final class QueryStarter implements Function2 {
    public final SuggestViewModel viewModel;
    public final FlagPair flags;
    public final Object query;
    public final byte kind;

    public QueryStarter(SuggestViewModel viewModel, FlagPair flags, Object query, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
