package unnamed;

// Function reference to System::currentTimeMillis; takes no arguments.
public final class CurrentTimeMillisFunction2 extends FunctionReferenceBase implements Supplier2 {

	public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	/**
	 * A shared instance with arity 0. Each invoke boxes the current wall-clock time as a Long.
	 */
	public static final CurrentTimeMillisFunction2 CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction2(0, System.class,
		"currentTimeMillis", "currentTimeMillis()J", 0);

	@Override
	public final Object invoke() {
		return System.currentTimeMillis();
	}
}
