/*
 * Serializable holder for an array that is replaced on deserialization by a set built from its
 * elements.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableArray implements Serializable {

    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ImmutableArray(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Zero elements give the shared empty set and one gives a SingleElementSet. More than one
     * gives an ArraySets set built over a clone of the array.
     */
    public Object readResolve() {
        Object[] elements = this.elements;
        int length = elements.length;
        if (length != 0) {
            return length != 1 ? ArraySets.create(elements.length, (Object[]) elements.clone()) : new SingleElementSet(elements[0]);
        }
        return RegularImmutableSet2.EMPTY;
    }
}
