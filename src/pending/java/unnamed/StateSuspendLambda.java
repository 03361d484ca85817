/*
 * Suspend lambda with two variants that write the latest state into a shared Ref.ObjectRef.
 * Variant 0 takes a PageState and stores its page when it is a LoadedPageState, or null otherwise.
 * Variant 1 stores the ViewState itself and returns whether it differs from EmptyViewState. invoke
 * makes a fresh instance through create with the argument in result, then runs its invokeSuspend
 * at once.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the PageState variant; any other value selects the ViewState variant.
     */
    public final byte switchIndex;
    public Object result;
    /**
     * The same ref is passed to every instance create makes, so each call overwrites one shared
     * element.
     */
    public final Ref.ObjectRef state;

    public StateSuspendLambda(Ref.ObjectRef state, Continuation continuation, byte index) {
        super(2, continuation);
        this.switchIndex = index;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte index = this.switchIndex;
        Ref.ObjectRef currentState = this.state;
        StateSuspendLambda lambda;
        switch (index) {
            case 0:
                    lambda = new StateSuspendLambda(currentState, continuation, (byte)0);
                    // The argument is parked in result for invokeSuspend to read.
                    lambda.result = obj;
                    return lambda;
            default:
                    lambda = new StateSuspendLambda(currentState, continuation, (byte)1);
                    lambda.result = obj;
                    return lambda;
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        byte index = this.switchIndex;
        Object unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                    ((StateSuspendLambda)this.create((PageState)value, (Continuation)continuation)).invokeSuspend(unit);
                    return unit;
            default:
                return ((StateSuspendLambda)this.create((ViewState)value, (Continuation)continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object suspendArg) {
        byte index = this.switchIndex;
        Ref.ObjectRef currentState = this.state;
        Object current = this.result;
        switch (index) {
            case 0:
                PageState pageState = (PageState)current;
                // Rethrows if the resume value is a failed Result. invoke passes Unit, so this
                // passes.
                ResultKt.throwOnFailure(suspendArg);
                LoadedPageState loaded;
                // Any other PageState, or null, clears the element to null.
                if (pageState instanceof LoadedPageState) {
                    loaded = (LoadedPageState)pageState;
                } else {
                    loaded = null;
                }

                PageContent content = null;
                if (loaded != null) {
                    content = loaded.page;
                }

                currentState.element = content;

                    return Unit.INSTANCE;
            default:
                ViewState viewState = (ViewState)current;

                ResultKt.throwOnFailure(suspendArg);
                // The state is stored before the comparison, so EmptyViewState is stored too but
                // returns false.
                currentState.element = viewState;
                return !Intrinsics.areEqual(viewState, EmptyViewState.INSTANCE);
        }
    }
}
