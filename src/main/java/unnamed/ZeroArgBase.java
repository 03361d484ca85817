package unnamed;

public abstract class ZeroArgBase extends kotlin.jvm.internal.Lambda implements kotlin.jvm.internal.FunctionBase {
	public static final int NONE = 0;

	/**
	 * Passes arity 0 to Lambda, the same value as NONE.
	 */
	protected ZeroArgBase() {
		super(0);
	}
}
