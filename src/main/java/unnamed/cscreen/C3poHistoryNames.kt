package unnamed.cscreen

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.C3poHistoryFragment
import unnamed.HistoryDependencies
import unnamed.HistoryFilter
import kotlin.reflect.KClass

// Names of the C3PO history screen (C3poHistoryFragment) that other classes of the unnamed
// package already use for other things: the fragment imports these in their place.

/**
 * One binding the host activity's history dependencies give the screen's graph, by kind (10 to 22,
 * in the order of HistoryDependencies).
 */
class DependencyFactory(private val dependencies: javax.inject.Provider<*>, private val kind: Int) : javax.inject.Provider<Any> {
    override fun get(): Any {
        val source = dependencies.get() as HistoryDependencies
        return when (kind) {
            10 -> source.historyBinding()
            11 -> source.resourceProvider()
            12 -> source.preferences()
            13 -> source.network()
            14 -> source.api()
            15 -> source.context()
            16 -> source.historyNavigator()
            17 -> source.analytics()
            18 -> source.storage()
            19 -> source.scheduler()
            20 -> source.database()
            21 -> source.historyStore()
            22 -> source.settings()
            else -> throw IllegalArgumentException("DependencyFactory kind $kind")
        }
    }
}

/**
 * fragment-ktx viewModels()'s lazy over producers whose store and extras come untyped (the
 * LazyOwnerProducer kinds: even kinds the store, odd kinds the extras).
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> ViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> Any?
): androidx.lifecycle.ViewModelLazy<VM> = androidx.lifecycle.ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    factoryProducer,
    { extrasProducer() as CreationExtras }
)

/**
 * The screen's collectors of its state flows (suspend (value) -> Unit): 0 the history state, 1
 * the item to open, 2 the shared history binding's state, 3 the stored history's updates.
 * GUESS: what the screen does with 0 and 1 is not in the tree: 0 does nothing (the composed screen
 * reads the view model itself), 1 opens the history entry on the main screen's translation screen
 * (its openRecord); a change of the shared or stored history asks for the history again.
 */
@Suppress("UNUSED_PARAMETER")
fun StateCollector(fragment: C3poHistoryFragment, continuation: Any?, kind: Int): suspend (Any?) -> Unit = { value ->
    when (kind) {
        0 -> Unit
        1 -> ((fragment.requireActivity() as ru.yandex.translate.ui.activities.MainActivity).delegate as unnamed.MainScreenController).openRecord(value as unnamed.EventInfo)
        2, 3 -> fragment.requestC3poHistory()
        else -> throw IllegalArgumentException("StateCollector kind $kind")
    }
}

/**
 * The translation store's listener (kind 1): GUESS: a change of the translations asks for the
 * history again.
 */
fun FragmentCallback(fragment: C3poHistoryFragment, kind: Int): Runnable = Runnable {
    if (kind != 1) throw IllegalArgumentException("FragmentCallback kind $kind")
    fragment.requestC3poHistory()
}

/** The item menu's answer goes to the history model (kind 10). */
fun ResultListener(fragment: C3poHistoryFragment, kind: Int): FragmentResultListener = FragmentResultListener { _, result ->
    if (kind != 10) throw IllegalArgumentException("ResultListener kind $kind")
    fragment.historyViewModel.onItemMenuResult(result)
}

/**
 * kotlinx.coroutines' merged flow operator of the history's state flows (kinds 10 and 11).
 * GUESS: the values pass unchanged, repeats dropped.
 */
@Suppress("UNUSED_PARAMETER")
fun MappedFlow(upstream: Flow<*>, kind: Int): Flow<Any?> = upstream.distinctUntilChanged()

/**
 * What the history list shows: the loaded items, the filter and search text, the item menu's
 * translations and whether it is loading.
 */
data class ContentState(
    val items: List<Any?>,
    val filter: HistoryFilter,
    val query: String,
    val translations: List<Any?>,
    val isLoading: Boolean
) {
    companion object {
        @JvmField
        val INITIAL = ContentState(emptyList(), HistoryFilter.ALL, "", emptyList(), true)
    }
}

/**
 * The old collections list's view model (CollectionListFragment): the events of the collections
 * registry and the sync manager it is made from. GUESS: each of their notifications is an event.
 */
class CollectionsViewModel(
    private val registry: unnamed.ObserverRegistry,
    private val syncManager: unnamed.SyncManager
) : ViewModel() {
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    private val observer = java.util.Observer { _, data -> events.tryEmit(data) }

    init {
        registry.addObserver(observer)
        syncManager.addObserver(observer)
    }

    override fun onCleared() {
        registry.deleteObserver(observer)
        syncManager.deleteObserver(observer)
    }
}

/**
 * The old collections list's controller: made from the context, the collections registry, the
 * collection settings, the access manager and the list; the list destroys it with itself. GUESS:
 * what it does between is not in the tree; it holds the list until destroyed.
 */
class CollectionController(
    val context: android.content.Context,
    val repository: unnamed.CollectionRepository,
    val settings: unnamed.CollectionSettings,
    val accessManager: unnamed.CollectionAccessManager,
    fragment: unnamed.CollectionListFragment
) : ru.yandex.mt.core.Destroyable {
    var fragment: unnamed.CollectionListFragment? = fragment

    override fun destroy() {
        fragment = null
    }
}

/** The app's dark mode as the old collections list asks for it: the night mode of the resources. */
object AppSettings {
    @JvmStatic
    fun isDarkMode(settings: unnamed.SettingsRepository): Boolean {
        val uiMode = settings.context.resources.configuration.uiMode
        return uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
}

/** The account the old collections list's collections belong to: a value per change. */
interface AccountRepository {
    val accountState: Flow<Any?>
}
