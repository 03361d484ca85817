package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The translation screen's start job (OcrTranslatePresenter.onTextChanged launches it as the view
 * model's job when a translation starts): when the translation view was hidden at the start, the
 * overlays go back to NONE; a visible view keeps its overlay mode.
 */
public final class TranslationStartedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayViewModel model;
    public final boolean visible;
    public final byte kind;

    public TranslationStartedTask(OverlayViewModel model, boolean visible, Continuation continuation, byte kind) {
        super(2, continuation);
        this.model = model;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationStartedTask(this.model, this.visible, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((TranslationStartedTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!this.visible) {
            this.model.overlayMode.setValue(OverlayMode.NONE);
        }
        return Unit.INSTANCE;
    }
}
