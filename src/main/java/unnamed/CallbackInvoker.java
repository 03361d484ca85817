/*
 * Completes a cancellable continuation in one of four ways, picked by the kind byte. Kind 0
 * resumes with the argument wrapped as a result. Kind 1 resumes with an ApiFailure wrapped as a
 * failed result, unless its cause is a PropagatedError. Kind 2 resumes with a failure only while
 * the continuation is still incomplete. Any other kind resumes undispatched with a
 * DispatchPayload. Anything thrown inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class CallbackInvoker extends Lambda implements Function1 {
    public final byte kind;
    public final CancellableContinuationImpl continuation;

    public CallbackInvoker(CancellableContinuationImpl cancellableCall, byte kind) {
        super(1);
        this.kind = kind;
        this.continuation = cancellableCall;
    }

    @Override // unnamed.UnaryCallback
    public final Object invoke(Object obj) {
        try {
            byte currentKind = this.kind;
            Unit unit = Unit.INSTANCE;
            CancellableContinuationImpl cancellableCall = this.continuation;
            switch (currentKind) {
                case 0:
                    Object payload = obj;
                    cancellableCall.resumeWith(new ResultBox(payload));
                    break;
                case 1:
                    Throwable failure = (ApiFailure) obj;
                    // A PropagatedError cause is not handed to the continuation; the ApiFailure
                    // itself is thrown out of invoke instead.
                    if (failure.getCause() instanceof PropagatedError) {
                        throw failure;
                    }
                    cancellableCall.resumeWith(new ResultBox(new Failure(failure)));
                    break;
                case 2:
                    Throwable th = (Throwable) obj;
                    // Resuming only while the state is Incomplete means an error arriving after
                    // completion or cancellation is dropped rather than resuming a second time.
                    if (cancellableCall.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.Incomplete) {
                        cancellableCall.resumeWith(new Failure(th));
                        break;
                    }
                    break;
                default:
                    cancellableCall.resumeUndispatched(null, (DispatchPayload) obj);
                    break;
            }
            return unit;
        } catch (Throwable th2) {
            // sneakyThrow never returns normally; the throw here only satisfies the compiler.
            throw sneakyThrow(th2);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
