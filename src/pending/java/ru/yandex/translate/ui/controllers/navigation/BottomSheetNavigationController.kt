/*
 * Drives navigation between bottom-sheet screens and the settings activity through a chain of
 * navigator objects. Every public call goes to currentNavigation. A navigator's navigate() sets up
 * the router with a screen number, fragment, tag and expand, then calls setParent on the target
 * navigator. setParent makes the target current, reports its Screen to the state holder and stores
 * the caller as its parent for back and resume handling. Commands are collected in a coroutine
 * tied to the activity being started, and the observed activity's onResume is forwarded to the
 * current navigator.
 */
package ru.yandex.translate.ui.controllers.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import commands.NavigationCommands
import commands.NavigationHistory
import favorites.FavoritesList
import inject.InstanceProvider
import input.TextInput
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.activities.SettingsActivity
import ru.yandex.translate.ui.controllers.NavigationStateHolder
import ru.yandex.translate.ui.controllers.NavigationStateHolder.Screen
import ru.yandex.translate.ui.fragment.CollectionsFragment
import ru.yandex.translate.ui.fragment.SiteFragment
import ru.yandex.translate.ui.fragment.TabDialogFragment
import settings.AppSettings

class BottomSheetNavigationController(
    private val activity: MainActivity,
    private val stateProvider: InstanceProvider<NavigationStateHolder>,
    private val router: BottomSheetRouter,
    private val availabilityProvider: InstanceProvider<CameraAvailability>,
    private val favoritesStore: TextInputStore,
    commands: NavigationCommands,
    observedActivity: MainActivity,
    history: NavigationHistory,
    settings: AppSettings,
    private val sheetState: SheetState
) : BottomSheetNavigation {

    /**
     * There is one navigator per screen. Dialog and sites use plain ScreenNavigation; the others
     * are subclasses that change back or resume handling.
     */
    private val cameraNavigation = CameraNavigation()
    private val dialogNavigation = ScreenNavigation(Screen.DIALOG)
    private val textNavigation = TextNavigation()
    private val collectionsNavigation = CollectionsNavigation()
    private val historyNavigation = HistoryNavigation()
    private val sitesNavigation = ScreenNavigation(Screen.SITES)
    private val settingsNavigation = SettingsNavigation()
    private val favoritesNavigation = FavoritesNavigation()
    /**
     * Starts at the text navigator with no parent. After that it is whichever navigator setParent
     * or apply last made current.
     */
    private var currentNavigation: Navigator = textNavigation

    init {
        // launchWhenStarted suspends the block while the activity is below STARTED, so commands
        // are handled only while it is started.
        activity.lifecycleScope.launchWhenStarted {
            NavigationCollector(commands, this@BottomSheetNavigationController, settings, history).collect()
        }
        // Resume forwarding follows observedActivity's lifecycle, not activity's.
        observedActivity.lifecycle.addObserver(LifecycleObserver())
    }


    override fun navigateToCamera() = currentNavigation.navigateToCamera()
    /**
     * Returns the router's numeric screen, not the Screen of the current navigator.
     */
    override fun getCurrentScreen() = router.currentScreen
    override fun navigateToFavorites(item: FavoritesList?) = currentNavigation.navigateToFavorites(item)
    override fun navigateToCollections() = currentNavigation.navigateToCollections()
    override fun navigateToText(text: TextInput?) = currentNavigation.navigateToText(text)

    override fun navigateToDialog() = currentNavigation.navigateToDialog()
    override fun navigateToSettings() = currentNavigation.navigateToSettings()
    override fun navigateToHistory() = currentNavigation.navigateToHistory()
    override fun navigateToSites() = currentNavigation.navigateToSites()
    /**
     * When camera or settings is current, BaseNavigation's no-op navigateToText applies and
     * nothing changes.
     */
    override fun resetToText() = currentNavigation.navigateToText(null)
    override fun onBackPressed() = currentNavigation.onBackPressed()

    private inner class TextNavigation : ScreenNavigation(Screen.TEXT) {

        override fun navigateToText(text: TextInput?) {
            // The empty-text flag is set only for null text and only when leaving from the text
            // navigator itself. The shared TEXT path then passes null on to the input store.
            if (text == null) with(sheetState) { emptyTextRequested.setValue(true) }
            super.navigateToText(text)
        }
    }

    private inner class CollectionsNavigation : ScreenNavigation(Screen.COLLECTIONS) {
        override fun onBackPressed() {
            // Back is handled only while the router is at 2, the number the COLLECTIONS branch
            // sets. The sheet closes unless the fragment tagged Collections is a
            // CollectionsFragment whose handleBackPressed returns true. Example: when no such
            // fragment exists, null fails the is-check and the sheet closes.
            if (router.currentScreen == 2 && router.fragmentManager.findFragmentByTag("Collections")
                    .let { !(it is CollectionsFragment && it.handleBackPressed()) })
                router.sheet.close()
        }
    }

    /**
     * History and favorites go back to their parent on back instead of closing the sheet.
     */
    private inner class HistoryNavigation : ContentNavigation(Screen.HISTORY)
    private inner class FavoritesNavigation : ContentNavigation(Screen.FAVORITES)

    private inner class SettingsNavigation : BaseNavigation(Screen.NONE) {
        /**
         * Returning from the settings activity makes the opening navigator current again through
         * apply(), without navigating again. With no parent, nothing happens.
         */
        override fun onResume() = parent?.apply() ?: Unit
    }

    private inner open class ScreenNavigation(
        type: Screen
    ) : BaseNavigation(type) {

        /**
         * Left open so TextNavigation can add its empty-text flag; all other targets are final.
         */
        override fun navigateToText(text: TextInput?) = navigate(Screen.TEXT, text)
        final override fun navigateToFavorites(item: FavoritesList?) = navigate(Screen.FAVORITES, item = item)

        final override fun navigateToCamera() = navigate(Screen.CAMERA)
        final override fun navigateToCollections() = navigate(Screen.COLLECTIONS)
        final override fun navigateToDialog() = navigate(Screen.DIALOG)
        final override fun navigateToHistory() = navigate(Screen.HISTORY)
        final override fun navigateToSites() = navigate(Screen.SITES)
        /**
         * Settings opens as a separate activity, not a sheet screen. Start failures are swallowed,
         * and settingsNavigation still becomes current with this navigator as its parent.
         */
        final override fun navigateToSettings() {
            Intent(activity, SettingsActivity::class.java).run {
                try {
                    ContextCompat.startActivity(activity, this, null)
                } catch (e: SecurityException) {
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                    // ошибку запуска настроек игнорируем
                }
            }

            settingsNavigation.setParent(this)
        }

        /**
         * The default back action closes the sheet.
         */
        override fun onBackPressed() {
            router.sheet.close()
        }

        /**
         * Re-activates the navigator that matches the router's number, with this navigator as its
         * parent. Other numbers, such as 1, 4 or 6, leave currentNavigation unchanged. Example:
         * when this is textNavigation and the router is at 0, textNavigation becomes its own
         * parent.
         */
        final override fun onResume() {
            when (router.currentScreen) {
                0 -> textNavigation.setParent(this)
                2 -> collectionsNavigation.setParent(this)
                5 -> sitesNavigation.setParent(this)
            }
        }
    }

    private abstract inner class ContentNavigation(type: Screen) : ScreenNavigation(type) {
        /**
         * Makes the parent current with this navigator as its parent, then re-runs the parent's
         * own screen. Example: history opened from collections shows the Collections fragment
         * again. collectionsNavigation stays current, and navigate's setParent leaves it as its
         * own parent.
         */
        final override fun onBackPressed() {
            parent?.setParent(this)
            parent?.navigateToCurrent()
        }
    }

    private inner class CameraNavigation : BaseNavigation(Screen.CAMERA) {
        /**
         * Camera shows no fragment here. On the next activity resume, control goes back to the
         * navigator that opened the camera, with camera recorded as its parent.
         */
        final override fun onResume() = parent?.setParent(this) ?: Unit
    }

    private abstract inner class BaseNavigation(
        val type: Screen
    ) : Navigator {
        @JvmField
        var parent: Navigator? = null

        /**
         * Unlike setParent, this leaves parent unchanged.
         */
        final override fun apply() {
            currentNavigation = this
            stateProvider.get().setScreen(type)
        }

        /**
         * No-op defaults: while camera or settings is current, navigation requests are ignored
         * until onResume hands control back.
         */
        override fun navigateToCamera() = Unit
        override fun navigateToFavorites(item: FavoritesList?) = Unit
        override fun navigateToCollections() = Unit
        override fun navigateToText(text: TextInput?) = Unit

        override fun navigateToDialog() = Unit
        override fun navigateToSettings() = Unit
        override fun navigateToHistory() = Unit
        override fun navigateToSites() = Unit

        /**
         * Uses this navigator's own type. Settings has NONE, which has no branch, so calling this
         * there throws.
         */
        final override fun navigateToCurrent() = navigate(type)
        final override fun navigate(type: Screen, text: TextInput?, item: FavoritesList?) {
            when (type) {
                // Camera is entered only when available. Otherwise nothing changes, including the
                // router.
                Screen.CAMERA -> if (availabilityProvider.get().isAvailable()) cameraNavigation.setParent(this)

                Screen.DIALOG -> {
                    router.apply {
                        // Each branch writes its own number: 1 dialog, 2 collections, 4 history, 5
                        // sites, 6 favorites. onResume and CollectionsNavigation compare against
                        // these numbers.
                        currentScreen = 1
                        showFragment(TabDialogFragment(), "Dialog")
                        expand()
                    }

                    dialogNavigation.setParent(this)
                }

                Screen.TEXT -> {
                    // TEXT changes neither the router's number nor its fragment. It only passes
                    // the text, which may be null, to the input store.
                    favoritesStore.setInput(text)
                    textNavigation.setParent(this)
                }

                // sites
                Screen.SITES -> {
                    router.apply {
                        currentScreen = 5
                        showFragment(SiteFragment(), "Site")
                        expand()
                    }

                    sitesNavigation.setParent(this)
                }

                Screen.HISTORY -> {
                    router.apply {
                        currentScreen = 4
                        val list = FavoritesList.HISTORY
                        // History reuses CollectionsFragment, with arguments taken from
                        // FavoritesList.HISTORY.
                        val fragment = CollectionsFragment()
                        if (list != null) {
                            fragment.arguments = list.toBundle()
                        }
                        showFragment(fragment, "History")
                        expand()
                    }

                    historyNavigation.setParent(this)
                }

                Screen.COLLECTIONS -> {
                    router.apply {
                        currentScreen = 2
                        showFragment(CollectionsFragment(), "Collections")
                        expand()
                    }

                    collectionsNavigation.setParent(this)
                }

                // A null item makes this branch do nothing, so the current navigator and the
                // router stay as they were.
                Screen.FAVORITES -> item?.let {
                    router.apply {
                        currentScreen = 6
                        val fragment = CollectionsFragment()
                        fragment.arguments = it.toBundle()
                        showFragment(fragment, "Favorites")
                        expand()
                    }

                    favoritesNavigation.setParent(this)
                }

                else -> throw IllegalStateException("Trying to navigate to : $type")
            }
        }

        /**
         *  Переключает навигацию, устанавливает [parent]
         * */
        final override fun setParent(parentNavigation: Navigator) {
            // The navigator becomes current and its screen is reported before the parent is
            // stored. The parent may be this same object when a navigator navigates to its own
            // type.
            currentNavigation = this
            stateProvider.get().setScreen(type)
            this.parent = parentNavigation
        }

        /**
         * При попытке покинуть навигацию [Navigator]
         * */
        override fun onBackPressed() {}

    }

    private inner class LifecycleObserver : DefaultLifecycleObserver {
        /**
         * Only onResume acts, forwarding to the current navigator's onResume; the other callbacks do
         * nothing.
         */
        override fun onResume(owner: LifecycleOwner) = currentNavigation.onResume()

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        override fun onDestroy(owner: LifecycleOwner) {}
    }

    interface Navigator {
        fun apply()

        fun navigateToCurrent()

        /**
         * The null defaults let screens that need no text or list be requested as navigate(type).
         */
        fun navigate(type: Screen, text: TextInput? = null, item: FavoritesList? = null)

        fun navigateToCamera()
        fun navigateToText(text: TextInput?)
        fun navigateToFavorites(item: FavoritesList?)
        fun navigateToCollections()

        fun navigateToDialog()
        fun navigateToSettings()
        fun navigateToHistory()
        fun navigateToSites()

        fun setParent(parentNavigation: Navigator)

        fun onBackPressed()

        //любое возвращение в эту навигацию [Navigator]
        fun onResume()
    }
}
