/*
 * Provides one of three screen controllers, chosen by the constructor that built the factory and
 * recorded in variant. Each constructor stores ten dependency providers into the same fields in
 * its own order, and get() reads them back with casts that depend on that order, so a constructor
 * and its case must change together. Variant 0 also obtains two view models from stores owned by
 * the host, variant 1 picks a compact or a full layout from the view's context, and the last
 * variant builds a list screen.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import android.content.res.Resources;
import android.view.View;

public final class ScreenFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final ValueProvider4 sixth;
    public final ValueProvider4 seventh;
    public final ValueProvider4 eighth;
    public final ValueProvider4 ninth;
    public final ValueProvider4 tenth;
    /**
     * Set to 0, 1 or 2 by the constructor; get() handles any value other than 0 and 1 like 2.
     */
    public final byte variant;

    /**
     * ninth must be a StateFactoryProvider, and second, third and seventh are qw7 providers; get()
     * relies on these types.
     */
    public ScreenFactory(ValueProvider4 first, qw7 second, qw7 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, qw7 seventh,
                         ValueProvider4 eighth, StateFactoryProvider ninth, ValueProvider4 tenth) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Here ninth is the fourth parameter, and get() reads its a field directly instead of calling
     * get() on it.
     */
    public ScreenFactory(qw7 first, ValueProvider4 second, ValueProvider4 third, qw7 ninth, ValueProvider4 fourth, ValueProvider4 fifth, qw7 sixth,
                         ValueProvider4 seventh, ValueProvider4 eighth, ValueProvider4 tenth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.ninth = ninth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.tenth = tenth;
    }

    /**
     * tenth comes first and ninth seventh; get() casts them back to ListControllerProvider and
     * DelegatingProvider before use.
     */
    public ScreenFactory(ListControllerProvider tenth, WrapperProvider first, qw7 second, qw7 third, qw7 fourth,
                         ValueProvider4 fifth, DelegatingProvider ninth, qw7 sixth, ValueProvider4 seventh, ServiceProvider3 eighth) {
        this.variant = 2;
        this.tenth = tenth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.ninth = ninth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                PanelBinder binder = (PanelBinder) this.first.get();
                ScreenTracker tracker = (ScreenTracker) this.second.get();
                View view = (View) this.third.get();
                Holder holder = (Holder) this.fourth.get();
                DisplaySettings displaySettings = (DisplaySettings) this.fifth.get();
                OverlayController overlay = (OverlayController) this.sixth.get();
                ScreenHost host = (ScreenHost) this.seventh.get();
                PanelViewModelFactory panelFactory = (PanelViewModelFactory) this.eighth.get();
                StateViewModelFactory stateFactory = (StateViewModelFactory) ((StateFactoryProvider) this.ninth).get();
                PrefsStore prefs = (PrefsStore) this.tenth.get();
                Resources resources = view.getResources();
                // View models are obtained through a ViewModelProvider bound to the host
                OwnerProducer panelOwner = new OwnerProducer(host, (byte) 2);
                // The owner is resolved lazily without locking, on first use by the store and
                // extras lambdas, which both run right below.
                Lazy panelOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(panelOwner, (byte) 18));
                KClass panelClass = Reflection.getOrCreateKotlinClass(PanelViewModel.class);
                Function0 panelStore = new ViewModelLambda(panelOwnerLazy, (byte) 12);
                Function0 panelExtras = new ViewModelLambda(panelOwnerLazy, (byte) 13);
                androidx.lifecycle.ViewModelStore panelStoreValue = (androidx.lifecycle.ViewModelStore) panelStore.invoke();
                CreationExtras panelExtrasValue = (CreationExtras) panelExtras.invoke();
                rl0 panelProvider = new rl0(panelStoreValue, panelFactory, panelExtrasValue);
                // The key joins a fixed prefix with the class name; a class whose name is null
                // fails the precondition instead of getting a key.
                String panelName = panelClass.b();
                if (panelName != null) {
                    PanelViewModel panelViewModel = (PanelViewModel) panelProvider.e(panelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(panelName));
                    // The state view model goes through the same steps with its own owner, its own
                    // factory and its own key.
                    OwnerProducer stateOwner = new OwnerProducer(host, (byte) 3);
                    Lazy stateOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(stateOwner, (byte) 19));
                    KClass stateClass = Reflection.getOrCreateKotlinClass(StateViewModel.class);
                    Function0 stateStore = new ViewModelLambda(stateOwnerLazy, (byte) 14);
                    Function0 stateExtras = new ViewModelLambda(stateOwnerLazy, (byte) 15);
                    androidx.lifecycle.ViewModelStore stateStoreValue = (androidx.lifecycle.ViewModelStore) stateStore.invoke();
                    CreationExtras stateExtrasValue = (CreationExtras) stateExtras.invoke();
                    rl0 stateProvider = new rl0(stateStoreValue, stateFactory, stateExtrasValue);
                    String stateName = stateClass.b();
                    if (stateName != null) {
                        StateViewModel stateViewModel = (StateViewModel) stateProvider.e(stateClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(stateName));
                        // The feature flag is read from prefs once, when the controller is
                        // created, and passed into it.
                        boolean enabled = FeatureFlags2.isEnabled(prefs);
                        return new ComposePanelController(view, resources, binder, tracker, holder, displaySettings,
                                overlay, panelViewModel, stateViewModel, enabled);
                    }
                    // Reached when a class name is null; the message states the precondition, and
                    // the null below is returned only if that call comes back.
                    PreconditionsKt.checkArgument("Local and anonymous classes can not be ViewModels");
                } else {
                    PreconditionsKt.checkArgument("Local and anonymous classes can not be ViewModels");
                }
                return null;
            }

            case 1: {
                View view = (View) this.first.get();
                OverlayController overlay = (OverlayController) this.second.get();
                InsetsHelper insets = (InsetsHelper) this.third.get();
                // Unlike the other fields, ninth is not asked through get(); its stored a value is
                // used as the content.
                CompactContent content = (CompactContent) ((qw7) this.ninth).a;
                PanelRouter router = (PanelRouter) this.fourth.get();
                SheetHelper sheet = (SheetHelper) this.fifth.get();
                ScreenTracker tracker = (ScreenTracker) this.sixth.get();
                PanelActions actions = (PanelActions) this.seventh.get();
                ScreenConfig config = (ScreenConfig) this.eighth.get();
                PrefsStore prefs = (PrefsStore) this.tenth.get();
                Object layout;
                // yqb.w on the view's context decides between the compact layout, which takes only
                // content, tracker and config, and the full layout, which takes the remaining
                // dependencies and the flag from prefs.
                if (yqb.w(view.getContext())) {
                    layout = new CompactLayout(content, tracker, config);
                } else {
                    Resources resources = view.getResources();
                    boolean enabled = FeatureFlags2.isEnabled(prefs);
                    layout = new FullLayout(view, resources, overlay, insets, router, sheet, actions, tracker,
                            config, enabled);
                }
                return layout;
            }

            default: {
                // The list variant reads each of the ten providers once and passes all results to
                // ListScreenController.
                ListController controller = (ListController) ((ListControllerProvider) this.tenth).get();
                ListBinder binder = (ListBinder) this.first.get();
                ScreenTracker tracker = (ScreenTracker) this.second.get();
                View view = (View) this.third.get();
                ScreenHost host = (ScreenHost) this.fourth.get();
                ListSource source = (ListSource) this.fifth.get();
                ListState state = (ListState) ((DelegatingProvider) this.ninth).get();
                ListTracker listTracker = (ListTracker) this.sixth.get();
                PanelRouter router = (PanelRouter) this.seventh.get();
                ListSettings settings = (ListSettings) this.eighth.get();
                return new ListScreenController(view, controller, binder, tracker, host, source, state,
                        listTracker, router, settings);
            }
        }
    }
}
