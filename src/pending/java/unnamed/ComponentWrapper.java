package unnamed;

/**
 * Adds nothing to DelegateBase except declaring OwnerListener.
 */
public final class ComponentWrapper extends DelegateBase implements OwnerListener {

    public ComponentWrapper(ComponentHost componentManager) {
        super(componentManager);
    }
}
