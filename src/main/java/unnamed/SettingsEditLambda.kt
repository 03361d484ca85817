package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * An edit of the translate-model settings store, run inside one edit session with the store's
 * MutablePreferences. Kind 0 (SettingsRepository.prepareModel) records that the model button was
 * clicked; kind 1 writes the defaults: the LLM mode is saved and marked as handled, so later reads
 * take the stored mode; kind 2 (SettingsRepository.applyUpdate) stores the given mode by its name.
 * The continuation is the edit's completion, which the store supplies: callers pass null.
 */
fun SettingsEditLambda(repository: SettingsRepository, continuation: Continuation<*>?, kind: Byte): suspend (MutablePreferences) -> Unit =
    SettingsEditLambda(repository, null, continuation, kind)

fun SettingsEditLambda(repository: SettingsRepository, mode: TranslationMode?, continuation: Continuation<*>?, kind: Byte): suspend (MutablePreferences) -> Unit = { prefs ->
    when (kind.toInt()) {
        0 -> prefs[repository.wasButtonClickedPref] = true
        2 -> prefs[repository.savedModelPref] = mode!!.name
        else -> {
            prefs[repository.translateDefaultPref] = true
            prefs[repository.savedModelPref] = TranslationMode.LLM.name
        }
    }
}
