/*
 * Wraps a ReferenceElement and adds nothing to the ReferenceElementWrapper base.
 */
package unnamed;

public final class ReferenceTextElement extends ReferenceElementWrapper {
    public ReferenceTextElement(ReferenceElement referenceElement) {
        super(referenceElement);
    }
}
