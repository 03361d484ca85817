/*
 * For an owner that has a view-model store, passes every stored ViewModel to io2.n along with the
 * owner's saved-state registry and lifecycle, and afterwards calls d on the registry if the store
 * holds any key. Any other owner goes to yl6.o with an error message.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class OnRecreation implements fec {
    public final void a(kec owner) {
        if (owner instanceof swf) {
            rwf viewModelStore = ((swf) owner).getViewModelStore();
            hec savedStateRegistry = owner.getSavedStateRegistry();
            LinkedHashMap viewModels = viewModelStore.a;
            // Iterating over a copy of the keys means changes io2.n makes to the map cannot
            // disturb the loop. The order follows the HashSet, not the map's insertion order.
            Iterator keys = new HashSet<>((Collection) viewModels.keySet()).iterator();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                ViewModel viewModel = (ViewModel) viewModels.get(key);
                // Keys whose value is null are skipped.
                if (viewModel != null) {
                    io2.n(viewModel, savedStateRegistry, owner.getLifecycle());
                }
            }

            // The key set is copied again after the loop, so this check sees what the map holds
            // after the calls to io2.n.
            if (!new HashSet<>((Collection) viewModels.keySet()).isEmpty()) {
                savedStateRegistry.d();
            }
        } else {
            yl6.o(owner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
        }

    }
}
