/*
 * INSTANCE is built when the class initializes, and each instance creates its own ServiceProvider
 * wrapped in a ServiceHandle.
 */
package unnamed;

public final class ServiceHolder2 {
    public static final ServiceHolder2 INSTANCE = new ServiceHolder2();
    public final ServiceHandle handle;

    public ServiceHolder2() {
        ServiceProvider provider = new ServiceProvider();
        this.handle = new ServiceHandle(provider);
    }
}
