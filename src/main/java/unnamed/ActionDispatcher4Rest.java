package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Split off ActionDispatcher4: its kind 15 (SuggestViewModel's history retry), built only in
 * TaggedSuspendLambda kind 0, which nothing the start reaches builds; it pulled ActionDispatcher4
 * and what only it reaches into the start. Same constructor and actionId as ActionDispatcher4.
 */
public final class ActionDispatcher4Rest extends FunctionReferenceImpl implements Function0 {
    // Selects which bound action invoke() runs on the receiver.
    public final byte actionId;

    public ActionDispatcher4Rest(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.actionId = b;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 15:
                SuggestViewModel suggestViewModel3 = (SuggestViewModel) this.receiver;
                suggestViewModel3.tracker.session.track(1);
                suggestViewModel3.applyAction(MediaHelper.KIND_G);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionDispatcher4Rest holds ActionDispatcher4 kind 15 only");
        }
    }
}
