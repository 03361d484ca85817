/*
 * One suspend lambda class serves three kinds, chosen by the kind byte, each running the stored
 * Function0 against the receiver passed to create. create copies kind and block into a new
 * instance holding the receiver, and invoke builds that instance and runs invokeSuspend with Unit;
 * no branch suspends. Kind 0 runs the block on the calling thread while tied to the job of the
 * receiving CoroutineScope, and kinds 1 and 2 run the block only when the receiver passes a check.
 * Every throwable leaves invokeSuspend unchanged through rethrow.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class SuspendingBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Function0 continuationScope;
    /**
     * Receiver of the current invocation, stored by create and cast per kind in invokeSuspend.
     */
    public Object receiver;

    public SuspendingBlockLambda(Function0 continuationScope, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.continuationScope = continuationScope;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each branch builds a copy with the same block and kind; any kind other than 0 or 1
        // becomes 2.
        switch (kind) {
            case 0:
                SuspendingBlockLambda scopeLambda = new SuspendingBlockLambda(continuationScope, continuation, (byte) 0);
                scopeLambda.receiver = receiver;
                return scopeLambda;
            case 1:
                SuspendingBlockLambda runLambda = new SuspendingBlockLambda(continuationScope, continuation, (byte) 1);
                runLambda.receiver = receiver;
                return runLambda;
            default:
                SuspendingBlockLambda resetLambda = new SuspendingBlockLambda(continuationScope, continuation, (byte) 2);
                resetLambda.receiver = receiver;
                return resetLambda;
        }
    }

    @Override
    public final Object invoke(Object one, Object two) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 returns the block's value; kinds 1 and 2 discard the result and return Unit.
        switch (kind) {
            case 0:
                SuspendingBlockLambda scopeInvocation = (SuspendingBlockLambda) create((CoroutineScope) one, (Continuation) two);
                return scopeInvocation.invokeSuspend(unit);
            case 1:
                SuspendingBlockLambda acquisitionInvocation = (SuspendingBlockLambda) create((com.yandex.passport.internal.ui.sloth.plusdevices.g0) one, (Continuation) two);
                acquisitionInvocation.invokeSuspend(unit);
                return unit;
            default:
                SuspendingBlockLambda releaseInvocation = (SuspendingBlockLambda) create((com.yandex.passport.internal.ui.sloth.webauthn.r) one, (Continuation) two);
                releaseInvocation.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            Function0 continuationScope = this.continuationScope;
            Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    CoroutineScope scopeOwner = (CoroutineScope) receiver;
                    ResultKt.throwOnFailure(result);
                    CoroutineContext baseContext = scopeOwner.getCoroutineContext();
                    try {
                        // lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState state = new InterruptibleState();
                        // Registers the state with the job found in the scope's context and keeps
                        // the returned handle on the state.
                        state.cancelHandle = MiscUtils.invokeOnCompletion(MiscUtils.jobOf(baseContext), true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            // State 0 is confirmed with a compare-and-swap, reloading and retrying
                            // if it changed meanwhile; states 2 and 3 go straight to running the
                            // block; any other value ends in invalidState.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return continuationScope.invoke();
                            } finally {
                                // clearInterrupt runs whether the block returns or throws, before
                                // its value or exception leaves.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException interruptedException) {
                        // An interrupt surfaces as a CancellationException that keeps the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(interruptedException);
                    }
                }
                case 1: {
                    com.yandex.passport.internal.ui.sloth.plusdevices.g0 g0Var = (com.yandex.passport.internal.ui.sloth.plusdevices.g0) receiver;
                    ResultKt.throwOnFailure(result);
                    // Kind 1 runs the block only for a non-null receiver; null goes to
                    // ErrorReporter.unreachable and yields null instead of Unit.
                    if (g0Var != null) {
                        continuationScope.invoke();
                    } else {
                        ErrorReporter.unreachable();
                        unit = null;
                    }
                    return unit;
                }
                default: {
                    com.yandex.passport.internal.ui.sloth.webauthn.r rVar = (com.yandex.passport.internal.ui.sloth.webauthn.r) receiver;
                    ResultKt.throwOnFailure(result);
                    // Kind 2 runs the block only when the receiver equals r.a; any other value
                    // goes to ErrorReporter.unreachable and yields null.
                    if (Intrinsics.areEqual(rVar, com.yandex.passport.internal.ui.sloth.webauthn.r.a)) {
                        continuationScope.invoke();
                    } else {
                        ErrorReporter.unreachable();
                        unit = null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Covers exceptions from throwOnFailure, the block and the interrupt handling alike,
            // rethrowing each as it is.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
