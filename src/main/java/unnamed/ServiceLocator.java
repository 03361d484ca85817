/*
 * Returns the service instance for a class and tells whether a class has one.
 */
package unnamed;

public interface ServiceLocator {
    ServiceInstance getService(Class cls);

    boolean hasService(Class cls);
}
