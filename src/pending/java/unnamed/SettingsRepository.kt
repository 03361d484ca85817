package unnamed

import android.content.Context

class SettingsRepository(context: Context) {
    /**
     * Keeps the application context rather than the caller's, so a repository that outlives an
     * activity does not hold on to that activity.
     */
    val context: Context = context.applicationContext
    val wasButtonClickedPref = PreferenceKey("wasButtonClicked")
    val savedModelPref = PreferenceKey("savedModel")
    val translateDefaultPref = PreferenceKey("isLlmTranslateAsDefaultHandled")
    val settingsFlow = SelectedFlow(TranslateModelPreferences.getDataStore2(this.context).data, this, 12)
    val modelFlow = TransformedFlow(TranslateModelPreferences.getDataStore2(this.context).data, this, 23)

    suspend fun prepareModel() {
        val flow = TranslateModelPreferences.getDataStore2(this.context)
        PreferenceEdits.runWithSession(flow, SettingsEditLambda(this, null, 0))
    }

    /**
     * Each update is applied inside one edit session on the preferences store.
     */
    suspend fun applyUpdate(update: SettingsUpdate) {
        val flow = TranslateModelPreferences.getDataStore2(this.context)
        PreferenceEdits.runWithSession(flow, DivStateLoader(this, update, null, 29))
    }
}
