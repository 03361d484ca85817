package unnamed

import android.content.SharedPreferences
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Observable
import java.util.Observer
import javax.inject.Provider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/*
 * The old collections list (CollectionListFragment, shown when the redesigned list is off): its
 * adapter, presenter and model, and what it takes from the application component.
 */

/**
 * The grid's adapter: the collections the model loaded. host is the list fragment (cleared when it
 * goes), kind the callback told of a tapped collection.
 */
class ResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var host: CollectionListFragment? = null
    var kind: CollectionItemCallback? = null
    val items = ArrayList<Any?>()

    fun setItems(newItems: List<Any?>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * GUESS: the rows' own layout is not in the tree; a row shows the collection's title as the
     * collections screen titles it (CollectionTitles: history and the default collection by name).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text =
            if (item is CollectionEntity) CollectionTitles.getDisplayTitle(holder.itemView.context, item) else item.toString()
        holder.itemView.setOnClickListener { kind?.invoke(item) }
    }
}

/**
 * Told of a tapped collection: the list's parent (the collections screen) opens it. GUESS: a tap
 * selects (opens) the collection; onCollectionClicked makes it the active one for saving.
 */
class CollectionItemCallback(private val fragment: CollectionListFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (item is CollectionEntity) fragment.collectionListener?.onCollectionSelected(item)
    }
}

/**
 * The list's presenter: between the model and the fragment (listener, set while the view is
 * there).
 */
class PresenterHolder {
    var listener: CollectionListFragment? = null
    var model: Any? = null

    /** Shows the collections: the model's lists go to the fragment's adapter. */
    fun initCollectionLists() {
        (model as? CollectionListModel)?.reload()
    }

    fun onCollectionsChanged(items: List<Any?>) {
        listener?.adapter?.setItems(items)
    }
}

/**
 * The list's model: follows the collections registry and the sync manager and tells the presenter
 * (listener) when either changes. GUESS: a change reloads the whole list; the lists are the
 * collections the registry's database holds, asked for as the newer list's model asks for them
 * (CollectionListViewModel.requestCollections: a "collectionList" query of CursorCallable kind 0,
 * history in front while it is enabled) under this model's own request label, and read from the
 * registry's answer (CollectionListResult) as that model's observer reads it.
 */
class CollectionListModel(
    var listener: PresenterHolder?,
    val repository: CollectionRepository,
    val syncService: CollectionSyncService,
    private val callback: CollectionItemCallback
) : Observer {
    private var items: List<Any?> = emptyList()

    init {
        repository.addObserver(this)
        syncService.addObserver(this)
    }

    override fun update(source: Observable?, data: Any?) {
        if (data is CollectionListResult) {
            if (data.label == REQUEST) {
                items = readCollections(data.value)
                listener?.onCollectionsChanged(items)
            }
            return
        }
        if (data is List<*>) items = data
        reload()
    }

    fun reload() {
        listener?.onCollectionsChanged(items)
        val registry = repository as? ListController ?: return
        val database = registry.database
        database.submitQuery("collectionList", REQUEST, CursorCallable(database, registry.settings.isHistoryEnabled(), 0.toByte()))
    }

    /** The cursor's collections in order; the cursor is closed after the last row is read. */
    private fun readCollections(cursor: CollectionRowCursor): List<Any?> {
        val collections = ArrayList<Any?>()
        try {
            if (cursor.moveToFirst()) {
                do {
                    collections.add(cursor.getCurrent())
                } while (cursor.moveToNext())
            }
        } finally {
            cursor.close()
        }
        return collections
    }

    companion object {
        /** The label of this model's collection requests (the newer list's model has its own). */
        const val REQUEST = "collectionListFragmentCollectionRequest"
    }
}

/**
 * Span sizes of the grid: collections take one span, any other row (headers) the whole width.
 * GUESS: view type 0 is a collection.
 */
class CollectionSpanSizeLookup(val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    var adapter: ResultsAdapter? = null

    override fun getSpanSize(position: Int): Int {
        val adapter = adapter ?: return 1
        return if (adapter.getItemViewType(position) == 0) 1 else spanCount
    }
}

/**
 * The list's collectors (suspend (value) -> Unit): 0 the account state, 1 the network state, 2
 * the view model's events. GUESS: a change of account or network shows the lists again; the
 * events are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun CollectionListFlowAction(fragment: CollectionListFragment, kind: Int): suspend (Any?) -> Unit = { _ ->
    when (kind) {
        0, 1 -> fragment.presenter.initCollectionLists()
        2 -> Unit
        else -> throw IllegalArgumentException("CollectionListFlowAction kind $kind")
    }
}

/** A change of the app's preferences shows the lists again (GUESS: the dark mode may have changed). */
class CollectionPreferenceListener(private val fragment: CollectionListFragment) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (fragment.view != null) fragment.presenter.initCollectionLists()
    }
}

/** The account as the sync manager knows it; a value now and on each of its notifications. */
class SyncAccountRepository(private val syncManager: SyncManager) : unnamed.cscreen.AccountRepository {
    override val accountState: Flow<Any?> = callbackFlow {
        val observer = Observer { _, _ -> trySend(syncManager.currentAccount) }
        trySend(syncManager.currentAccount)
        syncManager.addObserver(observer)
        awaitClose { syncManager.deleteObserver(observer) }
    }
}

/** Settings of the collections the list's controller reads. */
interface CollectionSettings

/** Who may change which collection. */
interface CollectionAccessManager

/** The list's view model: made from two component bindings. */
class CollectionsViewModelFactory(
    private val registry: Provider<*>,
    private val syncManager: Provider<*>
) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
        unnamed.cscreen.CollectionsViewModel(registry.get() as ObserverRegistry, syncManager.get() as SyncManager) as T
}

@Suppress("UNUSED_PARAMETER")
class CollectionsViewModelFactoryProvider(
    private val registry: Provider<*>,
    private val syncManager: Provider<*>,
    kind: Int
) : Provider<CollectionsViewModelFactory> {
    override fun get(): CollectionsViewModelFactory = CollectionsViewModelFactory(registry, syncManager)
}

/**
 * A binding of the application component by kind. GUESS: 16 the collections registry, 17 the
 * sync manager (what the list's view model is made from).
 */
class ComponentBindingProvider(private val component: TranslateComponent, private val kind: Int) : Provider<Any> {
    override fun get(): Any = when (kind) {
        16 -> component.observerRegistryProvider.get()
        17 -> component.syncManagerProvider.get()
        else -> throw IllegalArgumentException("ComponentBindingProvider kind $kind")
    }
}
