package unnamed;

/**
 * An element that refers to something else; a wrapper adds its own kind of behaviour around it.
 */
public interface ReferenceElement {
}
