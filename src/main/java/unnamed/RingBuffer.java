/*
 * Fixed-capacity ring of Float values that overwrites its oldest entry once it is full. start
 * marks the oldest slot and count how many slots are filled. Both methods synchronize on the
 * buffer, and iterator gives RingIterator a copied list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class RingBuffer implements Iterable, KMappedMarker {
    public final byte capacity;
    public int start;
    public int count;
    public final ArrayList values;

    public RingBuffer(int i) {
        Float fValueOf = Float.valueOf(0.0f);
        this.capacity = (byte) i;
        this.values = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            this.values.add(fValueOf);
        }
    }

    public final synchronized void add(Float fl) {
        // Writes to the slot just after the newest entry. For example, capacity 3, start 1 and
        // count 3 write slot 1, and start then moves to 2.
        this.values.set((this.start + this.count) % this.capacity, fl);
        int i = this.count;
        byte b = this.capacity;
        if (i < b) {
            this.count = i + 1;
        } else {
            this.start = (this.start + 1) % b;
        }
    }

    @Override
    public final synchronized Iterator iterator() {
        int i;
        i = this.start;
        return new RingIterator(i, i, this.count, this.capacity, CollectionsKt.toList(this.values));
    }
}
