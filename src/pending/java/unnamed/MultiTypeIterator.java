package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * One iterator over several sources, chosen by mode. Mode 0 is a tuple and mode 1 an
 * IndexedSource. Modes 2 to 5 are byte, int, long and short arrays with elements wrapped as
 * unsigned. Any other mode iterates a ViewGroup's children.
 */
public final class MultiTypeIterator implements Iterator, KMappedMarker {
    public final byte mode;
    public final Object source;
    public int index;

    public MultiTypeIterator(Object source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    /**
     * In tuple mode, index counts the elements still remaining.
     */
    public MultiTypeIterator(TupleType source) {
        this.mode = 0;
        this.source = source;
        this.index = source.size;
    }

    @Override
    public final boolean hasNext() {
        Object source = this.source;
        switch (this.mode) {
            case 0:
                return this.index > 0;
            case 1:
                // The count is read on every call, so a source that grows is followed.
                return ((IndexedSource) source).count() > this.index;
            case 2:
                return this.index < ((byte[]) source).length;
            case 3:
                return this.index < ((int[]) source).length;
            case 4:
                return this.index < ((long[]) source).length;
            case 5:
                return this.index < ((short[]) source).length;
            default:
                return this.index < ((ViewGroup) source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        Object source = this.source;
        switch (this.mode) {
            case 0: {
                ElementArray tuple = (TupleType) source;
                // Size minus remaining yields ascending order. For example, size 3 returns
                // elements 0, 1 and 2.
                int position = tuple.size - this.index--;
                return tuple.elements[position];
            }
            case 1:
                return ((IndexedSource) source).get(this.index++);
            case 2: {
                int current = this.index;
                byte[] bytes = (byte[]) source;
                if (current < bytes.length) {
                    this.index = current + 1;
                    result = new UByte(bytes[current]);
                } else {
                    // Past the end, the index is reported, and null is returned if the report
                    // returns.
                    IterationErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 3: {
                int current = this.index;
                int[] ints = (int[]) source;
                if (current < ints.length) {
                    this.index = current + 1;
                    result = new UInt(ints[current]);
                } else {
                    IterationErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 4: {
                int current = this.index;
                long[] longs = (long[]) source;
                if (current < longs.length) {
                    this.index = current + 1;
                    result = new ULong(longs[current]);
                } else {
                    IterationErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 5: {
                int current = this.index;
                short[] shorts = (short[]) source;
                if (current < shorts.length) {
                    this.index = current + 1;
                    result = new UShort(shorts[current]);
                } else {
                    IterationErrors.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            default: {
                View child = ((ViewGroup) source).getChildAt(this.index++);
                if (child != null) {
                    result = child;
                } else {
                    ViewErrors.indexOutOfBounds();
                }
                return result;
            }
        }
    }

    /**
     * Only view mode supports removal.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((ViewGroup) this.source).removeViewAt(--this.index);
                return;
        }
    }
}
