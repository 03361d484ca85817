/*
 * Connects a fragment to the CollectionSelectionViewModel used to pick collections for translation
 * history items. The constructor resolves the view model from the fragment's own ViewModelStore,
 * using a factory from the app component. It then starts two collectors on the fragment's view
 * lifecycle that feed the sync state and the one-off action events back into this controller.
 * addToHistory and selectItem are the entry points that start a selection, and both go through the
 * shared view model.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.FlowExtKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.Lifecycle.State;

import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function0;
import unnamed.collectionevents.EventQueue;

public final class TranslationHistoryController
{
    public final AppComponent repository;
    public final FragmentManager lifecycleOwner;
    public final EventQueue events;
    public final CollectionSelectionViewModelFactory factory;
    public final CollectionSelectionViewModel viewModel;

    public TranslationHistoryController(FragmentManager lifecycleOwner, Fragment componentFeature, final AppComponent componentFeature2) {
        this.lifecycleOwner = lifecycleOwner;
        this.repository = componentFeature2;
        kotlinx.coroutines.CoroutineDispatcher x = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher v = kotlinx.coroutines.Dispatchers.getIO();
        this.factory = (CollectionSelectionViewModelFactory) zgg.j(componentFeature2).selectionViewModelFactory.get();
        // The fragment is wrapped in an unsynchronized lazy value so that both producers below
        // resolve the same owner once; NONE is enough because the producers are invoked right here
        // on the constructing thread.
        final Function0 ownerLambda = () -> componentFeature;
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerLambda);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(CollectionSelectionViewModel.class);
        // The byte chooses what each producer yields: 0 gives the ViewModelStore and 1 gives the
        // CreationExtras, as the casts on the following calls require.
        final Function0 storeProducer = new ViewModelOwnerLambda(lazyOwner, (byte) 0);
        final Function0 extrasProducer = new ViewModelOwnerLambda(lazyOwner, (byte) 1);
        final androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProducer.invoke();
        final CreationExtras extras = (CreationExtras) extrasProducer.invoke();
        final androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, this.factory, extras);
        final String b = viewModelClass.getQualifiedName();
        // Kotlin returns a null qualified name for local and anonymous classes, which then cannot
        // form a store key, and construction fails.
        if (b == null) {
            PreconditionsKt.checkArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key is the same prefix plus class name that ViewModelProvider uses by default, so
        // any other default lookup of this class in the fragment's store gets the same instance.
        this.viewModel = (CollectionSelectionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b), viewModelClass);
        this.events = new EventQueue();
        // The view lifecycle owner is used instead of the fragment, so collection stops when the
        // fragment's view is destroyed even if the fragment itself remains.
        final androidx.lifecycle.LifecycleOwner holder = componentFeature.getViewLifecycleOwner();
        final StateFlow syncStateFlow = this.viewModel.syncStateFlow;
        holder.getLifecycle();
        final LifecycleRegistry registry = (LifecycleRegistry) holder.getLifecycle();
        final State started = State.STARTED;
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection when it gets back there; getLifecycle must return a
        // LifecycleRegistry, or the cast fails.
        final Flow syncFlow = ya3.y(FlowExtKt.flowWithLifecycle(syncStateFlow, registry, started));
        final CollectionEventsCollector syncCollector = new CollectionEventsCollector(this, null, (byte) 0);
        // launchIn on the lifecycle scope ties the collector job to the view owner, so the job is
        // cancelled when that owner is destroyed.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(syncFlow, syncCollector), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(holder));
        final SharedFlow actionEventsFlow = this.viewModel.actionEventsFlow;
        holder.getLifecycle();
        final Flow actionFlow = FlowExtKt.flowWithLifecycle(actionEventsFlow, holder.getLifecycle(), started);
        final CollectionEventsCollector actionCollector = new CollectionEventsCollector(this, null, (byte) 1);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(actionFlow, actionCollector), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(holder));
    }

    public final void addToHistory(final int clientId, final EventInfo historyItem) {
        final CollectionSelectionViewModel viewModel = this.viewModel;
        final androidx.lifecycle.SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
        // The item, client id and selection type are written to the saved state before the launch,
        // so they are in place when the launched work starts and they survive process recreation.
        savedStateHandle.set("CURRENT_HISTORY_ITEM", historyItem);
        savedStateHandle.set("CURRENT_TRANSLATION_CLIENT_ID", clientId);
        savedStateHandle.set("SELECTION_TYPE", "ADD");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectCollectionSuspend(viewModel, null, (byte) 1));
    }

    public final void selectItem(final int clientId, final EventInfo historyItem) {
        final CollectionSelectionViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Unlike addToHistory, this writes nothing to the saved state itself and passes the item
        // straight to startCollectionSelection.
        viewModel.startCollectionSelection(clientId, 2131952116, false, 1, historyItem, null);
    }
}
