/*
 * A size marker that is equal to every other instance of its type and prints as Infinite.
 */
package unnamed;

public final class InfiniteSize extends SizeValue {
	public static final InfiniteSize INFINITE = new InfiniteSize(0);

	public InfiniteSize(int value) {
		super(value);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Equality ignores the value given to the constructor: any two InfiniteSize objects are
		// equal, which the constant hashCode matches.
		return other instanceof InfiniteSize;
	}

	@Override
	public final int hashCode() {
		return -2091193017;
	}

	@Override
	public final String toString() {
		return "Infinite";
	}
}
