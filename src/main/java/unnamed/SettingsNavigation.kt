package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.translate.ui.activities.SettingsActivity

/**
 * The main activity's reader of its result dispatcher for the settings destination. GUESS: the
 * activity's navigation collector is not in the tree (the redesigned screen reads the same
 * dispatcher with its menu's clicks); while the activity is started, the header's settings tap
 * (SettingsTabEvent) opens the settings screen. Other results are left to what reads them.
 */
object SettingsNavigation {
    @JvmStatic
    fun follow(activity: ComponentActivity, dispatcher: ResultDispatcher) {
        dispatcher.results()
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .onEach { result ->
                if (result == SettingsTabEvent.INSTANCE) {
                    activity.startActivity(Intent(activity, SettingsActivity::class.java))
                }
            }
            .launchIn(activity.lifecycleScope)
    }
}
