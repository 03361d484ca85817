/*
 * Wires a floating panel view model to the UI and shows the offline sheet. The constructor obtains
 * the view model under the key "offline", collects its visible state only while the lifecycle is
 * at least STARTED, and feeds each value to a handler holding this notifier; show then opens a new
 * sheet fragment.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.translate.ui.activities.MainActivity;

public final class MessageNotifier {
    public final ViewModelStoreOwner lifecycle;
    
    public final FlagPreferences presenter;
    
    public final SearchHolder dialog;

    public MessageNotifier(ViewModelStoreOwner viewModelOwner, MainActivity mainActivity, FactoryProvider factoryProvider, SearchHolder searchHolder, FlagPreferences flagPreferences, LifecycleOwner lifecycleOwner) {
        this.lifecycle = viewModelOwner;
        this.dialog = searchHolder;
        this.presenter = flagPreferences;
        FactoryAdapter factoryAdapter = new FactoryAdapter(factoryProvider);
        androidx.lifecycle.ViewModelStore viewModelStore = mainActivity.getViewModelStore();
        CreationExtras creationExtras = mainActivity.getDefaultViewModelCreationExtras();

        // The provider uses the activity's store and default creation extras with the supplied
        // factory wrapped in a FactoryAdapter, so the same key returns the same view model within
        // that store.
        androidx.lifecycle.ViewModelProvider tM = new androidx.lifecycle.ViewModelProvider(viewModelStore, factoryAdapter, creationExtras);

        FloatingPanelViewModel floatingPanelViewModel = (FloatingPanelViewModel) tM.get("offline", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FloatingPanelViewModel.class));

        ObservedFlow visibleFlow = DrawingUtils.asCoroutineFlow(Equality.collectWith(floatingPanelViewModel.visibleState, lifecycleOwner.getLifecycle(), LifecycleState.STARTED));
        MultiSourceLambdaRest messageHandler = new MultiSourceLambdaRest((byte) 26, null, this);

        CoroutineFlows.launchIn(new TransformingFlow(visibleFlow, messageHandler, (byte) 2), ListCache.scopeOf(lifecycleOwner));
    }

    public final void show() {
        this.dialog.getClass();
        // Each call creates a new fragment and shows it under the tag "offline".
        new ComposeSheetFragment().show(this.lifecycle.getFragmentManager(), "offline");
    }
}
