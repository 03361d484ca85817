package unnamed;

public abstract class ZeroArgBase extends ArityBase implements ArityContract {
	public static final int NONE = 0;

	/**
	 * Passes 0 to ArityBase, the same value as NONE.
	 */
	protected ZeroArgBase() {
		super(0);
	}
}
