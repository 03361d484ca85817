/*
 * Turns each DownloadState it receives into a message shown through the MessageController.
 * Ordinals 0 and 1 each show their own icon and string resource, and any other state is reported
 * as an error. Each invoke builds a fresh instance through create, so no argument carries over
 * between values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collected by OfflineSettingsActivity: shows a message for the first two download states.
 */
public final class OfflineDownloadMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageController target;
    public Object argument;

    public OfflineDownloadMessageLambda(Continuation continuation, MessageController target) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OfflineDownloadMessageLambda lambda = new OfflineDownloadMessageLambda(continuation, this.target);
        // The received value is kept here for invokeSuspend to read.
        lambda.argument = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((OfflineDownloadMessageLambda) create((DownloadState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The body never suspends, so invokeSuspend's result is dropped and Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        MessageController messageController = this.target;
        DownloadState downloadState = (DownloadState) this.argument;
        // This rethrows the failure if the continuation was resumed with one, before any message
        // is shown.
        ResultKt.throwOnFailure(obj);
        int ordinal = downloadState.ordinal();
        if (ordinal == 0) {
            messageController.showStringMessage(new Integer(2131231676), 2131952600, null);

        } else if (ordinal != 1) {
            ErrorReporter.report();
            // Unknown states return null instead of Unit, after the report.
            unit = null;
        } else {
            messageController.showStringMessage(new Integer(2131231018), 2131952614, null);
        }
        return unit;
    }
}
