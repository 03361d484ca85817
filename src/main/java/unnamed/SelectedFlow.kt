/*
 * Maps each preferences value of the upstream flow to one setting of the repository and emits it
 * downstream. Kind 12 emits a boolean flag, false when unset. Any other kind emits a translation
 * mode, which is LLM unless the default-translation flag is true and a saved model name is
 * present.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of the settings store's preferences mapped to one setting of [state] (the
 * SettingsRepository): kind 12 gives the wasButtonClicked flag, kind 23 the processing mode.
 */
class SelectedFlow(val upstream: Flow<Any?>, val state: Any?, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val downstream = collector
        val target = collector
        val sourceProbe = state
        // Only 12 is matched. Every other kind, 23 included, takes the mode branch.
        when (kind.toInt()) {
            12 -> upstream.collect { value ->
                // reads a boolean preference, false when unset
                val ap = downstream as FlowCollector<Any?>
                val b2 = (value as Preferences)[(state as SettingsRepository).wasButtonClickedPref]
                val b3 = b2 ?: false
                ap.emit(b3)
            }
            else -> upstream.collect { value ->
                val source = sourceProbe as SettingsRepository
                val collector = target as FlowCollector<Any?>
                val preferences = value as Preferences
                var descriptors = TranslationMode.LLM
                // An unset or false flag keeps LLM and edits the store first. Emission waits until
                // that edit returns.
                if (preferences[source.translateDefaultPref] != true) {
                    val ref = TranslateModelPreferences.getDataStore2(source.context) as DataStore<Preferences>
                    ref.edit(SettingsEditLambda(source, null, 1) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
                } else {
                    (preferences[source.savedModelPref] as String?)?.let { provider ->
                        descriptors = TranslationMode.valueOf(provider)
                    }
                }
                // A saved name that matches no TranslationMode constant makes valueOf throw, which
                // ends the collection.
                collector.emit(descriptors)
            }
        }
    }
}
