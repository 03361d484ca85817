/*
 * Holds preference keys and reads and edits one Preferences DataStore obtained from
 * TranslateModelPreferences. The two SelectedFlow values wrap that store's data flow with this
 * repository and different selectors. The two suspend methods write through DataStore.edit with a
 * SettingsEditLambda, one with no TranslationMode and one with the given update.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.*
import androidx.datastore.preferences.core.Preferences

class SettingsRepository(context: Context) {
    /**
     * The application context is kept so that the repository does not hold onto a shorter-lived
     * context passed in.
     */
    val context: Context = context.applicationContext
    val wasButtonClickedPref = booleanPreferencesKey("wasButtonClicked")
    val savedModelPref = stringPreferencesKey("savedModel")
    val translateDefaultPref = booleanPreferencesKey("isLlmTranslateAsDefaultHandled")
    val settingsFlow = SelectedFlow(TranslateModelPreferences.getDataStore2(this.context).data, this, 12)
    val modelFlow = SelectedFlow(TranslateModelPreferences.getDataStore2(this.context).data, this, 23)

    suspend fun prepareModel() {
        val flow = TranslateModelPreferences.getDataStore2(this.context)
        (flow as DataStore<Preferences>).edit(SettingsEditLambda(this, null, 0) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * edit applies the lambda as one transaction, and the call returns only after the change has
     * been written.
     */
    suspend fun applyUpdate(update: TranslationMode) {
        val flow = TranslateModelPreferences.getDataStore2(this.context)
        (flow as DataStore<Preferences>).edit(SettingsEditLambda(this, update, null, 2) as suspend (MutablePreferences) -> Unit)
    }
}
