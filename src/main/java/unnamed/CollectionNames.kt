package unnamed

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Provider
import ru.yandex.translate.ui.activities.MainActivity
import ru.yandex.translate.ui.widgets.ScreenWithDrawerContentLayout
import ru.yandex.translate.ui.widgets.YaToolBarHistory

/*
 * Names the collections screen (CollectionFragment) reads from its host activity, the
 * application component, the toolbar and its child fragments.
 */

/**
 * The activity's toolbar signal (one per activity, kept across configuration changes).
 */
fun MainActivity.activityHolder(): ToolbarHelper =
    ViewModelProvider(this)[ToolbarHelperHolder::class.java].helper

class ToolbarHelperHolder : ViewModel() {
    val helper = ToolbarHelper()
}

/**
 * Builds the collections screen's child component from its view, the fragment, its presenter and
 * the intent listener.
 */
fun MainActivity.screenComponentFactory(): CollectionScreenComponent.Factory = CollectionScreenComponent.Factory

/**
 * Where a collection chosen as the active one sends the user.
 */
val TranslateComponent.navigatorProvider: Provider<CollectionsNavigator>
    get() = Provider { BackNavigator }

/**
 * Leaves the collections screen for the screen under it once the active collection is chosen.
 */
object BackNavigator : CollectionsNavigator {
    override fun open(activity: Activity) {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}

/**
 * The toolbar's action button (the create button of the collections list).
 */
val YaToolBarHistory.actionButton: View
    get() = createButton

/**
 * The parent a collections list reports to: the collections screen itself (the newer list casts its
 * parent to CollectionFragment with the same "must implement CollectionListFragmentListener" message).
 */
typealias CollectionListFragmentListener = CollectionFragment

/**
 * The collections list's create dialog: the create-collection sheet, shown over the list under
 * the tag the newer list uses for it.
 */
val CollectionListFragment.createDialog: CreateCollectionSheet
    get() = CreateCollectionSheet(this)

class CreateCollectionSheet(private val fragment: Fragment) {
    fun show() {
        ComposeDialogFragment3().show(fragment.childFragmentManager, "CREATE_DIALOG_TAG")
    }
}

/**
 * The sheets the old collections list shows over itself.
 */
val CollectionListFragment.bottomSheetController: ChildSheets
    get() = ChildSheets(this)

/**
 * Closes the sheet over the collections list: the list drops its selected collection.
 */
fun CollectionListViewModel.hideSheet() {
    pageSizes.tryEmit(ClearSelectionEvent())
}

/**
 * Dialog fragments (sheets) that a fragment shows as its children.
 */
class ChildSheets(private val fragment: Fragment) {
    fun hide() {
        val manager = fragment.childFragmentManager
        if (manager.isStateSaved) return
        for (child in manager.fragments) {
            if (child is DialogFragment) child.dismiss()
        }
    }
}

/**
 * The navigation header over the collections screen when the screen has a navigation drawer.
 */
@Composable
fun CollectionsNavigationHeader(fragment: CollectionFragment, drawerLayout: ScreenWithDrawerContentLayout?) {
    SwitchLambda(fragment, 17.toByte()).invoke(currentComposer, 0)
}

/**
 * Child component of the collections screen: made from the screen's view, the fragment, its
 * presenter and its intent listener; holds the toolbar observers.
 */
class CollectionScreenComponent(
    view: View,
    fragment: CollectionFragment,
    presenter: CollectionsPresenter,
    listener: NewIntentListener
) {
    private val toolbarObservers = ToolbarObservers()

    val dependenciesProvider: Provider<CollectionScreenDependencies> = DoubleCheck.provider(
        Provider {
            CollectionScreenDependencies(
                InstanceFactory.create(presenter),
                InstanceFactory.create(listener),
                InstanceFactory.create(view)
            )
        }
    )

    fun toolbarObservers(): ToolbarObservers = toolbarObservers

    object Factory {
        fun create(view: View, fragment: CollectionFragment, presenter: CollectionsPresenter, listener: NewIntentListener): CollectionScreenComponent =
            CollectionScreenComponent(view, fragment, presenter, listener)
    }
}

/**
 * What the collections screen builds ahead of its first use.
 */
class CollectionScreenDependencies(
    val controllerProvider: Provider<*>,
    val adapterProvider: Provider<*>,
    val storeProvider: Provider<*>
)

/**
 * Observers told which page the collections toolbar shows.
 */
class ToolbarObservers {
    val observers: MutableSet<ToolbarStateObserver> = LinkedHashSet()
}
