package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each value of the language sheet's retry flow (a search starts): the
 * sheet is expanded to its full height. The value itself is not read.
 */
public final class SheetHeightHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBehavior behavior;
    public final byte kind;

    public SheetHeightHandler(BottomSheetBehavior behavior, Continuation continuation, byte kind) {
        super(2, continuation);
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetHeightHandler(behavior, continuation, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetHeightHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return Unit.INSTANCE;
    }
}
