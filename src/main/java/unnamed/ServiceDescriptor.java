package unnamed;

/**
 * Describes a service binding; ServiceBinding is one. It declares no members.
 */
public interface ServiceDescriptor {
}
