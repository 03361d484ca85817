/*
 * Produces an iterator from one stored source, with kind telling how to read it. The source may be
 * an object array, this sequence through MultiSourceIterator, a Function2 through StateMonitor, or
 * an existing iterator. It may also be a single Pair2 or a character sequence, and any other kind
 * treats it as a ViewGroup. A source of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.ViewGroup;

import java.util.Iterator;

public final class MultiSourceIterable implements ElementSequence {
    public final byte kind;
    public final Object source;

    public MultiSourceIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case (byte) 0:
                Object[] objArr = (Object[]) obj;
                return new KindIterator(objArr, (byte) 1);
            case (byte) 1:
                return new MultiSourceIterator(this);
            case (byte) 2:
                return StateMonitor.createLazyState((kotlin.jvm.functions.Function2) obj);
            case (byte) 3:
                // Kind 3 returns the same stored iterator on every call, so a second pass
                // continues where the first stopped.
                return (Iterator) obj;
            case (byte) 4:
                return new SingleElementIterator((Pair2) obj);
            case (byte) 5:
                return new CharSequenceIterator((CharSequence) obj);
            default:
                return new MultiTypeIterator((ViewGroup) obj, (byte) 6);
        }
    }
}
