/*
 * Hosts the main screen and hands nearly all of its work to a MainActivityDelegate chosen in
 * onCreate from a variant of the translate_redesign flag: a RedesignedMainDelegate over a
 * component graph, or a MainScreenController over MainComponents. Most provider getters forward to
 * that delegate, as do new intents, permission results and instance-state save and restore. Saved
 * state is tagged with the delegate's layout mode name and is dropped in onCreate when the tag
 * does not fit the current mode. stateStore marks startup requirements added in onCreate and
 * onStart and removed in onResume. Account states are fed to handleMainViewState while the
 * activity is started.
 */
package ru.yandex.translate.ui.activities;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import ru.yandex.translate.core.TranslateApp;

import unnamed.AccountViewModel;
import unnamed.ActivityHolder;
import unnamed.ActivityLifecycleHook;
import unnamed.Analytics;
import androidx.lifecycle.LifecycleObserver;
import unnamed.AppPreferences;
import unnamed.AutologinActionHandler;
import unnamed.AuthViewModel;
import unnamed.BaseActivity;
import unnamed.CommonHelpers;
import unnamed.ComponentActivityProducer;
import unnamed.ComponentGraph2;
import unnamed.ComponentGraphFactory;
import unnamed.ConfigLoader;
import unnamed.ErrorReporter;
import unnamed.History;
import unnamed.HistoryHost;
import unnamed.HistoryDependencies;
import unnamed.HistoryDependenciesProvider;
import unnamed.HistoryScreenDependencies;
import unnamed.TranslationDependencies;
import unnamed.TranslationDependenciesProvider;
import unnamed.InjectorCallback;
import unnamed.InjectorHost;
import unnamed.LazyValueSource;
import unnamed.MainComponents;
import unnamed.LifecycleHookManager;
import unnamed.MainActivityDelegate;
import unnamed.MainScreenController;
import unnamed.MainScreenHost;
import unnamed.MainViewModelFactoryProducer;
import unnamed.Metrica;
import unnamed.NavigationState;
import unnamed.RedesignedMainDelegate;
import unnamed.RequirementTracker;
import unnamed.Router;
import unnamed.RouterProvider;
import unnamed.ScreenComponent;
import unnamed.ScreenComponentProvider;
import unnamed.ServiceLocator;
import unnamed.ServiceLocatorProvider;
import unnamed.SettingsGate;
import unnamed.SettingsGateProvider;
import unnamed.StateHolders;
import unnamed.StoreHolder;
import unnamed.TranslateComponent;
import unnamed.TokenController;
import unnamed.TranslatorState;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.StartupRequirement;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.Lifecycle;

public final class MainActivity extends BaseActivity implements HistoryHost, MainScreenHost, SettingsGateProvider,
        HistoryDependenciesProvider, TranslationDependenciesProvider,
        RouterProvider, ServiceLocatorProvider, ScreenComponentProvider {
    public final RequirementTracker stateStore;
    public final ViewModelLazy viewModel;
    public LifecycleObserver lifecycleObserver;
    /**
     * Set in onCreate from AuthViewModel.createController, bound to this activity's lifecycle
     * scope.
     */
    public TokenController viewModelHolder;
    public AuthViewModel presenterFactory;
    public ConfigLoader router;
    /**
     * Chosen in onCreate; every forwarding method below reads it and assumes it has been set.
     */
    public MainActivityDelegate delegate;
    /**
     * Built on the first request and then shared by historyDependencies and
     * translationDependencies.
     */
    private HistoryScreenDependencies historyScreenDependencies;
    public static final int DEFAULT_FLAG = 0;
    /**
     * The selected tab's position, as the tabbed main screen saved it with the instance state
     * (MainActivity$$Icepick). This screen has no tab layout, so nothing sets or reads it here.
     */
    int tabLayoutPosition;

    /**
     * The tabbed main screen's pager, root layout and tab strip, as MainActivity_ViewBinding and
     * the tab listener MainActivity$1 use them. This screen inflates none of them and does not
     * bind views, so they stay null here.
     */
    ru.yandex.translate.ui.widgets.YaViewPager viewPager;
    android.support.design.widget.CoordinatorLayout activityRoot;
    android.support.design.widget.TabLayout tabLayout;

    /**
     * Shows a tab's icon in its selected or unselected look (the tabbed screen's tab listener calls
     * it on select and unselect).
     */
    void updateTabIcon(android.support.design.widget.TabLayout.Tab tab, boolean selected) {
        // GUESS: the tab icons are state lists, so the selected state picks their selected look.
        android.graphics.drawable.Drawable icon = tab.getIcon();
        if (icon != null) {
            // An empty state array clears the selected state again.
            icon.setState(selected ? new int[] {android.R.attr.state_selected} : new int[0]);
        }
    }


    /**
     * ViewModelLazy only stores the class and the three producers here; the AccountViewModel
     * itself is created on the first getValue in onCreate.
     */
    public MainActivity() {
        this.stateStore = new RequirementTracker();
        MainViewModelFactoryProducer factoryProducer = new MainViewModelFactoryProducer(this, (byte) 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ComponentActivityProducer(this, (byte) 4),
                factoryProducer, new ComponentActivityProducer(this, (byte) 5));
    }

    @Override
    public final Router getRouter() {
        return delegate.getNavigator();
    }

    @Override
    public final History getHistory() {
        return delegate.getHistory();
    }

    /**
     * What the history screen (C3poHistoryFragment, opened in the collections screen) takes from
     * its activity, made once from the app's parts (HistoryScreenDependencies).
     */
    @Override
    public final HistoryDependencies historyDependencies() {
        if (historyScreenDependencies == null) {
            historyScreenDependencies = new HistoryScreenDependencies(this);
        }
        return historyScreenDependencies;
    }

    @Override
    public final TranslationDependencies translationDependencies() {
        // Called for its side effect of building the shared instance, so both providers return the
        // same HistoryScreenDependencies.
        historyDependencies();
        return historyScreenDependencies;
    }

    @Override
    public final NavigationState getNavigationState() {
        return delegate.getNavigationState();
    }

    /**
     * Named only by FrameCallbackFactory kind 3, which nothing builds; what it returned is not in
     * the tree.
     */
    public final Object getContent() {
        throw new UnsupportedOperationException("MainActivity.getContent (FrameCallbackFactory kind 3): body not in the tree");
    }

    public final MainComponents getLegacyApi() {
        MainScreenController controller;
        // Only the legacy MainScreenController carries MainComponents; with the redesigned
        // delegate this warns and returns null, so callers must handle null.
        if (delegate instanceof MainScreenController) {
            controller = (MainScreenController) delegate;
        } else {
            controller = null;
        }
        if (controller != null) {
            return controller.components;
        }
        ErrorReporter.warn("Legacy API requested for redesigned main activity");
        return null;
    }

    @Override
    public final ScreenComponent getScreenComponent() {
        return delegate.getScreenComponent();
    }

    @Override
    public final ServiceLocator getServiceLocator() {
        return delegate.getServiceLocator();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The delegate sees every touch before normal dispatch and outside the try, so its own
        // exceptions are not caught; exceptions from the view dispatch are reported and the event
        // counts as unhandled.
        delegate.onDispatchTouchEvent(event);
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            Metrica.reportError(null, e);
            return false;
        }
    }

    @Override
    public final TranslatorState getTranslatorState() {
        return delegate.getTranslatorState();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // MAIN_ACTIVITY_CREATE is added here and MAIN_ACTIVITY_START in onStart. onResume removes both.
        stateStore.addRequirement(StartupRequirement.MAIN_ACTIVITY_CREATE);
        // The theme is set before super.onCreate so the base class and the layouts created later
        // use it.
        super.setTheme(2132018642);
        Context applicationContext = getApplicationContext().getApplicationContext();
        if (applicationContext instanceof InjectorHost) {
            ru.yandex.translate.core.ServiceLocator injector = ((TranslateApp) (InjectorHost) applicationContext).eventBus;
            // The flag becomes 2 or 1 and Analytics.ordinal maps that to a variant: 1 builds the
            // redesigned delegate, 0 the legacy controller, and any other value reports an error
            // and leaves onCreate early.
            int variant = Analytics.ordinal(
                    injector.getFeatures().getBooleanFlag("translate_redesign", false) ? 2 : 1);
            MainActivityDelegate screenDelegate;
            if (variant != 0) {
                if (variant != 1) {
                    ErrorReporter.report();
                    return;
                }
                // The redesigned path adds an ActivityLifecycleHook observer before its component
                // graph is created for this activity.
                getLifecycle().addObserver(new ActivityLifecycleHook(this,
                        (LifecycleHookManager) injector.getComponent().lifecycleHookManager.get(),
                        new InjectorCallback(injector, (byte) 3)));
                TranslateComponent component = injector.getComponent();
                ComponentGraph2 componentGraph2 = new ComponentGraphFactory(component.self).create(this);
                screenDelegate = new RedesignedMainDelegate(this, componentGraph2);
            } else {
                TranslateComponent root = injector.getComponent().self;
                MainComponents legacyApi = new MainComponents(root, this);
                MainScreenController controller = new MainScreenController(this, legacyApi);
                // The controller's three stores are filled from the root component after
                // construction.
                controller.settingsStore = (AppPreferences) root.preferences.get();
                controller.stateHolders = (StateHolders) root.stateHolders.get();
                controller.prefsStore = (ActivityHolder) root.activityHolder.get();
                screenDelegate = controller;
            }
            delegate = screenDelegate;
            int mode = screenDelegate.getScreenType();
            // Drop state saved by the other main screen variant
            if (bundle != null) {
                String savedVariant = bundle.getString("main_activity_variant");
                // The bundle is kept when the saved name equals the current mode's name, or when
                // no name was saved and the mode is 1; for example, a bundle without the tag under
                // mode 2 is dropped.
                if (!Intrinsics.areEqual(savedVariant, CommonHelpers.layoutModeName(mode)) && (savedVariant != null || mode != 1)) {
                    bundle = null;
                }
            }
            // The same possibly nulled bundle goes to super.onCreate and to delegate.onCreate, so
            // both restore or both start fresh.
            super.onCreate(bundle);

            TranslateComponent translateComponent = injector.getComponent();
            presenterFactory = (AuthViewModel) translateComponent.authViewModel.get();
            router = (ConfigLoader) translateComponent.configLoader.get();
            LazyValueSource resolvers = (LazyValueSource) translateComponent.lazyValueSource.get();
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) translateComponent.ioDispatcher.get();
            CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) translateComponent.mainDispatcher.get();
            lifecycleObserver = (LifecycleObserver) translateComponent.lifecycleObserver.get();

            delegate.onCreate(bundle);
            Lifecycle lifecycle = getLifecycle();
            lifecycle.addObserver(lifecycleObserver);

            Object configValue = router.getConfig();
            viewModelHolder = presenterFactory.createController(this, LifecycleOwnerKt.getLifecycleScope(this));
            // flowWithLifecycle collects the account flow only while the activity is at least
            // STARTED; each value reaches handleMainViewState through the AutologinActionHandler,
            // and the job ends with the lifecycle scope.
            Flow states = FlowExtKt.flowWithLifecycle(((AccountViewModel) viewModel.getValue()).accountFlow, getLifecycle(), State.STARTED);
            AutologinActionHandler handler = new AutologinActionHandler(2, this, MainActivity.class, "handleMainViewState",
                    "handleMainViewState(Lru/yandex/translate/viewmodels/MainViewState;)V", 4);
            FlowKt.launchIn(FlowKt.onEach(states, handler), LifecycleOwnerKt.getLifecycleScope(this));
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first, so getIntent already returns the new intent when the delegate
        // handles it.
        setIntent(intent);
        delegate.onNewIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code reaches the delegate; the permission and result arrays are not
        // forwarded.
        delegate.onPermissionsResult(requestCode);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        delegate.onRestoreState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both are removed on every resume, so the MAIN_ACTIVITY_START that each onStart adds
        // again is cleared each time.
        stateStore.removeRequirement(StartupRequirement.MAIN_ACTIVITY_CREATE);
        stateStore.removeRequirement(StartupRequirement.MAIN_ACTIVITY_START);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The mode name is written before super.onSaveInstanceState and read back in onCreate to
        // decide whether the saved state still fits.
        bundle.putString("main_activity_variant", CommonHelpers.layoutModeName(delegate.getScreenType()));
        super.onSaveInstanceState(bundle);
        delegate.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        // Added before super.onStart, so the requirement is recorded before the lifecycle reaches
        // STARTED.
        stateStore.addRequirement(StartupRequirement.MAIN_ACTIVITY_START);
        super.onStart();
    }

    @Override
    public final SettingsGate getSettingsGate() {
        return delegate.getSettingsGate();
    }

    @Override
    public final StoreHolder getStoreHolder() {
        return delegate.getStoreHolder();
    }
}
