package unnamed;

/**
 * Supplies default creation extras and a provider factory for view models.
 */
public interface ViewModelSource {
    CreationExtras getDefaultViewModelCreationExtras();

    ProviderFactory getDefaultViewModelProviderFactory();
}
