package unnamed;

/**
 * Base of the elements built around a ReferenceElement; keeps the element it wraps.
 */
public abstract class ReferenceElementWrapper {
    public final ReferenceElement element;

    public ReferenceElementWrapper(ReferenceElement element) {
        this.element = element;
    }
}
