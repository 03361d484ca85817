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
      // Kinds 3 to 7, 10 to 13, 16 to 18 and 20 wait in SwitchingProvider2Rest with the classes they need.
      case 3: case 4: case 5: case 6: case 7: case 10: case 11: case 12: case 13: case 16: case 17: case 18: case 20:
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
}
