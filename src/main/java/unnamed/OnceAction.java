/*
 * Wraps an ActionDispatcher2 so that it fires at most once per OnceAction. canHandle accepts only
 * TriggerState values, and handle always answers NoResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OnceAction implements Handler2 {
    public boolean invoked;
    public final ActionDispatcher2 action;

    public OnceAction(ActionDispatcher2 actionDispatcher2) {
        this.action = actionDispatcher2;
    }

    @Override
    public final boolean canHandle(Object legacyActionState) {
        return legacyActionState instanceof TriggerState;
    }

    @Override
    public final Object handle(Object legacyActionState, Continuation continuation) {
        // The action runs only the first time
        if(!this.invoked) {
            // The flag is set before the action runs, so an action that throws is not retried on
            // the next call.
            this.invoked = true;
            this.action.invoke();
        }
        return NoResult.INSTANCE;
    }
}
