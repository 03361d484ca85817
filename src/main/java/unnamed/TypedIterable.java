/*
 * Iterates a wrapped source chosen by a kind byte. Kind 0 delegates to a CharSequenceIterable and
 * kind 1 walks a serial descriptor through a MultiTypeIterator. Any other kind walks a
 * SparseArrayCompat through a MultiTypeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public final byte kind;
    public final Object source;

    public TypedIterable(Object source, byte type) {
        this.kind = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // The source must have the type its kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                CharSequenceIterable charSequenceIterable = (CharSequenceIterable) this.source;
                return charSequenceIterable.iterator();
            case 1: {
                kotlinx.serialization.descriptors.SerialDescriptor iterator = (kotlinx.serialization.descriptors.SerialDescriptor) this.source;
                return new MultiTypeIterator(iterator);
            }
            default: {
                return new MultiTypeIterator((androidx.collection.SparseArrayCompat) this.source, (byte) 1);
            }
        }
    }
}
