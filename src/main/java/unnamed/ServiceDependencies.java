package unnamed;

/** What the service composer needs besides its service bundle (binding 11 of MappedFactory). */
public interface ServiceDependencies {
}
