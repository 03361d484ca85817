package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The main activity's reader of its result dispatcher for the settings destination. GUESS: the
 * activity's navigation collector is not in the tree (the redesigned screen reads the same
 * dispatcher with its menu's clicks); while the activity is started, the header's settings tap
 * (SettingsTabEvent) opens the settings screen. Other results are left to what reads them.
 * The activity is named by class name: it is not built with this class.
 */
object SettingsNavigation {
    @JvmStatic
    fun follow(activity: ComponentActivity, dispatcher: ResultDispatcher) {
        dispatcher.results()
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .onEach { result ->
                if (result == SettingsTabEvent.INSTANCE) {
                    activity.startActivity(Intent().setClassName(activity, "ru.yandex.translate.ui.activities.SettingsActivity"))
                }
            }
            .launchIn(activity.lifecycleScope)
    }
}
