/*
 * Drives MainActivity's main screen as its delegate. onCreate reads feature flags. With the web UI
 * flag the activity shows a single WebView; otherwise it inflates the native layout, restores the
 * selected bottom navigation button, wires each button to a destination and starts lifecycle-bound
 * flows that update the buttons. The selected button lives in the shared BottomNavigationState:
 * onDestinationChanged updates it from the navigation presenter's destinations, and
 * onSaveInstanceState writes it under the key that onCreate reads back. onDispatchTouchEvent
 * watches taps while the translation fragment's panel is open, and hides the soft keyboard when a
 * tap lands outside the listed views.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import java.util.ArrayList;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.SwipableLayout;
import unnamed.mainscreen.DependencyProvider;

public final class MainScreenController implements MainActivityDelegate {
    public final MainActivity activity;
    public final MainComponents components;
    public AppPreferences settingsStore;
    public StateHolders stateHolders;
    public ActivityHolder prefsStore;
    /**
     * Copied from the window attributes at the end of the native setup in onCreate.
     */
    public int softInputMode;
    /**
     * While this is null, onDispatchTouchEvent does nothing.
     */
    public TranslationFragmentHolder fragmentHolder;
    /**
     * Set only in the native branch of onCreate; getContentView depends on it.
     */
    public View contentView;

    public MainScreenController(MainActivity mainActivity, MainComponents components) {
        this.activity = mainActivity;
        this.components = components;
    }

    public final MainComponents getComponent() {
        return this.components;
    }

    @Override
    public final int getScreenType() {
        return 1;
    }

    public final DependencyProvider getDependencies() {
        return this.components;
    }

    public final Navigator getNavigator() {
        return this.components.getNavigator();
    }

    public final TranslatorState getTranslatorState() {
        // Reads the session state from the app component on each call; the cast requires that it
        // holds a TranslatorState.
        return (TranslatorState) this.components.appComponent.sessionState.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivityHolder prefsStore = this.prefsStore;
        // When "div_pro_enabled" is set, the component's observer is attached to the activity
        // lifecycle before any content is created.
        boolean divProEnabled = (prefsStore == null ? null : prefsStore).getBooleanFlag("div_pro_enabled", false);
        MainComponents components = this.components;
        MainActivity activity = this.activity;
        if (divProEnabled) {
            activity.getLifecycle().addObserver((androidx.lifecycle.LifecycleObserver) components.divProObserver.get());
        }
        AppPreferences settingsStore = this.settingsStore;
        if (settingsStore == null) {
            settingsStore = null;
        }
        StateHolders stateHolders = this.stateHolders;
        StateHolders stateHoldersOrNull = stateHolders == null ? null : stateHolders;
        PairedAction pairedAction = new PairedAction(settingsStore, stateHoldersOrNull, (byte) 18);
        // This binding sits outside the UI branch below, so it is registered in both the web and
        // the native mode.
        activity.getLifecycle().addObserver(new LifecycleBinding(pairedAction, settingsStore));
        ActivityHolder prefsStore2 = this.prefsStore;
        // The "web_ui" flag picks the UI. The WebView becomes the whole content with its own back
        // callback, contentView stays null, and none of the bottom navigation setup below runs.
        if ((prefsStore2 == null ? null : prefsStore2).getBooleanFlag("web_ui", false)) {
            WebView webView = ((WebViewFactory) components.webViewFactory.get()).get();
            // Back callbacks use the activity as lifecycle owner and are enabled (true) from the
            // start.
            OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, true, new WebViewBackCallback(webView, this, (byte) 7));
            activity.setContentView(webView);
        } else {
            OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, true, new ControllerBackCallback(this, (byte) 8));
            activity.setContentView(R.layout.mt_activity_main_base);
            // requireViewById throws if the layout lacks the holder, so contentView is non-null
            // after this line.
            this.contentView = androidx.core.app.ActivityCompat.requireViewById(activity, R.id.fragment_holder);
            BottomNavigationState navigationState = (BottomNavigationState) components.bottomNavigationState.get();
            navigationState.getClass();
            // Only a recreated activity restores the button. A missing key yields "TEXT", and the
            // stored name must match a BottomNavigationButton constant because valueOf throws
            // otherwise.
            if (bundle != null) {
                String string = bundle.getString("bottom_navigation_selected_button_index", "TEXT");
                if (string != null) {
                    navigationState.selectedButton = BottomNavigationButton.valueOf(string);
                }
            }
            BottomNavigationSetup navigationSetup = (BottomNavigationSetup) components.bottomNavigationSetup.get();
            // The returned value is discarded; only the call itself is needed.
            navigationSetup.initializer.get();
            TranslateScreenComponents screenComponents = (TranslateScreenComponents) navigationSetup.screenComponents.get();
            MainActivity host = screenComponents.activity;
            NavigationButtonsPresenter dialogPresenter = (NavigationButtonsPresenter) screenComponents.viewHolder.get();
            // bind() runs before the loop looks up each button's view in the presenter's buttons
            // map.
            dialogPresenter.bind();
            for (BottomNavigationButton button : (Iterable<BottomNavigationButton>) BottomNavigationButton.ALL) {
                DestinationArgs destinationArgs = (DestinationArgs) screenComponents.lazyComponent.getValue();
                Object destination;
                // Ordinals 3 and 9 map to no destination, so those buttons get no click listener.
                // Only ordinal 7 uses destinationArgs. An ordinal outside 0–9 ends onCreate at
                // this point.
                switch (button.ordinal()) {
                    case 0:
                        destination = HomeDestination.INSTANCE;
                        break;
                    case 1:
                        destination = new VoiceDestination();
                        break;
                    case 2:
                        destination = new TranslateDestination(null);
                        break;
                    case 3:
                    case 9:
                        destination = null;
                        break;
                    case 4:
                        destination = PopularDestination.INSTANCE;
                        break;
                    case 5:
                        destination = ArticlesDestination.INSTANCE;
                        break;
                    case 6:
                        destination = new CollectionDestination(SectionType.COLLECTION, null, 2);
                        break;
                    case 7:
                        destination = new ExternalDestination(destinationArgs);
                        break;
                    case 8:
                        destination = ConversationDestination.INSTANCE;
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return;
                }
                if (destination == null) {
                    continue;
                }
                BottomNavigationClick clickAction = new BottomNavigationClick(screenComponents, button, destination);
                // A button with no view in the presenter's map is skipped, and its click action
                // goes unused.
                View buttonView = (MtUiControlView) dialogPresenter.buttons.get(button);
                if (buttonView != null) {
                    buttonView.setOnClickListener(new ClickListenerAdapter(clickAction, (byte) 0));
                }
            }
            Flow collections = screenComponents.collectionsRepository.observeCollections();
            Lifecycle lifecycle = host.getLifecycle();
            Lifecycle.State started = Lifecycle.State.STARTED;
            // flowWithLifecycle collects only while the host is at least STARTED and restarts
            // collection each time it gets back there. launchIn ties the job to the host's
            // lifecycle scope, so the presenter receives no collection updates while the host is
            // stopped.
            Flow collectionsFlow = FlowExtKt.flowWithLifecycle(collections, lifecycle, started);
            CollectionsCollector collector = new CollectionsCollector((byte) 10, null, dialogPresenter);
            FlowKt.launchIn(FlowKt.onEach(collectionsFlow, collector), LifecycleOwnerKt.getLifecycleScope(host));
            boolean redesignEnabled = screenComponents.prefs.getBoolean("collections_screen_redesign", false);
            DataSourceHolder2 backend = screenComponents.dataSource;
            // For example, with the redesign flag off and backend C3PO, the sync flow is skipped;
            // with the flag on, or with any other backend, it is collected.
            if (redesignEnabled || backend != DataSourceHolder2.C3PO) {
                Flow syncFlow = FlowExtKt.flowWithLifecycle(screenComponents.collectionsSync.state, host.getLifecycle(), started);
                RedesignCollector redesignCollector = new RedesignCollector(dialogPresenter, redesignEnabled, null);
                FlowKt.launchIn(FlowKt.onEach(syncFlow, redesignCollector), LifecycleOwnerKt.getLifecycleScope(host));
            }
            ((SetupCallback) navigationSetup.callback.get()).onSetupFinished();
            this.softInputMode = activity.getWindow().getAttributes().softInputMode;
            // A fresh start opens the translate destination; after recreation no navigation is
            // issued here.
            if (bundle == null) {
                components.getNavigator().navigate(new TranslateDestination(null));
            }
        }
        // Runs in both UI modes. Every destination the presenter emits is passed through a method
        // reference to onDestinationChanged, with collection bound to the activity lifecycle.
        LifecycleCollect.collect(((NavigationPresenter) components.navigationPresenter.get()).destinations, activity.getLifecycle(),
                new MethodReference(2, this, MainScreenController.class, "onDestinationChanged",
                "onDestinationChanged(Lru/yandex/translate/ui/controllers/navigation/MainNavigationDestination;)V", 4,
                (byte) 6));
        // The results the screens hand the activity's result dispatcher: the settings destination
        // opens the settings screen (GUESS: the activity's reader of them is not in the tree).
        SettingsNavigation.follow(activity, components.g());
    }

    /**
     * Called with each destination the navigation presenter emits: the bottom navigation's
     * selected button follows it, by the button-to-destination mapping of onCreate (saved in
     * onSaveInstanceState). A destination with no button leaves the selection as it is.
     */
    public final void onDestinationChanged(Object destination) {
        int ordinal;
        // The indices mirror the switch in onCreate; for example, a CollectionDestination selects
        // BottomNavigationButton.ALL.get(6). Indices 3 and 9 are never produced.
        if (destination instanceof HomeDestination) {
            ordinal = 0;
        } else if (destination instanceof VoiceDestination) {
            ordinal = 1;
        } else if (destination instanceof TranslateDestination) {
            ordinal = 2;
        } else if (destination instanceof PopularDestination) {
            ordinal = 4;
        } else if (destination instanceof ArticlesDestination) {
            ordinal = 5;
        } else if (destination instanceof CollectionDestination) {
            ordinal = 6;
        } else if (destination instanceof ExternalDestination) {
            ordinal = 7;
        } else if (destination instanceof ConversationDestination) {
            ordinal = 8;
        } else {
            return;
        }
        ((BottomNavigationState) this.components.bottomNavigationState.get()).selectedButton = BottomNavigationButton.ALL.get(ordinal);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        this.components.getIntentHandler().onNewIntent(intent);
    }

    public final IntentHandler getIntentHandler() {
        return this.components.getIntentHandler();
    }

    public final StateProvider getStateProvider() {
        return this.components.getStateProvider();
    }

    public final View getContentView() {
        // Non-null only after the native branch of onCreate has run. In web UI mode, or before
        // onCreate, the call falls through to checkState.
        View view = this.contentView;
        if (view != null) {
            return view;
        }
        PreconditionsKt.checkState("Required value was null.");
        return null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores the enum name under the same key that onCreate reads back into
        // BottomNavigationState.
        bundle.putString("bottom_navigation_selected_button_index", ((BottomNavigationState) this.components.bottomNavigationState.get()).selectedButton.name());
    }

    public final void onRestoreState() {
        // Below API 27 the fallback value is used directly. From 27 on, the theme attribute
        // mtuiNavBackground is resolved, with that same value as its default.
        int navigationBarColor = Build.VERSION.SDK_INT >= 27 ? ThemeUtils.resolveAttrInt(this.activity, R.attr.mtuiNavBackground, -16777216) : -16777216;
        Window window = this.activity.getWindow();
        if (window != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
    }

    public final void openRecord(EventInfo recordEntity) {
        MainComponents components = this.components;
        RecordEventBus recordEventBus = (RecordEventBus) components.recordEventBus.get();
        // The event is set on the bus before navigating, so it is already the bus's current value
        // when the translate destination is requested.
        OpenRecordEvent event = new OpenRecordEvent(recordEntity);
        recordEventBus.events.setValue(event);
        components.getNavigator().navigate(new TranslateDestination(null));
    }

    public final void onPermissionsResult(int action) {
        ((ActionCodeHandler) this.components.actionHandler.get()).handle(action);
    }

    @Override
    public final void onDispatchTouchEvent(MotionEvent motionEvent) {
        TranslationFragmentHolder holder = this.fragmentHolder;
        if (holder != null) {
            TranslationFragment translationFragment = holder.fragment;
            // touchDownPoint is the fragment's own PointF. It is written on ACTION_DOWN below and
            // read on the following ACTION_UP; the same object is mutated, not replaced.
            PointF pointF = translationFragment.touchDownPoint;
            if (FragmentStates.isActive(translationFragment)) {
                TranslationPanel panelState = translationFragment.keyboardHelper;
                SwipableLayout missingLayout = null;
                // Nothing happens unless the fragment is active and its panel reports that it is
                // open.
                if ((panelState == null ? null : panelState).isOpen()) {
                    int action = motionEvent.getAction();
                    // Action 1 is MotionEvent.ACTION_UP and action 0 is ACTION_DOWN.
                    if (action == 1) {
                        ViewGroup inputContainer = translationFragment.swipableLayout;
                        // A tap whose down point was inside the swipable layout never hides the
                        // keyboard. The remaining tests mix the stored down point and the up
                        // event.
                        if (!TouchHits.containsPoint(pointF, inputContainer == null ? null : inputContainer)) {
                            View toolbar = translationFragment.requireView().findViewById(R.id.translation_fragment_toolbar);
                            boolean hitsToolbar = toolbar != null && TouchHits.containsEvent(toolbar, motionEvent);
                            ViewGroup inputContainer2 = translationFragment.swipableLayout;
                            boolean hitsInput = TouchHits.containsEvent(inputContainer2 == null ? null : inputContainer2, motionEvent);
                            TranslationInputController translationInputController = translationFragment.inputController;
                            if (translationInputController == null) {
                                // Without an input controller, the touch is abandoned through
                                // checkState.
                                PreconditionsKt.checkState("Required value was null.");
                                return;
                            }
                            View clearContainer = translationInputController.clearContainer;
                            boolean hitsClear = clearContainer != null && TouchHits.containsEvent(clearContainer, motionEvent);
                            View resultContainer = translationFragment.translationContainer;
                            boolean hitsResult = TouchHits.containsEvent(resultContainer == null ? null : resultContainer, motionEvent);
                            View detectionContainer = translationFragment.requireView().findViewById(R.id.translation_fragment_detection_container);
                            // The detection container is tested against the down point only,
                            // whereas the toolbar, input, clear and result views are tested
                            // against the up event.
                            boolean hitsDetection = detectionContainer != null && TouchHits.containsPoint(pointF, detectionContainer);
                            // Two more views are looked up by id; ids not found in the fragment's
                            // view are dropped before testing.
                            Iterable ids = (Iterable) CollectionsKt.listOf(new Integer[]{2131363266, 2131363267});
                            ArrayList arrayList = new ArrayList();
                            for (Number number : (Iterable<Number>) ids) {
                                View foundView = translationFragment.requireView().findViewById(number.intValue());
                                if (foundView != null) {
                                    arrayList.add(foundView);
                                }
                            }
                            boolean hitsExtra = false;
                            int size = arrayList.size();
                            for (int index = 0; index < size; index++) {
                                View candidate = (View) arrayList.get(index);
                                // An extra view counts as hit only if it is shown and contains
                                // both the down point and the up event.
                                if (candidate.isShown() && TouchHits.containsPoint(pointF, candidate) && TouchHits.containsEvent(candidate, motionEvent)) {
                                    hitsExtra = true;
                                    break;
                                }
                            }
                            // For example, if both down and up land on an empty area outside every
                            // listed view and the layout is not intercepting, the keyboard is
                            // hidden; touching any listed view keeps it open.
                            if (!hitsResult && !hitsClear && !hitsInput && !hitsToolbar && !hitsDetection && !hitsExtra) {
                                SwipableLayout swipableLayout = translationFragment.swipableLayout;
                                if (!(swipableLayout != null ? swipableLayout : missingLayout).intercepting) {
                                    TranslationInputController translationInputController2 = translationFragment.inputController;
                                    if (translationInputController2 != null) {
                                        // Hides the soft keyboard through InputMethodManager,
                                        // using the input edit's window token and flags 0.
                                        View inputEdit = translationInputController2.inputEdit;
                                        ((InputMethodManager) inputEdit.getContext().getSystemService("input_method"))
                                                .hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (motionEvent.getAction() == 0) {
                        // Raw screen coordinates are stored, so the later TouchHits.containsPoint
                        // calls receive screen positions.
                        pointF.set(motionEvent.getRawX(), motionEvent.getRawY());
                    }
                }
            }
        }
    }
}
