/*
 * Exposes several read-only sources, and a ViewGroup's children, through one Java Iterator whose
 * hasNext, next and remove each branch on mode. Every mode shares the index cursor, which counts
 * down for descriptors and up for all other sources. Only the ViewGroup mode supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * One iterator over several sources, chosen by mode. Mode 0 is a descriptor's element names and mode 1
 * a SparseArrayCompat's values. Modes 2 to 5 are byte, int, long and short arrays with elements wrapped as
 * unsigned. Any other mode iterates a ViewGroup's children.
 */
public final class MultiTypeIterator implements Iterator, KMappedMarker {
    public final byte mode;
    public final Object source;
    /**
     * In mode 0 this counts the elements still to return; in the other modes it is the position of
     * the next element.
     */
    public int index;

    public MultiTypeIterator(Object source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    public MultiTypeIterator(kotlinx.serialization.descriptors.SerialDescriptor source) {
        this.mode = 0;
        this.source = source;
        // Starts at the element count, so hasNext only has to test index > 0.
        this.index = source.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        Object source = this.source;
        switch (this.mode) {
            case 0:
                return this.index > 0;
            case 1:
                // The size is read on every call, so values added or removed during iteration
                // change when iteration stops.
                return ((androidx.collection.SparseArrayCompat) source).size() > this.index;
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
                kotlinx.serialization.descriptors.SerialDescriptor tuple = (kotlinx.serialization.descriptors.SerialDescriptor) source;
                // Turns the countdown back into ascending order: with 3 elements, index 3, 2 and 1
                // yield positions 0, 1 and 2.
                int position = tuple.getElementsCount() - this.index--;
                return tuple.getElementName(position);
            }
            case 1:
                return ((androidx.collection.SparseArrayCompat) source).valueAt(this.index++);
            case 2: {
                int current = this.index;
                byte[] bytes = (byte[]) source;
                // Bounds are checked again here, so a call past the end goes to
                // ErrorReporter.noSuchElement with the failing position instead of reading out of
                // range. If that call returns, null is returned.
                if (current < bytes.length) {
                    this.index = current + 1;
                    result = ComposeValueCalls.boxUByte(bytes[current]);
                } else {
                    ErrorReporter.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 3: {
                int current = this.index;
                int[] ints = (int[]) source;
                if (current < ints.length) {
                    this.index = current + 1;
                    result = ComposeValueCalls.boxUInt(ints[current]);
                } else {
                    ErrorReporter.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 4: {
                int current = this.index;
                long[] longs = (long[]) source;
                if (current < longs.length) {
                    this.index = current + 1;
                    result = ComposeValueCalls.boxULong(longs[current]);
                } else {
                    ErrorReporter.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            case 5: {
                int current = this.index;
                short[] shorts = (short[]) source;
                if (current < shorts.length) {
                    this.index = current + 1;
                    result = ComposeValueCalls.boxUShort(shorts[current]);
                } else {
                    ErrorReporter.noSuchElement(String.valueOf(current));
                }
                return result;
            }
            default: {
                // getChildAt gives null past the last child. The index has already advanced, so
                // failIndex receives the position after the missing child.
                View child = ((ViewGroup) source).getChildAt(this.index++);
                if (child != null) {
                    result = child;
                } else {
                    ErrorReporter.failIndex(this.index);
                }
                return result;
            }
        }
    }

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
