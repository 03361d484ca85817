package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callback flow block of the collections list view model (kind 26): while the flow is
 * collected, the model observes the collections repository (kind 0 observer: the list and
 * subscription queries) and the sync manager (kind 1 observer: the top and search answers), and
 * the collections are requested once. When the flow closes both observers are removed.
 */
public final class StartupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final CollectionListViewModel owner;
    public Object scope;
    public int label;

    public StartupBlock(byte kind, Continuation continuation, CollectionListViewModel owner) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StartupBlock block = new StartupBlock(this.kind, completion, this.owner);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ProducerScope producer = (ProducerScope) this.scope;
                CollectionListViewModel viewModel = this.owner;
                CollectionObserver itemsObserver = new CollectionObserver(viewModel, (byte) 0);
                CollectionObserver selectionObserver = new CollectionObserver(viewModel, (byte) 1);
                ((ListController) viewModel.collectionsRepository).addObserver(itemsObserver);
                viewModel.analytics.addObserver(selectionObserver);
                viewModel.requestCollections();
                this.label = 1;
                if (ProduceKt.awaitClose(producer, new CollectionObserversRemoval(viewModel, itemsObserver, selectionObserver), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
