/*
 * A Kotlin suspend lambda of one Boolean argument that sets a BottomSheetBehavior's draggable
 * state. create copies the behavior and kind into a new instance and stores the argument in
 * expandedFlag on that copy. invoke runs create and then calls invokeSuspend directly with Unit,
 * so the behavior changes synchronously inside the invoke call and nothing suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Coroutine body that writes the received Boolean into the behavior's draggable flag. Both kinds do the
 * same thing.
 */
public final class BottomSheetExpandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte kind;

    /**
     * Holds the value for one call. It lives on the copy made by create; the instance built by the
     * constructor keeps the default false.
     */
    public boolean expandedFlag;

    public final BottomSheetBehavior behavior;

    public BottomSheetExpandCoroutine(BottomSheetBehavior behavior, Continuation continuation, byte kind) {
        // Arity 2 matches Function2: the Boolean value plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                BottomSheetExpandCoroutine expandCoroutine;
                expandCoroutine = new BottomSheetExpandCoroutine(behavior, continuation, (byte) 0);
                // Unboxes the argument, so a non-Boolean value fails with ClassCastException and a
                // null value fails with NullPointerException.
                expandCoroutine.expandedFlag = ((Boolean) obj).booleanValue();
                return expandCoroutine;
            }
            default: {
                BottomSheetExpandCoroutine expandCoroutine;
                expandCoroutine = new BottomSheetExpandCoroutine(behavior, continuation, (byte) 1);
                expandCoroutine.expandedFlag = ((Boolean) obj).booleanValue();
                return expandCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The Boolean is unboxed and reboxed before create, and the copy's invokeSuspend
                // is then called at once with Unit.
                BottomSheetExpandCoroutine expandCoroutine = (BottomSheetExpandCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                expandCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                BottomSheetExpandCoroutine expandCoroutine = (BottomSheetExpandCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                expandCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                // Rethrows only when given a failed Result; the Unit passed from invoke never
                // triggers it.
                ResultKt.throwOnFailure(obj);
                behavior.setDraggable(expandedFlag);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                behavior.setDraggable(expandedFlag);
                return Unit.INSTANCE;
            }
        }
    }
}
