/*
 * Declares key and value types and resolves an object from an ImageSpanBinder.
 */
package unnamed;

public interface TypedResolver {
    Class getKeyType();

    Class getValueType();

    Object resolve(ImageSpanBinder binder);
}
