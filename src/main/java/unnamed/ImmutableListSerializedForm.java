/*
 * Serializable holder of an element array whose readResolve replaces it, on deserialization, with
 * a Guava ImmutableList copied from those elements.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListSerializedForm
implements Serializable {
    private static final long serialVersionUID = 0x0L;
    public final Object[] elements;

    public ImmutableListSerializedForm(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return com.google.common.collect.ImmutableList.copyOf(this.elements);
    }
}
