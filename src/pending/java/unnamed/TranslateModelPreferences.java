package unnamed;

import android.content.Context;

public abstract class TranslateModelPreferences {

    /**
     * Delegate backing the "translate_model_preferences" store. getDataStore2 reads it through the
     * single property descriptor below.
     */
    public static final LazyInstanceProvider dataStoreDelegate = MathUtils.createDelegate("translate_model_preferences", null, null, 14);
    public static final DelegatedProperty[] dataStoreProperties = {new DataStoreProperty(TranslateModelPreferences.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    public static final DataStoreHandle getDataStore2(Context context) {
        return (DataStoreHandle) dataStoreDelegate.getOrCreate(context, dataStoreProperties[0]);
    }
}
