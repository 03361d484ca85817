package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * DivStateLoader's case 18 (an R8 merge): the photo OCR presenter's action for each
 * value of the interactor's mapped save state. It shows a message with an action button through
 * first (the presenter's message host); the button's action gets the interactor and the value.
 */
public final class OcrSaveStatusMessages extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final Object first;
    public final Object second;

    public OcrSaveStatusMessages(Object first, Object second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OcrSaveStatusMessages loader = new OcrSaveStatusMessages((ToastHost) first, (OcrInteractor) second, continuation);
        loader.state = value;
        return loader;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((OcrSaveStatusMessages) create(receiver, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object owner = this.state;
        ResultKt.throwOnFailure(result);
        ToastHost host = (ToastHost) first;
        OcrInteractor view = (OcrInteractor) second;
        ToastAction action = new ToastAction(view, owner, (byte) 17);
        host.messages.show(null, 2131952539, new Dialog2(2131952154, action));
        return Unit.INSTANCE;
    }
}
