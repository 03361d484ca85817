package unnamed;

/**
 * An empty registry that DefaultValueProvider2 hands out as the default of its RegistrySupplier
 * kind; a new one on each call.
 */
public final class Registry2 {
}
