/*
 * Static setup that resolves two class names and falls back to fixed strings when a lookup throws.
 * Each lookup result is wrapped in ResultBox.Failure on error, and exceptionOrNull on that value
 * selects the fallback.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineTraceNames {

    public static final int DEFAULT_VALUE = 0;

    static {
        RuntimeSetup.ensureInitialized();
        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            // The throwable is stored as a value rather than escaping, since an exception leaving
            // a static initializer makes class loading fail.
            baseContinuationName = new ResultBox.Failure(th);
        }
        // Falls back to the known class name when the lookup failed
        String baseContinuationClassName = (String) (ResultBox.exceptionOrNull(baseContinuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineTraceNames.class.getCanonicalName();
        } catch (Throwable th) {
            recoveryName = new ResultBox.Failure(th);
        }
        // Same pattern for this class's own name, with a different fallback string.
        String recoveryClassName = (String) (ResultBox.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
