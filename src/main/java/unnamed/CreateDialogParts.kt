package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.yandex.translate.core.TranslateApp

/*
 * The create-collection sheet (ComposeDialogFragment3): its view model, the factory that makes it
 * and the pieces its view model lazy is built from.
 */

/**
 * State of the create-collection sheet. The sheet outlives no state of its own: the view model is
 * kept by the fragment that shows the sheet, and the sheet resets it when it closes for good.
 */
class DialogViewModel(private val creator: CollectionCreator) : ViewModel() {
    private val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * One-off events (a finished creation); the sheet closes on each of them (CreateDialogEventAction).
     */
    val events: SharedFlow<Unit> = eventFlow.asSharedFlow()

    /** The check of the typed name (a NameValidationResult); nothing sets it, so it stays EMPTY_NAME. */
    @JvmField val nameState = MutableStateFlow<InputValue>(NameConstants.EMPTY_NAME)

    /** The name typed for the new collection. */
    @JvmField val textState = MutableStateFlow("")

    /** Whether the new collection is visible to others. */
    @JvmField val visibleState = MutableStateFlow(true)

    /** Whether a creation is running. */
    @JvmField val busyState = MutableStateFlow(false)

    /**
     * The four states the sheet's content collects (ContentLambda3's content kind, in title, subtitle, leading,
     * trailing order): the name's check as its title, the typed name under it, the visibility switch and the running flag.
     */
    @JvmField val titleFlow: MutableStateFlow<InputValue> = nameState
    @JvmField val subtitleFlow: MutableStateFlow<String> = textState
    @JvmField val leadingFlow: MutableStateFlow<Boolean> = visibleState
    @JvmField val trailingFlow: MutableStateFlow<Boolean> = busyState

    /** The creation in flight, if any. */
    @JvmField var pendingSession: MutableStateFlow<DialogSession>? = null

    /** How the sheet was last closed (0 while open; 1 cancelled, 2 closed with its button). */
    @JvmField var closeMode = 0

    /**
     * Notes how the sheet is being closed; the sheet itself closes on its own (cancel) or right
     * after this (close button).
     */
    fun dismiss(code: Int) {
        closeMode = code
    }

    /** The sheet's text field. */
    fun onTextChanged(text: String) {
        textState.value = text
    }

    /**
     * The create button: the typed name is created in the collections registry with the visibility switch's value
     * (CollectionCreator.createCollection); once the registry reports it created, the sheet closes. GUESS: the
     * collections screen opens the created collection itself (CollectionsObserver's CollectionCreatedEvent).
     */
    fun onButtonClick() {
        val name = UserCollection.normalizeTitle(textState.value)
        busyState.value = true
        viewModelScope.launch {
            creator.createCollection(name, visibleState.value).first { (it as CollectionEntity).name == name }
            eventFlow.emit(Unit)
        }
    }

    /** The keyboard's done key creates as the button does (GUESS), while the button would be enabled. */
    fun onKeyboardDoneClick() {
        if (textState.value.isNotBlank() && !busyState.value) onButtonClick()
    }
}

typealias TranslateDialogViewModel = DialogViewModel

object NameConstants {
    /** The name state before anything is typed. */
    @JvmField val EMPTY_NAME: InputValue = NameValidationResult.EMPTY_NAME
}

/**
 * A creation in flight: its handle is disposed when the sheet starts again.
 */
class DialogSession(@JvmField val handle: DisposableHandle?)

/**
 * The handle of a running creation: disposing it cancels the creation.
 */
class SessionHandleImpl(private val job: Job) : DisposableHandle {
    override fun dispose() {
        job.cancel()
    }
}

/**
 * What the create-collection sheet takes from the application component.
 */
class DialogComponent(@JvmField val component: TranslateComponent)

fun FragmentActivity.dialogComponent(): DialogComponent =
    DialogComponent((application as TranslateApp).eventBus.getComponent())

/**
 * Makes the create-collection sheet's view model.
 */
class TranslateDialogPresenter(@JvmField val component: DialogComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DialogViewModel(component.component.collectionCreator.get() as CollectionCreator) as T
}

/**
 * The sheet's view model lazy inputs: kind 0 the owner of the view model (the fragment that shows
 * the sheet), kind 1 the factory (the sheet's presenter, made in onAttach).
 */
class DialogProducerLambda(private val fragment: ComposeDialogFragment3, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireParentFragment()
        else -> checkNotNull(fragment.presenter) { "Presenter is not initialized!" }
    }
}

/**
 * The owner's view model store (kind 10) or creation extras (kind 11).
 */
class LazyOwnerLambda(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        10 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * A view model lazy over untyped producers.
 */
class ViewModelDelegate(
    modelClass: KClass<out ViewModel>,
    storeProducer: () -> Any,
    factoryProducer: () -> Any,
    extrasProducer: () -> Any
) : Lazy<ViewModel> by ViewModelLazy(
    modelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras }
)

/**
 * A flow that runs action on each value of upstream before passing it on (kind 2).
 */
class FlowAction(private val upstream: Flow<Any?>, private val action: Any, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = action as suspend (Any?) -> Unit
        upstream.collect { value ->
            block(value)
            collector.emit(value)
        }
    }
}

object Flows {
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/**
 * A composable lambda made from its key, its tracking flag and its body.
 */
@Suppress("UNCHECKED_CAST")
fun ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
