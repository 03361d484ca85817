package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A preferences DataStore as AndroidUtils.update (the library's Preferences edit) calls it: update is
 * DataStore.updateData.
 */
public interface UpdatableStore extends DataStore<androidx.datastore.preferences.core.Preferences> {
    default Object update(Function2 transform, Continuation continuation) {
        return updateData(transform, continuation);
    }
}
