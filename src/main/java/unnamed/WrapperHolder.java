/*
 * WrappedValue subclass that only keeps the SerializableWrapper passed at construction.
 */
package unnamed;

import unnamed.wrapval.WrappedValue;

public final class WrapperHolder extends WrappedValue {
    public final SerializableWrapper source;

    public WrapperHolder(SerializableWrapper source) {
        this.source = source;
    }
}
