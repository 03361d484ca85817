/*
 * Ties a DivPro screen session to an activity's lifecycle. onCreate opens a DivProSession with a
 * test-environment flag read from the settings. Each onStart records cold-start and start time,
 * builds the screen's provider graph once per session and caches it on the session, and moves the
 * theme controller to the session's requested mode. It then records and reports a show attempt and
 * loads content before notifying a session listener. onCreate must run before onStart, because
 * session is lateinit.
 */
package ru.yandex.translate.div

import android.content.res.Configuration
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.div.internal.KLog
import com.yandex.div.internal.Log
import ee.DivProContentViewModel
import fe.CallbacksFactoryHolder
import fe.DivProFactory
import kotlinx.coroutines.launch
import mh.DivProDependencies
import mh.DivProSettings
import tc.ThemeModes
import ue.InstanceProvider
import ue.ProviderCache
import v8.DivProScreenHolder
import w.ConfigurationListener
import wd.DivProConfig
import wd.DivProSession
import wd.DivProSessionListener
import wf.AppDispatchers
import xd.ActivityScopedProvider
import xd.DivProActivityHolder
import xd.DivProAttemptTracker
import xd.DivProStateHolder
import xd.DivProThemeController
import xd.DivProViewModelFactory
import xd.ScreenProviderFactory
import xd.SpeakerDelegateFactory
import zd.ComportsCallbacksFactory
import zd.DivProSubscriptions
import zd.FavoritesDelegateFactory

class DivProTranslateLifecycleObserver(
    @JvmField val dependencies: DivProDependencies,
) : DefaultLifecycleObserver {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var session: DivProSession

    override fun onCreate(owner: LifecycleOwner) {
        // The dependencies object must also implement DivProSettings, and false is the default
        // passed for the flag.
        val config = DivProConfig(
            (dependencies as DivProSettings).getBoolean("div_pro_test_environment_enabled", false)
        )

        // The owner must be a ComponentActivity, so this observer only works when attached to an
        // activity's lifecycle.
        session = (owner as ComponentActivity).let { activity ->
            DivProSession(activity, config)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        val screenSession = session

        screenSession.component.let { component ->
            (component.stateProvider.get() as DivProStateHolder).apply {
                // This is a cold start only when the session has no cached screen yet, which is
                // the first onStart after onCreate.
                isColdStart = screenSession.screen == null
                // uptimeMillis is monotonic, so the start time is not affected by wall-clock
                // changes.
                startTimeMillis = SystemClock.uptimeMillis()
            }

            // The activity comes from the holder's reference and is null if none is set or it has
            // been cleared.
            val activity = (component.activityHolderProvider.get() as DivProActivityHolder)
                .activityRef?.get() as ComponentActivity?
            val screen = if (activity == null) {
                if (Log.isEnabled()) {
                    KLog.print(6, "DivPro", "Unable to show DivPro screen when activity is not set.")
                }

                // With no activity there is no screen, and the start time is cleared below.
                null
            } else {
                (screenSession.screen ?: DivProScreenHolder().also { screen ->
                    val subscriptions = DivProSubscriptions()

                    // This block runs only when the session has no screen yet. Later starts reuse
                    // the cached graph and skip straight to the theme sync.
                    screen.self = screen
                    screen.parentComponent = component.componentImpl
                    val activityInstance = InstanceProvider.of(activity)
                    screen.activityInstance = activityInstance
                    screen.fragmentActivityProvider = ActivityScopedProvider(activityInstance, 10)
                    screen.contextProvider = ActivityScopedProvider(activityInstance, 9)
                    // The order of assignment matters: later factories read providers from screen,
                    // so each one must be set before it is read. One DivProSubscriptions instance
                    // is shared by the comports callbacks and favorites factories.
                    val comportsCallbacks = ProviderCache.cached(
                        ComportsCallbacksFactory(
                            subscriptions,
                            activityInstance,
                            screen.parentComponent.comportsDepsProvider
                        )
                    )
                    screen.comportsCallbacksProvider = comportsCallbacks
                    screen.divProCallbackProvider = ProviderCache.cached(
                        DivProFactory(
                            screen.activityInstance,
                            screen.fragmentActivityProvider,
                            screen.contextProvider,
                            CallbacksFactoryHolder.instance,
                            comportsCallbacks,
                            0
                        )
                    )

                    val favoritesDelegate = ProviderCache.cached(
                        FavoritesDelegateFactory(
                            subscriptions,
                            screen.parentComponent.dependenciesInstance,
                            2
                        )
                    )
                    screen.favoritesDelegateProvider = favoritesDelegate

                    val divProDelegate = ProviderCache.cached(
                        ScreenProviderFactory(
                            screen.activityInstance,
                            screen.comportsCallbacksProvider,
                            favoritesDelegate,
                            0
                        )
                    )
                    screen.divProDelegateProvider = divProDelegate

                    val parent = screen.parentComponent
                    screen.divProViewModelProvider = ProviderCache.cached(
                        DivProViewModelFactory(
                            parent.dispatchersProvider,
                            parent.dependenciesInstance,
                            screen.divProCallbackProvider,
                            parent.appStateProvider,
                            screen.comportsCallbacksProvider,
                            parent.frontierProvider,
                            parent.attemptProvider,
                            parent.stateProvider,
                            divProDelegate,
                            0
                        )
                    )

                    screen.speakerDelegateProvider = ProviderCache.cached(
                        SpeakerDelegateFactory(
                            screen.parentComponent.viewModelProvider,
                            screen.comportsCallbacksProvider,
                            0
                        )
                    )

                    // This uses the same factory class as the delegate provider, but with config,
                    // callbacks and activity as arguments and a trailing 1 instead of 0.
                    val themeControllerProvider = ProviderCache.cached(
                        ScreenProviderFactory(
                            screen.parentComponent.configInstance,
                            screen.comportsCallbacksProvider,
                            screen.activityInstance,
                            1
                        )
                    )
                    screen.themeControllerProvider = themeControllerProvider

                    // The screen is stored only after every provider is assigned, so a reused
                    // screen is always fully wired.
                    screenSession.screen = screen
                }).also { screen ->
                    val themeController = screen.themeControllerProvider.get() as DivProThemeController
                    // The theme sync runs on every start, whether the screen is new or reused, and
                    // does nothing when the modes already match.
                    val currentMode = themeController.mode
                    val requestedMode = screenSession.themeMode
                    if (requestedMode != currentMode) {
                        val modeName = ThemeModes.nameOf(requestedMode)
                        val controllerActivity = themeController.activity
                        val themeVariable = themeController.themeVariable
                        // Mode 3 follows the system night mode and tracks configuration changes.
                        if (currentMode == 3) {
                            // When leaving mode 3, the requested name is written directly and the
                            // configuration listener is removed. The listener is created lazily
                            // and kept on the controller, so add and remove always use the same
                            // instance.
                            themeVariable.set(modeName)
                            var listener = themeController.configurationListener
                            if (listener == null) {
                                listener = ConfigurationListener(themeController, 1)
                                themeController.configurationListener = listener
                            }
                            controllerActivity.removeOnConfigurationChangedListener(listener)
                        } else if (requestedMode == 3) {
                            // The night bits of uiMode pick the system mode: UI_MODE_NIGHT_YES
                            // gives 2 and anything else gives 1. The variable is written only if
                            // it does not already hold that name, and then the listener is
                            // registered for later changes.
                            val systemMode = if (
                                (controllerActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                                Configuration.UI_MODE_NIGHT_YES
                            ) 2 else 1
                            val value = themeVariable.getValue()
                            val systemModeName = ThemeModes.nameOf(systemMode)
                            if (value != systemModeName) {
                                themeVariable.set(systemModeName)
                            }
                            var listener = themeController.configurationListener
                            if (listener == null) {
                                listener = ConfigurationListener(themeController, 1)
                                themeController.configurationListener = listener
                            }
                            controllerActivity.addOnConfigurationChangedListener(listener)
                        } else {
                            // A switch between two modes other than 3 just writes the requested
                            // name.
                            themeVariable.set(modeName)
                        }
                        // The new mode is stored after the switch, so the next onStart compares
                        // against it.
                        themeController.mode = requestedMode
                    }
                }
            }

            // Clearing the start time keeps a failed attempt from leaving a stale timing behind.
            if (screen == null) {
                (component.stateProvider.get() as DivProStateHolder).startTimeMillis = null
            } else {
                val attemptTracker = component.attemptProvider.get() as DivProAttemptTracker
                // The attempt flag is saved with apply, which does not block, and the report runs
                // on the IO dispatcher in the tracker's own scope, so onStart is not held up.
                attemptTracker.storage.preferences.edit().putBoolean("attempt_to_show_screen", true).apply()
                attemptTracker.scope.launch(AppDispatchers.io) {
                    attemptTracker.reportAttempt()
                }

                val viewModel = component.viewModelProvider.get() as DivProContentViewModel
                val listener = DivProSessionListener(screen)
                // Until a server response has been recorded, the request waits for one; after that
                // it refreshes content. For example, on first use the flag is false, so
                // awaitServerResponse is chosen.
                val request: suspend () -> Unit =
                    if (!viewModel.storage.preferences.getBoolean("server_response_received", false)) {
                        { viewModel.awaitServerResponse() }
                    } else {
                        { viewModel.refreshContent() }
                    }
                // The load runs in the view model's scope rather than the lifecycle scope.
                // onContentReady is called only after the request returns normally, so it is
                // skipped if the request throws.
                viewModel.scope.launch {
                    request()
                    listener.onContentReady()
                }
            }
        }
    }

}
