/*
 * Presents the keys of one of three map-like sources as a set, with kind choosing the source type:
 * 0 for EventParams, 1 for ObjectMap and any other value for ValueMap. Every operation casts
 * source according to kind and hands size, lookups, clearing, iteration and removal to that
 * source. add always throws and addAll throws for kind 0, while removals shrink the source
 * directly. For EventParams, single and bulk removals first call checkMutable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapView extends AbstractSetView {
    public final Object source;
    /**
     * Decides how source is cast in every method. A kind that does not match the actual source
     * class makes those calls fail with ClassCastException.
     */
    public final byte kind;

    public MapView(Object source, byte kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Throws UnsupportedOperationException for every kind; elements can only come from the source
     * itself.
     */
    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * For kind 0 this throws before looking at elements, even when the collection is empty. Other
     * kinds use the base-class addAll.
     */
    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    /**
     * ValueMap's size comes from its delegate, the same object used for contains.
     */
    @Override
    public final int getSize() {
        byte b = kind;
        Object obj = source;
        switch (b) {
            case 0:
                return ((EventParams) obj).size;
            case 1:
                return ((ObjectMap) obj).size;
            default:
                return ((ValueMap) obj).delegate.getSize();
        }
    }

    @Override
    public final void clear() {
        byte b = kind;
        Object obj = source;
        switch (b) {
            case 0:
                ((EventParams) obj).clear();
                return;
            case 1:
                ((ObjectMap) obj).clear();
                return;
            default:
                ((ValueMap) obj).clear();
                return;
        }
    }

    /**
     * Membership means key presence. For example, a view over a map holding key "a" contains "a"
     * but not that key's value.
     */
    @Override
    public final boolean contains(Object element) {
        byte b = kind;
        Object obj = source;
        switch (b) {
            case 0:
                return ((EventParams) obj).containsKey(element);
            case 1:
                return ((ObjectMap) obj).containsKey(element);
            default:
                return ((ValueMap) obj).delegate.containsKey(element);
        }
    }

    /**
     * Only kind 0 asks its source directly; other kinds rely on the base-class answer.
     */
    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((EventParams) source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    /**
     * Each iterator is built with mode byte 1. Kind 1 also gets eight new segment objects, created
     * fresh on every call.
     */
    @Override
    public final Iterator iterator() {
        byte b = kind;
        Object obj = source;
        switch (b) {
            case 0:
                return new EventParamsIterator((EventParams) obj, (byte) 1);
            case 1:
                return new ObjectMapIterator((ObjectMap) obj, new Segment[]{new SegmentImpl((byte) 1), new SegmentImpl((byte) 1), new SegmentImpl((byte) 1), new SegmentImpl((byte) 1), new SegmentImpl((byte) 1), new SegmentImpl((byte) 1), new SegmentImpl((byte) 1), new SegmentImpl((byte) 1)});
            default:
                return new ValueMapIterator((ValueMap) obj, (byte) 1);
        }
    }

    /**
     * Returns true only when the element was present as a key and has now been removed.
     */
    @Override
    public final boolean remove(Object element) {
        boolean changed;
        byte b = kind;
        Object obj = source;
        switch (b) {
            case 0:
                EventParams eventParams = (EventParams) obj;
                // checkMutable runs before the lookup, so it is called even when the element is
                // absent.
                eventParams.checkMutable();
                // A negative index means the key is missing and nothing changes.
                int index = eventParams.indexOf(element);
                if (index < 0) {
                    return false;
                }
                eventParams.removeAt(index);
                return true;
            case 1:
                ObjectMap objectMap = (ObjectMap) obj;
                // The containsKey check decides the return value, so the result does not depend on
                // what the source's remove returns.
                if (objectMap.containsKey(element)) {
                    objectMap.remove(element);
                    changed = true;
                } else {
                    changed = false;
                }
                return changed;
            default:
                ValueMap valueMap = (ValueMap) obj;
                if (valueMap.delegate.containsKey(element)) {
                    valueMap.remove(element);
                    changed = true;
                } else {
                    changed = false;
                }
                return changed;
        }
    }

    /**
     * For kind 0, checkMutable runs before the inherited bulk removal, even for an empty
     * collection.
     */
    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
            case 0:
                ((EventParams) source).checkMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    /**
     * Mirrors removeAll: kind 0 checks mutability first, then every kind uses the base-class
     * retainAll.
     */
    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0:
                ((EventParams) source).checkMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }
}
