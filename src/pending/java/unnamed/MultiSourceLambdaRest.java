package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Split off MultiSourceLambda: its tag 26, the offline panel's visibility collector that updates
 * MessageNotifier's presenter (target is the MessageNotifier). Only MessageNotifier builds it, and
 * nothing the start builds reaches MessageNotifier. Also its tag 27, the settings screen's message (target is
 * the ComposeSettingsFragment), which nothing in the tree builds; it pulled that fragment into the start.
 */
public final class MultiSourceLambdaRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte tag;

    public MultiSourceLambdaRest(byte tag, Continuation completion, Object target) {
        super(2, completion);
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (tag == 27) {
            return new MultiSourceLambdaRest((byte)27, continuation, (ComposeSettingsFragment) this.target);
        }
        return new MultiSourceLambdaRest((byte)26, continuation, (MessageNotifier) this.target);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiSourceLambdaRest lambda = tag == 27
                ? (MultiSourceLambdaRest) create((Unit) obj, (Continuation) obj2)
                : (MultiSourceLambdaRest) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (tag == 27) {
            ((MessageController) ((ComposeSettingsFragment) this.target).messageController.getValue()).show(new Integer(2131231676), 2131952600, null);
            return Unit.INSTANCE;
        }
        ((MessageNotifier) this.target).presenter.update(5);
        return Unit.INSTANCE;
    }
}
