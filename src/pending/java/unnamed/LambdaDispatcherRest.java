package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Split off LambdaDispatcher: its kind 8 (hands a credential error to the callback on the
 * callback's executor), which nothing in the tree builds; it pulled CredentialErrorTask into the
 * start.
 */
final class LambdaDispatcherRest {
    final Object first;
    final Object second;

    LambdaDispatcherRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** LambdaDispatcher kind 8. */
    Object kind8() {
                CredentialCallback credentialCallback2 = (CredentialCallback)this.first;
                Executor callbackExecutor2 = credentialCallback2.executor;
                if(callbackExecutor2 == null) {
                    callbackExecutor2 = null;
                }

                callbackExecutor2.execute(new CredentialErrorTask(credentialCallback2, ((CredentialError)this.second), ((byte)1)));
                return Unit.INSTANCE;
    }
}
