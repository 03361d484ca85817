/*
 * Sequence whose iteration is chosen by the kind byte. Kind 0 hands off to a lazy iterator built
 * around this object. Any other kind drains the source sequence into a list, sorts it with the
 * stored comparator, and iterates the sorted copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class SwitchableIterable implements kotlin.sequences.Sequence {
    public final byte kind;
    public final Object source;
    public final Object comparator;

    public SwitchableIterable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.comparator = obj2;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case (byte) 0:
                return new LazySequenceIterator(this);
            default:
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) this.source;
                // Non-zero kinds require source to be a Sequence and comparator to be a
                // Comparator. The whole source is read on every iterator() call, so an infinite
                // source never returns.
                ArrayList arrayList = new ArrayList();
                Iterator it = sequence.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    arrayList.add(next);
                }
                // Sorting a list this way is stable, so equal elements keep their source order.
                kotlin.collections.CollectionsKt.sortWith(arrayList, (Comparator) this.comparator);
                return arrayList.iterator();
        }
    }
}
