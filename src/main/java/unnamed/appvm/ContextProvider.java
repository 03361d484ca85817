package unnamed.appvm;

import android.content.Context;

import unnamed.RepositoryHolder;

/**
 * ViewModelFactory2's second part (ProviderSwitch2 kind 1 builds it over the context, a settings
 * holder and the repository holder). Not unnamed.ContextProvider (a graph binding elsewhere). Its
 * readers only keep it; its members are not shown.
 */
public final class ContextProvider {
    public final Context context;
    public final SettingsHolder settings;
    public final RepositoryHolder repository;

    public ContextProvider(Context context, SettingsHolder settings, RepositoryHolder repository) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;
    }
}
