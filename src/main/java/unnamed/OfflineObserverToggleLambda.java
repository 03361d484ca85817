package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.core.TranslateApp;

/**
 * Collected by TranslateApp over the offline sync flow: each Boolean value registers (true) or
 * unregisters (false) the app's translator language observer on the offline storage.
 * (Kind 8 of DispatchingSuspendLambda, moved into its own class.)
 */
public final class OfflineObserverToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateApp app;
    public boolean flag;

    public OfflineObserverToggleLambda(Continuation continuation, TranslateApp app) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OfflineObserverToggleLambda lambda = new OfflineObserverToggleLambda(completion, this.app);
        lambda.flag = (Boolean) value;
        return lambda;
    }

    /**
     * Each call starts a new instance, so no state carries over between calls. The body never
     * suspends, so its result is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((OfflineObserverToggleLambda) create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean convert = flag;
        ResultKt.throwOnFailure(result);
        TranslateApp app = this.app;
        // true registers the translator language observer on the offline storage and false
        // unregisters it. The same app.networkBridge instance is used for both.
        OfflineStorage storage = ((OfflinePackagePresenter) app.screenService).storage;
        if (convert) storage.addObserver(app.networkBridge); else storage.deleteObserver(app.networkBridge);
        return Unit.INSTANCE;
    }
}
