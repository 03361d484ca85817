package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job OcrTranslatePresenter launches into the app starter's scope after the answer to a
 * "translateItemRequest" (whether or not it carried a collection). What the starter refreshes is
 * not shown in the tree: the job completes once launched.
 */
public final class ContributionRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final AppStarter starter;

    public ContributionRefreshTask(byte kind, Continuation continuation, AppStarter starter) {
        super(2, continuation);
        this.kind = kind;
        this.starter = starter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContributionRefreshTask(this.kind, continuation, this.starter);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((ContributionRefreshTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
