package unnamed.wrapval;

/**
 * Base of the layout renderer's wrapped values (WrapperHolder, which holds a SerializableWrapper).
 * Not the value key unnamed.WrappedValue.
 */
public abstract class WrappedValue {
}
