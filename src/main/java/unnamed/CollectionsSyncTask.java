package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job OcrTranslatePresenter launches into the app starter's scope when a new collections list
 * arrives (CollectionsEvent), with that list. What the starter does with the list is not shown in
 * the tree: the job completes once launched.
 */
public final class CollectionsSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppStarter starter;
    public final List collections;
    public final byte kind;

    public CollectionsSyncTask(AppStarter starter, List collections, Continuation continuation, byte kind) {
        super(2, continuation);
        this.starter = starter;
        this.collections = collections;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectionsSyncTask(this.starter, this.collections, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((CollectionsSyncTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
