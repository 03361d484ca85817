/*
 * Suspend lambda that, when run, calls DefaultsHelper.configure on the FocusManager only if a
 * Boolean MutableState reads true. Kinds 0 and 1 run identical code. invoke builds a fresh copy
 * through create and runs its invokeSuspend at once with Unit, so the body never suspends and the
 * call returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConditionalInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final FocusManager helper;
    public final MutableState setter;

    public ConditionalInvoker(FocusManager dropFirst, MutableState condition, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.helper = dropFirst;
        this.setter = condition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.kind;
        MutableState condition = this.setter;
        FocusManager dropFirst = this.helper;
        switch (kind) {
            case 0:
                return new ConditionalInvoker(dropFirst, condition, continuation, (byte) 0);
            default:
                return new ConditionalInvoker(dropFirst, condition, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                ConditionalInvoker error = (ConditionalInvoker) create((Object) scope, continuation);
                // Whatever invokeSuspend returns is discarded, and Unit is returned.
                error.invokeSuspend(unit);
                return unit;
            default:
                ConditionalInvoker error2 = (ConditionalInvoker) create((Object) scope, continuation);
                error2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusManager dropFirst = this.helper;
        State condition = this.setter;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A failed result has already been rethrown above. The state must hold a non-null
                // Boolean, because a null would fail when unboxed.
                if ((Boolean) condition.getValue()) {
                    DefaultsHelper.configure(dropFirst);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                if ((Boolean) condition.getValue()) {
                    DefaultsHelper.configure(dropFirst);
                }
                return unit;
        }
    }
}
