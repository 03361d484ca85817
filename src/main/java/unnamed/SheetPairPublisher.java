/*
 * For each ActionParams value it is collected with, it writes that value into the repository state
 * flow of the fragment's host view model. create copies the lambda with the new value in argument,
 * and invoke runs that copy straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body run for each language pair of BottomSheetFragment's sheet: the pair is handed to
 * the host activity's view model.
 */
public final class SheetPairPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final BottomSheetFragment target;

    public SheetPairPublisher(Continuation continuation, BottomSheetFragment target) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SheetPairPublisher publisher = new SheetPairPublisher(continuation, target);
        publisher.argument = obj;
        return publisher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((SheetPairPublisher) create((ActionParams) obj, (Continuation) obj2)).invokeSuspend(unit);
        // invoke returns Unit whatever invokeSuspend returned; the body never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActionParams actionParams = (ActionParams) this.argument;
        ResultKt.throwOnFailure(obj);
        // The host view model is read anew on each emission. MutableStateFlow ignores a value
        // equal to its current one, so re-sending an equal pair does not notify collectors again.
        MutableStateFlow mutableStateFlow2 = this.target.hostViewModel.getValue().repository;
        // getClass() here only forces a null check on the flow before setValue.
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(actionParams);
        return unit;
    }
}
