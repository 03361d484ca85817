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

/*
 * The C3PO history screen (C3poHistoryFragment): its view models, the dependencies the host
 * activity gives it and the bindings of its graph.
 */

/**
 * The history list of the C3PO screen. GUESS: a state holder; what loads the items is not in the
 * tree, the screen's graph only shows that it is built from the history repository and use cases.
 */
class C3poHistoryViewModel(initialFilter: HistoryFilter) : ViewModel() {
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

    /**
     * Asks for the history again. What loads it is not in the tree, so nothing is asked and the
     * list is not marked refreshing (no load would end the mark).
     */
    fun requestHistory() {
    }

    fun selectFilter(filter: HistoryFilter) {
        selectedFilter.value = filter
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
    fun database(): Any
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

/** The history's store: updates gets a value when the stored history changes. */
class HistoryStoreImpl : HistoryStore {
    val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}

/**
 * viewModels()'s factory producer of the C3PO history (kinds 2 to 4: the history and item menu
 * models). The history model starts with the filter given in the fragment's arguments.
 */
class FragmentValueProducer(private val fragment: C3poHistoryFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            C3poHistoryViewModel::class.java -> C3poHistoryViewModel(fragment.initialHistoryFilter) as T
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

/** Builds the C3PO history's presenter from the clicked item id and eleven bindings. */
class HistoryPresenterFactory(vararg inputs: Any?) : KindedBinding(null, (-1).toByte()) {
    val sources = inputs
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
