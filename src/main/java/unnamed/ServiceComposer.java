package unnamed;

/** Puts the app's services together from their dependencies and the service bundle. */
public final class ServiceComposer {
    public final ServiceDependencies dependencies;
    public final ServiceBundle bundle;

    public ServiceComposer(ServiceDependencies dependencies, ServiceBundle bundle) {
        this.dependencies = dependencies;
        this.bundle = bundle;
    }
}
