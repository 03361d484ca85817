package unnamed;

/**
 * Holds a wrapper source (binding 23 of ComponentFactory3). Not the layout renderer's WrapperHolder,
 * which holds a SerializableWrapper.
 */
public final class WrapperSourceHolder {
    public final WrapperSource source;

    public WrapperSourceHolder(WrapperSource source) {
        this.source = source;
    }
}
