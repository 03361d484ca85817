/*
 * A coroutine body that writes a given string into a floating panel view model's visibility state.
 * create copies receiver, input and kind onto a new instance for each start, and invoke runs that
 * copy straight through.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The floating panel's close job (SwitchingSuspendLambda kind 24): launched by closePanel, it
 * sets the panel's visibility state to the close source.
 */
public final class ClosePanelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatingPanelViewModel receiver;
    public final String input;
    public final byte kind;

    public ClosePanelJob(FloatingPanelViewModel receiver, String input, Continuation continuation, byte kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClosePanelJob(this.receiver, this.input, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((ClosePanelJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object input = this.input;
        Unit unit = Unit.INSTANCE;
        // A failed resume result is rethrown here, before the state changes.
        ResultKt.throwOnFailure(obj);
        this.receiver.visibilityState.setValue((String) input);
        return unit;
    }
}
