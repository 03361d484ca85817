/*
 * A ListIterator that reads and edits a caller-supplied List in place, in one of two cursor modes
 * set by the direction byte. Mode 0 stores the index of the last returned element, so next()
 * pre-increments and previous() post-decrements; other modes store the next element's index, as
 * java.util.ListIterator does. Each method branches on that byte, and every edit goes to the
 * backing list with the cursor moved to match.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, KMappedMarker {

    // Mode 0 keeps the cursor on the last returned element; any other mode keeps it on the next one.
    public final byte direction;

    public final List list;

    public int cursor;

    /**
     * For mode 1 the given index is stored as is; any other mode stores one less, so in mode 0 the
     * given index is still the next one read. Example: start 2 gives cursor 1 in mode 0, and
     * next() then reads get(2).
     */
    public ListCursor(List list, int cursor, byte direction) {
        this.direction = direction;
        switch (direction) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                return;
            default:
                this.list = list;
                this.cursor = cursor - 1;
                return;
        }
    }

    @Override
    public final void add(Object i) {
        switch (direction) {
            case 0: {
                list.add(++cursor, i);
                break;
            }
            default:
                list.add(cursor, i);
                ++cursor;

                break;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean z = false;
        // In mode 0 an empty list gives a cursor of -1 against a size-1 of -1, so iteration ends
        // at once.
        switch (direction) {
            case 0: {
                if (cursor < list.size() - 1) {
                    z = true;
                }
                return z;
            }
            default:
                if (cursor < list.size()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (direction) {
            case 0:
                return cursor >= 0;
            default:
                return cursor > 0;
        }
    }

    @Override
    public final Object next() {
        switch (direction) {
            case 0: {
                return list.get(++cursor);
            }
            default:
                return list.get(cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        switch (direction) {
            case 0:
                return cursor + 1;
            default:
                return cursor;
        }
    }

    @Override
    public final Object previous() {
        switch (direction) {
            case 0: {
                return list.get(cursor--);
            }
            default:
                return list.get(--cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (direction) {
            case 0:
                return cursor;
            default:
                return cursor - 1;
        }
    }

    @Override
    public final void remove() {

        // Mode 0 removes the element under the cursor and steps back, so the element that slid
        // into its slot comes next; the other mode removes the one before the cursor, which then
        // points at the shifted next element.
        switch (direction) {
            case 0: {
                list.remove(cursor);
                cursor--;
                break;
            }
            default:
                list.remove(--cursor);
                break;
        }

    }

    @Override
    public final void set(Object element) {
        switch (direction) {
            case 0:
                list.set(cursor, element);
                break;
            default:
                list.set(cursor - 1, element);
                break;
        }
    }
}
