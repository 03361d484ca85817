/*
 * Holds an initial state and relay subjects for actions, results and errors. Actions are posted
 * only from the main thread, and release tears the holder down in a fixed order.
 */
package unnamed;

public final class StateHolder4 {
    public final com.yandex.passport.common.mvi.i store;
    public final SubjectRelay actionsSubject;
    public final SubjectRelay resultsSubject;
    public final SubjectRelay errorsSubject;
    public final BinaryFunction scope;
    public final ActionHandle disposable;
    public boolean isDisposed;
    public final InitialValueSlot stateContainer;

    public StateHolder4(Object obj, ActionHandle disposable, com.yandex.passport.common.mvi.i store, BinaryFunction binaryFunction) {
        this.disposable = disposable;
        this.store = store;
        this.scope = binaryFunction;
        this.actionsSubject = new SubjectRelay();
        this.resultsSubject = new SubjectRelay();
        InitialValueSlot initialValueSlot = new InitialValueSlot();
        initialValueSlot.initialValue = obj;
        this.stateContainer = initialValueSlot;
        this.errorsSubject = new SubjectRelay();
    }

    public final void sendAction(Object action) {
        ThreadChecks.assertMainThread();
        this.actionsSubject.post(action);
    }

    public final void release() {
        ThreadChecks.assertMainThread();
        // A container with no owner counts as already released, so release returns without
        // touching the subjects.
        if (this.stateContainer.owner == null) {
            return;
        }
        // The disposable is optional. It is disposed first, before the store call and before the
        // actions subject, state and errors are completed or cleared.
        ActionHandle actionHandle = this.disposable;
        if (actionHandle != null) {
            actionHandle.dispose();
        }
        this.store.b();
        this.actionsSubject.complete();
        this.stateContainer.clear();
        this.errorsSubject.complete();
    }
}
