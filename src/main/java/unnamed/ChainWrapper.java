package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * A preferences store over another store: the served library's PreferenceDataStore, which freezes
 * each updated value before it is stored.
 */
public final class ChainWrapper implements DataStore {
    public final PreferenceDataStore delegate;

    public ChainWrapper(DataStore inner) {
        this.delegate = new PreferenceDataStore(inner);
    }

    @Override
    public Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        return this.delegate.updateData(transform, continuation);
    }
}
