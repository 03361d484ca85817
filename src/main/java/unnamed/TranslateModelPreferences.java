package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class TranslateModelPreferences {

    /**
     * Delegate backing the "translate_model_preferences" store: no corruption handler, no
     * migrations, and IO work in its own supervised scope. getDataStore2 reads it through the
     * single property descriptor below.
     */
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("translate_model_preferences", null,
            (Function1) context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final KProperty[] dataStoreProperties = {new PropertyReference1Impl(TranslateModelPreferences.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    public static final DataStore getDataStore2(Context context) {
        return (DataStore) dataStoreDelegate.getValue(context, dataStoreProperties[0]);
    }
}
