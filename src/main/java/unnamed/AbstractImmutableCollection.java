package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Base for immutable, random-access lists. Every mutator of AbstractList keeps throwing
 * UnsupportedOperationException; subclasses supply get and size, and may expose their backing
 * array through getArray, getOffset and getArrayEnd.
 */
public abstract class AbstractImmutableCollection extends AbstractList implements RandomAccess, Serializable {
    public AbstractImmutableCollection() {
    }

    /**
     * Writes the elements into target from index on and returns the next free slot.
     */
    public int copyInto(int index, Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[index + i] = get(i);
        }
        return index + size;
    }

    /**
     * The backing array, or null when the list has none to share.
     */
    public Object[] getArray() {
        return null;
    }

    public int getArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * True when the list is a view over a larger structure.
     */
    public abstract boolean isPartial();

    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    public Object writeReplace() {
        return new ImmutableListSerializedForm(toArray());
    }
}
