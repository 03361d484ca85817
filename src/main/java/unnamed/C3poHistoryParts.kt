package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.awaitClose

/*
 * The C3PO history screen (C3poHistoryFragment): its view models, the dependencies the host
 * activity gives it and the bindings of its graph.
 */

/**
 * The history list of the C3PO screen: it reads the app's stored history (the history_new rows, as
 * EventInfo entries newest first) through the database's own history query. GUESS: the loader
 * is not in the tree (the graph only shows the history repository and use cases it is built from);
 * this asks the query the translation screen asks ("historyArray", HistoryArrayQuery).
 */
class C3poHistoryViewModel(initialFilter: HistoryFilter, private val database: DatabaseManager) : ViewModel() {
    /** The history as last loaded; null until the first load. */
    val historyState = MutableStateFlow<Any?>(null)
    val historyItems = MutableStateFlow<List<Any?>>(emptyList())
    val selectedFilter = MutableStateFlow(initialFilter)
    val searchQuery = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val hasSelection = MutableStateFlow(false)

    /** An item to open (the item the user tapped). */
    val openItemEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /** Texts of errors and messages to show, and texts to share or copy. */
    val errorEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val messageEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val shareEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val copyEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The stored history as last read, before the filter. */
    private var loaded: List<Any?> = emptyList()

    /** The database answers every query to all its observers (on the main looper): this model takes its own. */
    private val queryObserver = java.util.Observer { _, data -> onQueryResult(data as android.os.Message) }

    init {
        database.addObserver(queryObserver)
    }

    /**
     * Asks for the history again. The query runs on the database's query thread and carries this
     * model as its payload, so the answer is told from other "historyArray" answers.
     */
    fun requestHistory() {
        isLoading.value = true
        database.submitQuery("historyArray", this, HistoryArrayQuery(database))
    }

    /**
     * A finished query (2) gives the entries; a failed one (0) its cause, shown as an error; the
     * start notice (1) changes nothing.
     */
    private fun onQueryResult(message: android.os.Message) {
        val result = message.obj as? ru.yandex.translate.core.ExecutorTaskResult ?: return
        if (result.payload !== this) return
        when (message.what) {
            2 -> {
                isLoading.value = false
                @Suppress("UNCHECKED_CAST")
                loaded = result.result as List<Any?>
                historyState.value = loaded
                showFiltered()
            }
            0 -> {
                isLoading.value = false
                errorEvents.tryEmit(result.result.toString())
            }
        }
    }

    fun selectFilter(filter: HistoryFilter) {
        selectedFilter.value = filter
        showFiltered()
    }

    /** GUESS: the stored history holds translations only; the C3PO filter's items have no store in the tree. */
    private fun showFiltered() {
        historyItems.value = if (selectedFilter.value == HistoryFilter.C3PO) emptyList() else loaded
    }

    override fun onCleared() {
        database.deleteObserver(queryObserver)
    }

    /** The item menu's answer (C3poHistoryItemMenuFragmentRequestKey). GUESS: it carries text to copy or share. */
    fun onItemMenuResult(result: android.os.Bundle) {
        result.getString("copy")?.let { copyEvents.tryEmit(it) }
        result.getString("share")?.let { shareEvents.tryEmit(it) }
    }
}

/**
 * The item menu of the C3PO history: the translations shown and those selected. GUESS: a state
 * holder.
 */
class C3poItemMenuViewModel : ViewModel() {
    val items = MutableStateFlow<List<Any?>>(emptyList())
    val selectedItems = MutableStateFlow<Set<Any?>>(emptySet())

    /** Called only by CollectionCommandReference kind 14, which nothing builds: no body in the tree. */
    fun dismiss() {
        throw UnsupportedOperationException("C3poItemMenuViewModel.dismiss (CollectionCommandReference kind 14): no body in the tree")
    }
}

/**
 * What the C3PO history's host activity gives the screen's graph, by the graph's binding kinds
 * (10 to 22). GUESS: the names are those the screen gives the bindings.
 */
interface HistoryDependencies {
    fun historyBinding(): HistoryBinding
    fun resourceProvider(): ResourceProvider
    fun preferences(): Any
    fun network(): Any
    fun api(): Any
    fun context(): Context
    fun historyNavigator(): HistoryNavigator
    fun analytics(): Any
    fun storage(): Any
    fun scheduler(): Any
    fun database(): DatabaseManager
    fun historyStore(): HistoryStore
    fun settings(): Any
}

interface HistoryDependenciesProvider {
    fun historyDependencies(): HistoryDependencies
}

/** The translation side the C3PO history builds its translation store from. */
interface TranslationDependencies

interface TranslationDependenciesProvider {
    fun translationDependencies(): TranslationDependencies
}

/** The history's shared state the screen follows (a value per history change). */
interface HistoryBinding {
    val state: Flow<Any?>
}

/** The C3PO history's presenter (built by the screen's graph, kept by the fragment). */
interface HistoryPresenter

/** Where the C3PO history sends the user. */
interface HistoryNavigator

/** The translations of the C3PO history; listeners are run when they change. */
interface TranslationStore {
    val listeners: MutableSet<Runnable>
}

/** The history's store. */
interface HistoryStore

/**
 * The history's store: updates gets a value when the stored history changes (the collections
 * registry's HistoryChangedEvent, raised when a history entry or record is saved or deleted),
 * while it is collected.
 */
class HistoryStoreImpl(private val registry: ListController) : HistoryStore {
    val updates: Flow<Any?> = kotlinx.coroutines.flow.callbackFlow {
        val observer = java.util.Observer { _, event ->
            if (event is HistoryChangedEvent) {
                trySend(event)
            }
        }
        registry.addObserver(observer)
        awaitClose { registry.deleteObserver(observer) }
    }
}

/** The translations of the C3PO history: their listeners, run when they change. */
class TranslationStoreImpl : TranslationStore {
    override val listeners: MutableSet<Runnable> = java.util.LinkedHashSet()
}

/**
 * What the main activity gives the C3PO history (both its history and its translation
 * dependencies), made from the parts the app already has: the collections registry (history
 * store, storage), its database and settings. GUESS: the graph's bindings the screen never asks
 * for here (api, analytics) are not in the tree and throw, naming themselves.
 */
class HistoryScreenDependencies(private val activity: android.app.Activity) : HistoryDependencies, TranslationDependencies {
    private val registry: ListController get() = ListController.getInstance()
    private val store by lazy(LazyThreadSafetyMode.NONE) { HistoryStoreImpl(registry) }

    /** GUESS: the shared history state has one value; the stored history's own changes come through historyStore. */
    private val binding = object : HistoryBinding {
        override val state: Flow<Any?> = MutableStateFlow<Any?>(Unit)
    }

    override fun historyBinding(): HistoryBinding = binding
    override fun resourceProvider(): ResourceProvider = object : ResourceProvider {}
    override fun preferences(): Any = registry.settings
    override fun network(): Any = ConnectivityMonitor(activity.applicationContext)
    override fun api(): Any = throw UnsupportedOperationException("HistoryScreenDependencies.api: the C3PO history's service is not in the tree")
    override fun context(): Context = activity
    override fun historyNavigator(): HistoryNavigator = object : HistoryNavigator {}
    override fun analytics(): Any = throw UnsupportedOperationException("HistoryScreenDependencies.analytics: the C3PO history's analytics is not in the tree")
    override fun storage(): Any = registry
    override fun scheduler(): Any = kotlinx.coroutines.Dispatchers.IO
    override fun database(): DatabaseManager = registry.database
    override fun historyStore(): HistoryStore = store
    override fun settings(): Any = registry.settings
}

/**
 * viewModels()'s factory producer of the C3PO history (kinds 2 to 4: the history and item menu
 * models). The history model starts with the filter given in the fragment's arguments.
 */
class FragmentValueProducer(private val fragment: C3poHistoryFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            C3poHistoryViewModel::class.java -> C3poHistoryViewModel(
                fragment.initialHistoryFilter,
                (fragment.requireActivity() as HistoryDependenciesProvider).historyDependencies().database()
            ) as T
            C3poItemMenuViewModel::class.java -> C3poItemMenuViewModel() as T
            else -> throw IllegalArgumentException("FragmentValueProducer kind $kind: ${modelClass.name}")
        }
    }
}

/**
 * Calls back on the given lifecycle events (the arguments left null are not called). GUESS: the
 * first callback is for ON_CREATE, the second ON_START, the third ON_STOP; mask is the defaults
 * mask of the call and is not read.
 */
class LifecycleCallbacksObserver(
    private val onCreate: (() -> Any?)? = null,
    private val onStart: (() -> Any?)? = null,
    private val onStop: (() -> Any?)? = null,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        onCreate?.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        onStart?.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop?.invoke()
    }
}

/*
 * Bindings of the C3PO history's graph; what each builds is not shown (KindedBinding).
 */
class BoundFactory(first: Any?, second: Any?, kind: Int) : KindedBinding(null, kind.toByte()) {
    val sources = arrayOf(first, second)
}

class SingleFactory(source: Any?, kind: Int) : KindedBinding(null, kind.toByte()) {
    val sources = arrayOf(source)
}

class LoaderFactory(first: Any?, second: Any?, third: Any?, kind: Int) : KindedBinding(null, kind.toByte()) {
    val sources = arrayOf(first, second, third)
}

class ActionFactory(kind: Int, vararg inputs: Any?) : KindedBinding(null, kind.toByte()) {
    val sources = inputs
}

/**
 * Builds the C3PO history's presenter from the clicked item id and eleven bindings. GUESS: the
 * presenter's members are not in the tree (the fragment only keeps it), so it is a plain one.
 */
class HistoryPresenterFactory(vararg inputs: Any?) : KindedBinding(null, (-1).toByte()) {
    val sources = inputs

    override fun get(): Any = object : HistoryPresenter {}
}

/** The graph's bindings without inputs. */
object StatelessFactories {
    @JvmField
    val DEFAULT: javax.inject.Provider<Any> = object : KindedBinding(null, 0.toByte()) {}
}

/**
 * What the C3PO history screen shows: whether the history is visible (nothing selected), the
 * filter, the content and whether it is refreshing.
 */
data class C3poScreenState(
    val isVisible: Boolean,
    val filter: HistoryFilter,
    val content: unnamed.cscreen.ContentState,
    val isRefreshing: Boolean
)
