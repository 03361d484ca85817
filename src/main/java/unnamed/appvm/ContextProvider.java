package unnamed.appvm;

/**
 * ViewModelFactory2's second part (ProviderSwitch2 kind 1 builds it over the context, a settings
 * holder and the repository holder). Not unnamed.ContextProvider (a graph binding elsewhere). Its
 * readers only keep it; its members are not shown.
 */
public interface ContextProvider {
}
