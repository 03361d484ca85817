package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the app's startup launches in the AuthViewModel's scope (kind 0) to sign the
 * user in without asking, once per view model.
 */
public final class AutologinTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final AuthViewModel viewModel;

    public AutologinTask(byte kind, Continuation continuation, AuthViewModel viewModel) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutologinTask(this.kind, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutologinTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.tryAutoLogin();
        return Unit.INSTANCE;
    }
}
