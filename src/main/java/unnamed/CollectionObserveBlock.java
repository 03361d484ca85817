/*
 * Producer block of a callback flow: on its first run it registers a CollectionHostObserver for
 * the owner view model with that view model's observer registry, then suspends in awaitClose. When
 * the channel closes or the collector is cancelled, the close lambda removes that same observer.
 * label is the resume point of the state machine: 0 on entry, 1 after awaitClose.
 */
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
 * The callback flow block of the collection screen: while the flow is collected, the view model's
 * CollectionHostObserver listens to the collections repository (reload events and envelopes of
 * the open collection). When the flow closes the observer is removed.
 */
public final class CollectionObserveBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public Object scope;
    public int label;

    public CollectionObserveBlock(CollectionViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is the flow's ProducerScope, kept so invokeSuspend can await its close.
        CollectionObserveBlock block = new CollectionObserveBlock(this.owner, completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectionObserveBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ProducerScope producer = (ProducerScope) this.scope;
                // Holding registry and observer in locals lets the close lambda remove exactly the
                // instance that was added.
                final ObserverRegistry registry = this.owner.observerRegistry;
                final CollectionHostObserver observer = new CollectionHostObserver(this.owner);
                registry.addObserver(observer);
                // Set before suspending so the resumed call takes case 1 instead of registering
                // again.
                this.label = 1;
                if (ProduceKt.awaitClose(producer, () -> {
                    registry.deleteObserver(observer);
                    return Unit.INSTANCE;
                }, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume, only a failed result (for example cancellation) is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
