/*
 * Wraps SystemClock.elapsedRealtime as a Kotlin zero-argument function reference, so code that
 * takes a Function0 can read the boot-relative clock through the shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The arity of 0 and the "()J" descriptor match the no-argument method that returns a long.
     */
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(
            0,
            SystemClock.class,
            "elapsedRealtime",
            "elapsedRealtime()J",
            0
    );

    public ElapsedRealtimeFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The long millisecond count is boxed to Long because invoke must return Object.
        return SystemClock.elapsedRealtime();
    }
}
