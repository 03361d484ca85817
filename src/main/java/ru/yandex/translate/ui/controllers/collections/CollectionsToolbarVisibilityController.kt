/*
 * Keeps one of two views visible, either the toolbar component's view or the header view found in
 * the given root view. The starting view is chosen from the screen state during construction. A
 * listener registered with the visibility store then swaps the two on later calls. A lifecycle
 * observer removes that listener when the owner is destroyed.
 */
package ru.yandex.translate.ui.controllers.collections

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import ru.yandex.translate.R
import toolbar.ToolbarComponent
import views.ViewVisibility

/**
 * Контроллер, переключает видимость тулбара экрана коллекций и заголовка
 * в зависимости от состояния экрана.
 */
class CollectionsToolbarVisibilityController(
    view: View,
    private val screen: ToolbarComponent,
    private val visibilityStore: ToolbarVisibilityStore,
    settings: CollectionsScreenState,
    owner: LifecycleOwner
) {

    /**
     * A single instance is kept so the object removed from the store's listeners on destroy is the
     * same one that was added.
     */
    private val visibilityListener = ToolbarVisibilityListener()

    private val headerView: View = view.findViewById(R.id.header)

    init {
        screen.view
        // The listener is registered before the initial state is applied. The initial call below
        // goes to the listener directly, not through the store.
        visibilityStore.listeners.add(visibilityListener)
        owner.lifecycle.addObserver(OnDestroyObserver())

        // For example, isToolbarVisible() returning true shows the toolbar view and hides the
        // header.
        if (settings.isToolbarVisible()) {
            visibilityListener.showToolbar()
        } else {
            visibilityListener.showHeader()
        }
    }

    private inner class ToolbarVisibilityListener : ToolbarVisibilityStore.Listener {

        /**
         * Both methods set both views, so the result does not depend on which one was visible
         * before.
         */
        override fun showToolbar() {
            with(screen.view) {
                ViewVisibility.show(this)
            }
            ViewVisibility.hide(headerView)
        }

        override fun showHeader() {
            with(screen.view) {
                ViewVisibility.hide(this)
            }
            ViewVisibility.show(headerView)
        }
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Without this removal the store would keep this listener, and through it both views,
            // after the owner is destroyed.
            visibilityStore.listeners.remove(visibilityListener)
        }

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}
    }
}
