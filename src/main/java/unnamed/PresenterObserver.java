package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collected by TranslationInputController for its lifecycle: kind 0 gets the offline-mode flag,
 * kind 1 the network's connected flag. Either change can flip what the buttons' providers answer,
 * so the controller recomputes the visibility of its controls.
 */
public final class PresenterObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final TranslationInputController controller;
    public Object argument;

    public PresenterObserver(TranslationInputController translationInputController, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.controller = translationInputController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PresenterObserver observer = new PresenterObserver(this.controller, continuation, this.kind);
        observer.argument = obj;
        return observer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PresenterObserver) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        switch (this.kind) {
            case 0:
                this.controller.refreshVisibility();
                break;
            default:
                this.controller.refreshVisibility();
                break;
        }
        return Unit.INSTANCE;
    }
}
