package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.Lazy;

/**
 * Builds one of many objects, chosen by caseId. Each get() asks the four wrapped providers again,
 * and every case except 15 constructs a new object on each call.
 */
public final class SwitchingProvider2 implements ValueProvider4 {

  public final byte caseId;

  public final ValueProvider4 firstProvider;

  public final ValueProvider4 secondProvider;

  public final ValueProvider4 thirdProvider;

  public final ValueProvider4 fourthProvider;

  /**
   * The parameter names fit only one binding. In other cases the same four slots carry unrelated
   * types, so what a slot holds depends on caseId and on the cast in that case.
   */
  public SwitchingProvider2(final ValueProvider4 frag, final ValueProvider4 activity, final ValueProvider4 context,
                            final ValueProvider4 lessonAddUseCase, final byte caseId) {
    this.caseId = caseId;
    this.firstProvider = frag;
    this.secondProvider = activity;
    this.thirdProvider = context;
    this.fourthProvider = lessonAddUseCase;
  }

  @Override
  public Object get() {
    // Case numbers must match the ids passed at construction. Any other byte, negative ones
    // included, falls to default and builds the app starter.
    switch (caseId) {
      case 1: {
        final Context context = (Context) firstProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) secondProvider.get();
        final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) thirdProvider.get();
        final LazyValueSource backupJsonClient =
                (LazyValueSource) fourthProvider.get();
        // All four providers are still resolved, though the returned holder uses none of them.
        return new EmptyHolder();
      }
      case 2: {
        final Context context = (Context) firstProvider.get();
        final LazyValueSource imageLoader = (LazyValueSource) secondProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) thirdProvider.get();
        final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) fourthProvider.get();
        // As in case 1, every slot is resolved and then ignored.
        return new EmptyHolder();
      }
      case 9: {
        final Context context = (Context) firstProvider.get();
        final ValueHolder8 internetAvailability = (ValueHolder8) secondProvider.get();
        final TranslateHolder actualDataChangeReceiver = (TranslateHolder) thirdProvider.get();
        final ActivityHolder appSettingsObserver = (ActivityHolder) fourthProvider.get();
        final NetworkCapabilityFilter callbackDispatcher =
                new NetworkCapabilityFilter(appSettingsObserver, actualDataChangeReceiver);
        return new NetworkMonitor(context,
                internetAvailability, callbackDispatcher);
      }
      case 8: {
        final Context context = (Context) firstProvider.get();
        final FlowHolder appFragmentFactory = (FlowHolder) secondProvider.get();
        final TranslateHolder intentRouter = (TranslateHolder) thirdProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) fourthProvider.get();
        return new ImageRequestHandler(context, appFragmentFactory, intentRouter, coroutineScope);
      }
      case 23: {
        final AuthPresenter startScreenCoordinator = (AuthPresenter) firstProvider.get();
        final RepositoryHolder intentDispatcher = (RepositoryHolder) secondProvider.get();
        final ActivityHolder voice = (ActivityHolder) thirdProvider.get();
        final CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) fourthProvider.get();
        // Variant byte 1 selects how the settings are adapted.
        final PrefsAdapter prefsAdapter = new PrefsAdapter(voice, (byte) 1);
        return new SubscriptionController(startScreenCoordinator,
                intentDispatcher,
                prefsAdapter,
                mainDispatcher);
      }
      case 26: {
        final ObserverBinder navController = (ObserverBinder) firstProvider.get();
        final LocalizedStringResolver useCase = (LocalizedStringResolver) secondProvider.get();
        final WidgetTracker actionHandler = (WidgetTracker) thirdProvider.get();
        final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) fourthProvider.get();
        return new WidgetCoordinator(navController,
                useCase,
                actionHandler,
                ioDispatcher);
      }
      case 24: {
        final Context context = (Context) firstProvider.get();
        final ActivityHolder activityContainerFactory = (ActivityHolder) secondProvider.get();
        final ConfigLoader uiConfigInstallerImpl = (ConfigLoader) thirdProvider.get();
        final ObservableStateMap appSizeClassUseCase =
                (ObservableStateMap) fourthProvider.get();
        return new PreferenceStateBinder(context,
                activityContainerFactory,
                appSizeClassUseCase,
                uiConfigInstallerImpl);
      }
      case 21: {
        final ActivityHolder asr = (ActivityHolder) firstProvider.get();
        final Context realLangsAdapterFactory = (Context) secondProvider.get();
        final TokenHolder inputTypeTracker = (TokenHolder) thirdProvider.get();
        final VoiceSettings crashlyticsLogger =
                (VoiceSettings) fourthProvider.get();
        // Four language codes always; "ar" is appended only when the stored flag is true.
        final ArrayList remoteConfigManager =
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"en", "ru", "tr", "tt"});
        if (asr.getBooleanFlag("tts_arabic_lang", false)) {
          remoteConfigManager.add("ar");
        }
        return new TranslateStatsTracker(realLangsAdapterFactory,
                remoteConfigManager, inputTypeTracker, crashlyticsLogger);
      }
      case 22: {
        final SettingsRepository userRepository = (SettingsRepository) firstProvider.get();
        final ViewHolderFactory2 realAnnotationGenerator = (ViewHolderFactory2) secondProvider.get();
        final ModeSwitchReporter realViewRegister = (ModeSwitchReporter) thirdProvider.get();
        final CoroutineScope authUseCase = (CoroutineScope) fourthProvider.get();
        return new SearchViewModel(userRepository, realAnnotationGenerator, realViewRegister, authUseCase);
      }
      case 0: {
        final ActivityHolder appSettings = (ActivityHolder) firstProvider.get();
        final View rootView = (View) secondProvider.get();
        final ConfigProvider2 keyValueStorage = (ConfigProvider2) thirdProvider.get();
        final AdEventReporter adEventReporter = (AdEventReporter) fourthProvider.get();
        // The feature set is looked up before the stored flag, so this lookup runs even when the
        // flag is off.
        boolean enabled = FeatureFlags2.getEnabledRegions(appSettings)
                .contains(CoroutineFlows.getCountry(rootView.getContext()));
        // The ad feed is built only when the stored flag is set, the configuration counts as a
        // tablet and the feature set holds the region key. Otherwise a no-op implementation is
        // returned, so this case never yields null.
        return appSettings.getBooleanFlag("ad_bottom_feed_enabled", false)
                && ConfigurationUtil.isTablet(rootView.getContext().getResources().getConfiguration())
                && enabled
                ? new BottomFeedAds(rootView.getContext(), keyValueStorage, adEventReporter)
                : new NoBottomFeedAds();
      }
      case 14: {
        final AuthViewModel authUseCase = (AuthViewModel) firstProvider.get();
        final RepositoryHolder shareUseCase = (RepositoryHolder) secondProvider.get();
        final ActivityHolder openOfferUseCase = (ActivityHolder) thirdProvider.get();
        final CoroutineDispatcher authSharedFlow = (CoroutineDispatcher) fourthProvider.get();
        return new AuthCoordinator(authUseCase, shareUseCase, openOfferUseCase, authSharedFlow);
      }
      case 15: {
        final View potentialLandscapeView = (View) firstProvider.get();
        final ActivityHolder appearanceUseCase = (ActivityHolder) secondProvider.get();
        // The Compose selector (the fourth provider) is taken only where the view holds a
        // ComposeView under the id svLangSelector; the app's resources declare no such id
        // (R.id has none), so no layout holds one and the third provider always gives the binder
        // (ScreenComponent2's router presenter: DelegatingProvider kind 0's HeaderViewModel).
        return thirdProvider.get();
      }
      case 19: {
        final ModelHolder3 webLangsComponent = (ModelHolder3) firstProvider.get();
        final SearchViewModel getCategoryFlowUseCase = (SearchViewModel) secondProvider.get();
        final ViewHolderFactory2 stateFlowApp = (ViewHolderFactory2) thirdProvider.get();
        final ModeSwitchReporter updateCategoryActionUseCase =
                (ModeSwitchReporter) fourthProvider.get();
        return new ScreenCoordinator(webLangsComponent, getCategoryFlowUseCase, stateFlowApp, updateCategoryActionUseCase);
      }
      case 25: {
        final ProviderBuilderImpl inputSelectorCoordinator =
                (ProviderBuilderImpl) firstProvider.get();
        final StateHolderPair realBaseActivityHelper = (StateHolderPair) secondProvider.get();
        final ModelHolder3 grpcChannelProvider =
                (ModelHolder3) thirdProvider.get();
        final SourceResultReporter authorizationInterceptorFactory =
                (SourceResultReporter) fourthProvider.get();
        return new TextSourceRepository(inputSelectorCoordinator,
                realBaseActivityHelper,
                grpcChannelProvider,
                authorizationInterceptorFactory);
      }
      case 7: {
        // ScreenComponent2's stepProvider (ScreenPartsInitializer part k: the fragment only gets it).
        // SwitchingProvider2Rest builds SearchSuggestions(LifecycleOwner, Resources, RenderConfig,
        // SearchSource) from these four inputs; neither SearchSuggestions nor SearchSource is in the
        // tree, and no reader calls anything on the part. GUESS: a part that does nothing; the
        // inputs are not asked (the fourth, the scope's idProvider, has no binding).
        return new UnshownScreenPart("SwitchingProvider2 kind 7 (SearchSuggestions)");
      }
      case 17: {
        // ScreenComponent2's pendingPresenter (ScreenPartsInitializer part j, started by the
        // fragment as a ScreenPart). SwitchingProvider2Rest looks up the fragment's ScreenViewModel
        // and wraps it with the ViewModelBinder (third input) and the ComposeViewFactory (fourth,
        // kind 18) in a ScreenViewModelBinding; that class, and the view-model lookup's own
        // (ProviderFunction, LazySupplier, ViewModelStoreImpl), are not in the tree. GUESS: a part
        // whose start does nothing; the inputs are not asked.
        return new UnshownScreenPart("SwitchingProvider2 kind 17 (ScreenViewModelBinding)");
      }
      case 13: {
        // ScreenComponent2's presenterProvider: TranslationInputController's ClearState (its 9th
        // parameter; ProviderGroup kind 0's 10th input). SwitchingProvider2Rest builds InputToggle
        // (class not in the tree) from the input views, the redesign flag and a check over the
        // offline state and the network (ViewHolderWrapper kind 1, not in the tree either).
        final InputViews views = (InputViews) firstProvider.get();
        final ActivityHolder appSettings = (ActivityHolder) secondProvider.get();
        final OfflineStateController offline = (OfflineStateController) thirdProvider.get();
        final NetworkMonitor network = (NetworkMonitor) fourthProvider.get();
        final View root = views.editText.getRootView();
        final ClearState clearState = new ClearState(null,
                root.findViewById(ru.yandex.translate.R.id.input_zoom_in_button),
                root.findViewById(ru.yandex.translate.R.id.input_zoom_out_button),
                root.findViewById(ru.yandex.translate.R.id.camera_button),
                onlineCheck(offline, network));
        // GUESS: the flag the Rest hands over restricts the zoom-out button; the camera starts available
        // (the presenter turns it off from the camera capability).
        clearState.restricted = FeatureFlags2.isFeatureEnabled(appSettings);
        clearState.cameraAvailable = true;
        return clearState;
      }
      case 16: {
        // ScreenComponent2's dialogPresenterProvider: TranslationInputController's MicButtonState (its
        // 10th parameter; ProviderGroup kind 0's 11th input). SwitchingProvider2Rest builds
        // InputToggleAlt (not in the tree) from the same inputs as kind 13 (its check: ViewHolderWrapper
        // kind 0).
        final InputViews views = (InputViews) firstProvider.get();
        final ActivityHolder appSettings = (ActivityHolder) secondProvider.get();
        final OfflineStateController offline = (OfflineStateController) thirdProvider.get();
        final NetworkMonitor network = (NetworkMonitor) fourthProvider.get();
        final View root = views.editText.getRootView();
        // GUESS: the analyze button starts not analyzing.
        return new MicButtonState(root.findViewById(ru.yandex.translate.R.id.input_analyze_button),
                onlineCheck(offline, network));
      }
      case 20: {
        // ScreenComponent2's routeSwitch, which DelegatingProvider kind 0 hands to HeaderViewModel:
        // SwitchingProvider2Rest builds InputCoordinator(TextState, SearchSource,
        // TranslationInputController, LifecycleOwner). The text state and the search source (the
        // scope's idProvider, no binding) are kept as their bindings, not asked.
        return new InputCoordinator(firstProvider, secondProvider,
                (TranslationInputController) thirdProvider.get(), (LifecycleOwner) fourthProvider.get());
      }
      // Kinds 3 to 6, 10 to 12 and 18 wait in SwitchingProvider2Rest with the classes they need.
      case 3: case 4: case 5: case 6: case 10: case 11: case 12: case 18:
          throw new IllegalStateException("No SwitchingProvider2 kind " + caseId);
      default: {
        final Context context = (Context) firstProvider.get();
        final CoroutineScope appCoroutineScope = (CoroutineScope) secondProvider.get();
        final WidgetCoordinator appCoordinator = (WidgetCoordinator) thirdProvider.get();
        final CoroutineDispatcher appDispatcher = (CoroutineDispatcher) fourthProvider.get();
        // The application context is cast to Application. A context whose application context is
        // not an Application throws ClassCastException here.
        return new AppStarter(((Application) context.getApplicationContext()), appCoroutineScope,
                appCoordinator, appDispatcher);
      }
    }
  }

  /**
   * The input buttons' check over the offline mode and the network (kinds 13 and 16; the Rest's
   * ViewHolderWrapper kinds 1 and 0, not in the tree). GUESS: the online-only buttons show while the
   * network is connected and the offline mode is off.
   */
  private static Function0 onlineCheck(final OfflineStateController offline, final NetworkMonitor network) {
    return () -> Boolean.valueOf(!Boolean.TRUE.equals(offline.offlineModeState.getValue())
            && Boolean.TRUE.equals(network.connectedFlow.getValue()));
  }
}
