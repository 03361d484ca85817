/*
 * Declares where the default ViewModel creation extras and provider factory come from.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelSource {
    CreationExtras getDefaultViewModelCreationExtras();

    androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
