package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.FlowExtKt;

import androidx.fragment.app.Fragment;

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
    public final uv6 lifecycleOwner;
    public final EventQueue events;
    public final CollectionSelectionViewModelFactory factory;
    public final CollectionSelectionViewModel viewModel;

    /**
     * Gets the view model from the component's factory under a class-name key. Two of its flows
     * are then collected while the feature's lifecycle is at least STARTED.
     */
    public TranslationHistoryController(uv6 lifecycleOwner, Fragment componentFeature, final AppComponent componentFeature2) {
        this.lifecycleOwner = lifecycleOwner;
        this.repository = componentFeature2;
        kotlinx.coroutines.CoroutineDispatcher x = kotlinx.coroutines.Dispatchers.getDefault();
        rf3 v = rf3.b;
        this.factory = (CollectionSelectionViewModelFactory) zgg.j(componentFeature2).selectionViewModelFactory.get();
        final FragmentOwnerLambda ownerLambda = new FragmentOwnerLambda(componentFeature, (byte) 0);
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskInvoker(ownerLambda, (byte) 1));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(CollectionSelectionViewModel.class);
        final Function0 storeProducer = new ViewModelOwnerLambda(lazyOwner, (byte) 0);
        final Function0 extrasProducer = new ViewModelOwnerLambda(lazyOwner, (byte) 1);
        final androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProducer.invoke();
        final CreationExtras extras = (CreationExtras) extrasProducer.invoke();
        final rl0 provider = new rl0(store, this.factory, extras);
        final String b = viewModelClass.b();
        // A class without a name cannot form a key, so construction fails.
        if (b == null) {
            PreconditionsKt.checkArgument("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key has the AndroidX default-key format:
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the class name.
        this.viewModel = (CollectionSelectionViewModel) provider.e(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b));
        this.events = new EventQueue();
        final kw6 holder = componentFeature.z();
        final StateFlow syncStateFlow = this.viewModel.syncStateFlow;
        holder.b();
        final LifecycleRegistry registry = holder.e;
        final State started = State.STARTED;
        final Flow syncFlow = ya3.y(FlowExtKt.flowWithLifecycle(syncStateFlow, registry, started));
        // Tag 0 collects sync state and tag 1 collects action events. Both run in the holder's
        // scope.
        final CollectionEventsCollector syncCollector = new CollectionEventsCollector(this, null, (byte) 0);
        yqb.A(new qp6(syncFlow, syncCollector, (byte) 2), gp8.l(holder));
        final SharedFlow actionEventsFlow = this.viewModel.actionEventsFlow;
        holder.b();
        final vl1 actionFlow = FlowExtKt.flowWithLifecycle(actionEventsFlow, holder.e, started);
        final CollectionEventsCollector actionCollector = new CollectionEventsCollector(this, null, (byte) 1);
        yqb.A(new qp6(actionFlow, actionCollector, (byte) 2), gp8.l(holder));
    }

    /**
     * The item, client id and "ADD" selection type are written to saved state before the coroutine
     * is launched.
     */
    public final void addToHistory(final int clientId, final HistoryItem historyItem) {
        final CollectionSelectionViewModel viewModel = this.viewModel;
        final zdc savedStateHandle = viewModel.savedStateHandle;
        savedStateHandle.b(historyItem, "CURRENT_HISTORY_ITEM");
        savedStateHandle.b(clientId, "CURRENT_TRANSLATION_CLIENT_ID");
        savedStateHandle.b("ADD", "SELECTION_TYPE");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectCollectionSuspend(viewModel, null, (byte) 1));
    }

    public final void selectItem(final int clientId, final HistoryItem historyItem) {
        final CollectionSelectionViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Nothing is written to saved state here; selection starts directly with fixed arguments.
        viewModel.startCollectionSelection(clientId, 2131952116, false, 1, historyItem, null);
    }
}
