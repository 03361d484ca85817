/*
 * Collects ints in a growable array and builds an IntArrayHolder from only the filled part.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
	public int[] values;
	public int size;

	@Override
	public final Object build() {
		return new IntArrayHolder(Arrays.copyOf(this.values, this.size));
	}

	@Override
	public final void ensureCapacity(int minimumCapacity) {
		int[] current = this.values;
		if (current.length < minimumCapacity) {
			// The new length is the larger of twice the old length and the minimum. Length 4 with
			// minimum 5 gives 8, and with minimum 12 gives 12.
			int length = current.length * 2;
			if (minimumCapacity >= length) {
				length = minimumCapacity;
			}
			this.values = Arrays.copyOf(current, length);
		}
	}

	@Override
	public final int size() {
		return this.size;
	}
}
