/*
 * Routes clicks on the create-collection list item to the presenter. attach() registers a listener
 * on the item view. On each click the listener reads the presenter's state.canCreate, then either
 * opens collection creation or shows that it is unavailable. A lifecycle observer removes the
 * listener when the owner is destroyed.
 */
package ru.yandex.translate.ui.controllers.collections

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import ru.yandex.translate.presenters.CreateCollectionPresenter
import ru.yandex.translate.ui.controllers.ViewController

class ListItemCreateCollectionViewController(
    private val collectionsStore: CreateCollectionItemView,
    private val presenter: CreateCollectionPresenter,
    owner: LifecycleOwner
) : ViewController {


    private val listener = CreateCollectionListener()

    /**
     * The observer is added here, but the listener is added only in attach(), so the removal runs
     * on destroy even if attach() was never called.
     */
    init {
        owner.lifecycle.addObserver(OnDestroyObserver())
    }

    override fun attach() {
        collectionsStore.listeners.add(listener)
    }

    private inner class CreateCollectionListener : CreateCollectionItemView.Listener {
        override fun onCreateCollectionClick() {
            presenter.run {
                // canCreate is read at click time, so the choice follows the presenter's state at
                // the moment of the click, not at attach.
                if (state.canCreate) view.openCreateCollection()
                else view.showCreateCollectionUnavailable()
            }
        }
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            collectionsStore.listeners.remove(listener)
        }

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}
    }
}
