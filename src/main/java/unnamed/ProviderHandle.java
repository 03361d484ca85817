package unnamed;

// Named only by ViewUtils2.defaultProvider, which nothing calls: no members are used.
public interface ProviderHandle {
}
