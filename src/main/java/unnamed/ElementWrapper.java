/*
 * StateSet2 subtype that carries a single StateSelector, fixed at construction.
 */
package unnamed;

public final class ElementWrapper extends StateSet2 {
    public final StateSelector element;

    public ElementWrapper(StateSelector element) {
        this.element = element;
    }
}
