package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * OfflineStateController.handleTranslatorError as a one-argument function: the receiver is the
 * controller and the argument the Boolean it is called with.
 */
public final class TranslatorErrorReference extends FunctionReferenceImpl implements Function1 {

    public TranslatorErrorReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        Boolean value = (Boolean) p1;
        OfflineStateController offlineStateController = (OfflineStateController) this.receiver;
        // Sets the flag to the handler argument.
        offlineStateController.isDownloadingState.setValue(value);
        return result;
    }
}
