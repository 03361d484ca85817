/*
 * A Map.Entry view onto one slot of an EventParams map's parallel key and value arrays. It records
 * the map's modCount at creation, and getKey, getValue and setValue compare against it. Any change
 * to that count afterwards makes the entry throw ConcurrentModificationException. equals and
 * hashCode follow the Map.Entry contract of key and value, so both read through the check too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class HashMapEntry implements Map.Entry, SourceMarker {
	public final EventParams map;
	public final int index;
	public final int expectedModCount;

	public HashMapEntry(EventParams hashMap, int index) {
		this.map = hashMap;
		this.index = index;
		this.expectedModCount = hashMap.modCount;
	}

	public final void checkForComodification() {
		if (this.map.modCount != this.expectedModCount) {
			throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof Map.Entry) {
			Map.Entry that = (Map.Entry) other;
			if (Intrinsics.areEqual(that.getKey(), this.getKey()) && Intrinsics.areEqual(that.getValue(), this.getValue())) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final Object getKey() {
		this.checkForComodification();
		return this.map.keys[this.index];
	}

	@Override
	public final Object getValue() {
		this.checkForComodification();
		return this.map.values[this.index];
	}

	@Override
	public final int hashCode() {
		Object key = this.getKey();
		int toBits1 = key != null ? key.hashCode() : 0;
		Object value = this.getValue();
		int toBits2 = value != null ? value.hashCode() : 0;

		return toBits1 ^ toBits2;
	}

	@Override
	public final Object setValue(Object value) {
		this.checkForComodification();
		this.map.checkIsMutable();
		Object[] values = this.map.values;
		// The values array is allocated on first write with the keys' length, so this entry's
		// index is valid in it.
		if (values == null) {
			int capacity = this.map.keys.length;
			if (capacity < 0) {
				ErrorReporter.report("capacity must be non-negative.");
				return null;
			}

			values = new Object[capacity];
			this.map.values = values;
		}

		// Returns the previous value, which is null for a slot never written.
		Object oldValue = values[this.index];
		values[this.index] = value;
		return oldValue;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.getKey()).append('=').append(this.getValue());
		return builder.toString();
	}
}
