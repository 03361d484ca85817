package unnamed;

/**
 * A stateless module object that the app's components are built with; it has no members of its
 * own.
 */
public class ProviderBuilder {
}
