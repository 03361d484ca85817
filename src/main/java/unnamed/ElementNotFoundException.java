package unnamed;

/**
 * Exception thrown when a scope or element with the given id was not found.
 */
public final class ElementNotFoundException extends Exception {
    /**
     * For example, id "a" with isScope true and notInScope true gives "Scope with id 'a' not found
     * in scope".
     */
    public ElementNotFoundException(String id, boolean isScope, boolean notInScope) {
        super((isScope ? "Scope" : "Element") + " with id '" + id + "' not found" + (notInScope ? " in scope" : ""));
    }
}
