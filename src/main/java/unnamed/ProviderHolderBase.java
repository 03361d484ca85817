package unnamed;

/** Common base of the provider holders. */
public abstract class ProviderHolderBase {
}
