/*
 * Wraps System.currentTimeMillis as a Kotlin zero-argument function reference. The shared
 * CURRENT_TIME_MILLIS instance records owner, name and JVM descriptor, and invoke returns the
 * current time boxed as a Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

// Function reference to System::currentTimeMillis; takes no arguments.
public final class CurrentTimeMillisFunction2 extends FunctionReferenceImpl implements Function0 {

	public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	public static final CurrentTimeMillisFunction2 CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction2(0, System.class,
		"currentTimeMillis", "currentTimeMillis()J", 0);

	@Override
	public final Object invoke() {
		return System.currentTimeMillis();
	}
}
