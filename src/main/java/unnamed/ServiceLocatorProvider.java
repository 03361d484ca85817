package unnamed;

/**
 * A host that hands out the service locator of its screen.
 */
public interface ServiceLocatorProvider {
    ServiceLocator getServiceLocator();
}
