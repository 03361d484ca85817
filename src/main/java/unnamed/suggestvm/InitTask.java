package unnamed.suggestvm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.FlagPair;
import unnamed.SuggestViewModel;

/**
 * The chat's start-up task (SuggestViewModel.start, kind 23, on the IO dispatcher). Its body is not
 * in the tree; the task ends at once.
 */
public final class InitTask implements Function2 {
    public final SuggestViewModel viewModel;
    public final FlagPair flags;
    public final byte kind;

    public InitTask(SuggestViewModel viewModel, FlagPair flags, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
