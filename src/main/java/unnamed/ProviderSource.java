package unnamed;

/** What a ProviderHolder2 holds. */
public interface ProviderSource {
}
