package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.ui.activities.MainActivity

/*
 * The wiring of the collections list (CollectionListFragment2): the activity's component and the
 * factory of the list's view model.
 */

/**
 * The activity that hands its component to the collections list.
 */
typealias ComponentHolderActivity = MainActivity

fun MainActivity.component(): CollectionListComponent =
    CollectionListComponent(application, (application as TranslateApp).eventBus.getComponent())

/**
 * The collections list's view of the application component.
 */
class CollectionListComponent(private val context: Context, val app: TranslateComponent) {
    fun dispatchers(): Dispatchers = Dispatchers

    fun historyRepository(): SyncManager = app.syncManagerProvider.get() as SyncManager

    fun settingsRepository(): ObserverRegistry = app.observerRegistryProvider.get() as ObserverRegistry

    fun collectionDataSource(): CollectionDataSource = CollectionDataSource(context)

    fun translateAnalytics(): TranslateAnalytics = app.translateAnalyticsProvider.get() as TranslateAnalytics
}

/**
 * Where the collections list opens what it links to.
 */
class CollectionListDelegate(@JvmField val context: Context) {
    /**
     * The list's selection and the list to refresh after it changed in place: only the handler of
     * ClearSelectionEvent reads them, and nothing in the tree builds that event or sets a list.
     */
    @JvmField val selection: MutableStateFlow<SelectionState> = MutableStateFlow(SelectionState())

    @JvmField var adapter: Refreshable? = null
}

typealias CollectionDataSource = CollectionListDelegate

/**
 * One binding of the collections list's view model, taken from the component: 0 the collection
 * creator, 1 the dialog reporter, 2 the collections registry, 3 the sync manager.
 */
class CollectionComponentProvider(private val component: CollectionListComponent, private val id: Int) : Provider<Any> {
    override fun get(): Any = when (id) {
        0 -> CollectionCreator(DataSourceHolder(component.settingsRepository()), AnalyticsHolder(component.translateAnalytics()))
        1 -> CollectionDialogReporter(component.translateAnalytics())
        2 -> component.settingsRepository()
        3 -> component.historyRepository()
        else -> throw IllegalArgumentException("CollectionComponentProvider id $id")
    }
}

/**
 * The section source of the collections list: the list has one section source and never reads it.
 */
object SharedProviders {
    @JvmField
    val instance: Provider<SectionSource> = Provider { object : SectionSource {} }
}

/**
 * The dispatcher the collections list's view model does its refresh work on.
 */
object CollectionScreenType {
    @JvmField
    val LIST: CoroutineDispatcher = Dispatchers.IO
}

/**
 * Builds the factory of the collections list's view model from its bindings.
 */
class ViewModelFactoryProvider(
    private val creator: Provider<*>,
    private val registry: Provider<*>,
    private val syncManager: Provider<*>,
    private val sections: Provider<*>,
    private val reporter: Provider<*>,
    private val entryPointEnabled: Provider<Boolean>,
    private val dispatcher: Provider<CoroutineDispatcher>
) : Provider<CollectionListViewModelFactory> {
    override fun get(): CollectionListViewModelFactory = CollectionListViewModelFactory(
        creator.get() as CollectionCreator,
        registry.get() as ObserverRegistry,
        syncManager.get() as SyncManager,
        sections.get() as SectionSource,
        reporter.get() as CollectionDialogReporter,
        entryPointEnabled.get(),
        dispatcher.get()
    )
}

class CollectionListViewModelFactory(
    private val creator: CollectionCreator,
    private val registry: ObserverRegistry,
    private val syncManager: SyncManager,
    private val sections: SectionSource,
    private val reporter: CollectionDialogReporter,
    private val entryPointEnabled: Boolean,
    private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CollectionListViewModel(creator, registry, syncManager, sections, reporter, entryPointEnabled, dispatcher) as T
}
