/*
 * A zero-argument action whose behaviour is picked by caseId, with its inputs in three untyped
 * slots that each kind casts. Both kinds return a Subscription on success or a Failure2 with a
 * converted error, and they return null after ErrorReporter.unreachable. Kind 0 reads a
 * BinaryAction, the AliceController and an ExecuteActionOptions2, in slot order. Kind 4 reads only
 * the AliceController in the first slot.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.alicevoice.InputSource;

/**
 * Split off MultiTask and DispatchInvoker: the two actions that only AliceController builds, kind 0
 * (MultiTask's: runs a binary action for the controller's dialog) and kind 4 (DispatchInvoker's:
 * stops the conversation and disposes the session). Same fields as MultiTask.
 */
final class AliceControllerActions implements Function0 {
    /**
     * Selects the branch of invoke; any value other than 0 or 4 makes invoke throw.
     */
    final byte caseId;
    final Object firstArg;
    final Object secondArg;
    final Object thirdArg;

    AliceControllerActions(Object field1, Object field2, Object field3, byte caseId) {
        this.caseId = caseId;
        this.firstArg = field1;
        this.secondArg = field2;
        this.thirdArg = field3;
    }

    @Override
    public final Object invoke() {
        Object obj = this.firstArg;
        Object result = null;
        switch (this.caseId) {
            case 0: {
                final BinaryAction binaryAction = (BinaryAction) this.firstArg;
                final AliceController aliceController = (AliceController) this.secondArg;
                final ExecuteActionOptions2 executeActionOptions2 = (ExecuteActionOptions2) this.thirdArg;
                // The input source starts as DEFAULT and is chosen by the action's mode. Ordinal 0
                // takes it from the controller's inputMode, 1 keeps DEFAULT and 2 uses ALTERNATE;
                // any other ordinal ends with null.
                InputSource inputSource = FixedInputSource.DEFAULT;
                FixedInputSource alternateSource = FixedInputSource.ALTERNATE;
                int iOrdinal = binaryAction.mode.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        inputSource = alternateSource;
                    }
                } else {
                    inputSource = TypeAdapterE.toInputSource(aliceController.inputMode);
                }
                int iOrdinal2 = binaryAction.mode.ordinal();
                if (iOrdinal2 != 0 && iOrdinal2 != 1 && iOrdinal2 != 2) {
                    ErrorReporter.unreachable();
                    return null;
                }
                // The dialog and session ids come from the action itself, paired with the chosen
                // input source, and the controller's executor runs it with the default request
                // options.
                DeserializeResult actionResult = aliceController.executor.executeBinaryAction(binaryAction, new DialogSessionContext(binaryAction.dialogId, binaryAction.sessionId, inputSource), AliceController.defaultRequestOptions(), executeActionOptions2);
                // Throws a NullPointerException if the executor returned null, before the result
                // is inspected.
                actionResult.getClass();
                if (actionResult instanceof Subscription) {
                    return actionResult;
                }
                if (actionResult instanceof Failure2) {
                    // A failure is passed on with its TypedString error converted by convert(); a
                    // result that is neither Subscription nor Failure2 ends with null.
                    return new Failure2(((TypedString) ((Failure2) actionResult).error).convert());
                }
                ErrorReporter.unreachable();
                return null;
            }
            case 4:
                {
                    AliceController aliceController = (AliceController) obj;
                    // Outside the active state the action succeeds at once, without touching the
                    // capability or the session.
                    if (!(aliceController.state instanceof ActiveAliceState)) {
                        result = new Subscription(Unit.INSTANCE);
                    } else {
                        DeserializeResult deserializeResult = aliceController.aliceCapability.stopConversation();
                        deserializeResult.getClass();
                        if (!(deserializeResult instanceof Subscription)) {
                            if (!(deserializeResult instanceof Failure2)) {
                                ErrorReporter.unreachable();
                                return result;
                            }
                            // A failed stop is returned with its error mapped through toTypedKey,
                            // and the stored session is left as it is.
                            deserializeResult = new Failure2(((TypedString) ((Failure2) deserializeResult).error).toTypedKey());
                        }
                        if (!(deserializeResult instanceof Subscription)) {
                            result = deserializeResult;
                        } else {
                            // Disposing and clearing under sessionLock means no other holder of
                            // that lock sees a disposed session still stored; with no session
                            // stored, only the null is written.
                            synchronized (aliceController.sessionLock) {
                                Disposable disposable = aliceController.sessionDisposable;
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                aliceController.sessionDisposable = null;
                            }
                            result = new Subscription(Unit.INSTANCE);
                        }
                    }
                    return result;
                }
            default:
                throw new IllegalStateException("AliceControllerActions has no kind " + this.caseId);
        }
    }
}
