package unnamed;

// Named only by ViewUtils2.defaultProvider, which nothing calls: the instance it returns, no body
// known.
public final class ProviderDefaults implements ProviderHandle {
    public static final ProviderDefaults INSTANCE = new ProviderDefaults();
}
