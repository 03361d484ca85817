package unnamed;

/**
 * The data of a directive that a web page hands to a capability (the directiveData of the
 * handle-directive event). It is polymorphic: the concrete type comes from the serializer the
 * capability registers, so this base declares nothing.
 */
public interface DirectiveData {
}
