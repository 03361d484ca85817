/*
 * A single provider class that builds one object per get() call from four delegate providers, with
 * switchId choosing the construction branch. Each call resolves the delegates that branch needs
 * and constructs a fresh object. The id fixes which constructor runs and how each slot's result is
 * cast, so a delegate wired into the wrong slot fails with ClassCastException only when get()
 * runs, not when this provider is built.
 */
package unnamed;

import unnamed.widgetstartup.SyncController;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.yandex.div.core.dagger.Div2Component;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class SwitchingProvider4 implements ValueProvider4 {

  /**
   * Values 0 to 11 pick a numbered case, and any other value falls through to the default branch.
   */
  public final byte switchId;
  public final ValueProvider4 firstProvider;
  public final ValueProvider4 secondProvider;
  public final ValueProvider4 thirdProvider;
  public final ValueProvider4 fourthProvider;

  /**
   * This form always selects case 0, with provider1 to provider4 filling the four slots in order.
   */
  public SwitchingProvider4(Owner owner, SwitchingProvider3 provider1, ValueProvider4 provider2, ValueHolder provider3, ValueProvider4 provider4) {
    this.switchId = 0;
    firstProvider = provider1;
    secondProvider = provider2;
    thirdProvider = provider3;
    fourthProvider = provider4;
  }

  /**
   * In this general form the caller chooses both the four slots and the case id.
   */
  public SwitchingProvider4(final ValueProvider4 firstProvider, final ValueProvider4 secondProvider, final ValueProvider4 thirdProvider, final ValueProvider4 fourthProvider, byte switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Puts component in the first slot and the three given providers in the next three, with case 7.
   * component must therefore itself be a ValueProvider4 that yields a Context, and the parameter
   * named firstProvider feeds the second slot, which is read as an ActivityHolder.
   */
  public static SwitchingProvider4 create(final ComponentHolder component, final ValueProvider4 firstProvider, final ValueProvider4 secondProvider, final ValueProvider4 thirdProvider) {
    return new SwitchingProvider4(component, firstProvider, secondProvider, thirdProvider, (byte) 7);
  }

  @Override
  public final Object get() {
    // The fields are copied to locals once, and each case then calls get() on the slots it uses.
    final byte switchId = this.switchId;
    final ValueProvider4 fourthProvider = this.fourthProvider;
    final ValueProvider4 thirdProvider = this.thirdProvider;
    final ValueProvider4 secondProvider = this.secondProvider;
    final ValueProvider4 firstProvider = this.firstProvider;
    switch (switchId) {
      case 0: {
        // Builds a configuration from the image loader, every feature in the set and the delegate,
        // then wraps the context in a ContextThemeWrapper with a fixed theme. It returns a
        // DivHolder made from four objects taken from the resulting Div2Component, plus
        // ItemActionCallback.allAction, and each call builds a new wrapper and component.
        Context context = (Context) firstProvider.get();
        DrawableLoader localImageLoader = (DrawableLoader) secondProvider.get();
        Set features = (Set) thirdProvider.get();
        ProviderDelegate providerDelegate = (ProviderDelegate) fourthProvider.get();
        ConfigBuilder builder = new ConfigBuilder(localImageLoader);
        // The set is iterated with an unchecked cast, so a non-Feature element throws
        // ClassCastException.
        for (Feature feature : (Set<Feature>) features) {
          builder.features.add(feature);
        }
        builder.delegate = providerDelegate;
        Config config = builder.build();
        DivContextWrapper wrapper = new DivContextWrapper(new ContextThemeWrapper(context, 2132017476), config, null, 12);
        Div2Component div2Component = wrapper.component;
        return new DivHolder(div2Component.f(), div2Component.h(), div2Component.e(), div2Component.H(), ItemActionCallback.allAction);
      }
      case 1: {
        // This case, case 2 and cases 4 through 11 pass the four resolved values to a single
        // constructor in slot order, reading the slots first to fourth.
        CoroutineScope coroutineScopeOwner = (CoroutineScope) firstProvider.get();
        CoroutineDispatcher defaultCoroutineDispatcher = (CoroutineDispatcher) secondProvider.get();
        Store store = (Store) thirdProvider.get();
        Config1 config = (Config1) fourthProvider.get();
        return new Controller(coroutineScopeOwner, defaultCoroutineDispatcher, store, config);
      }
      case 2: {
        OkHttpClient okHttpClient = (OkHttpClient) firstProvider.get();
        CoroutineScope coroutineScopeOwner = (CoroutineScope) secondProvider.get();
        Cache cache = (Cache) thirdProvider.get();
        Clock clock = (Clock) fourthProvider.get();
        return new RequestService(okHttpClient, coroutineScopeOwner, cache, clock);
      }
      case 3: {
        // Here the second slot is not resolved: the provider itself is handed to DrawableLoader,
        // and only slots one, three and four are read, in that order.
        Context context = (Context) firstProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) thirdProvider.get();
        CoroutineScope coroutineScopeOwner = (CoroutineScope) fourthProvider.get();
        return new DrawableLoader(context, secondProvider, okHttpClient, coroutineScopeOwner);
      }
      case 4: {
        OkHttpClient okHttpClient = (OkHttpClient) firstProvider.get();
        RequestFactory requestFactory = (RequestFactory) secondProvider.get();
        CoroutineScope coroutineScopeOwner = (CoroutineScope) thirdProvider.get();
        ConfigStore configStore = (ConfigStore) fourthProvider.get();
        return new HttpSource(okHttpClient, requestFactory, coroutineScopeOwner, configStore);
      }
      case 5: {
        ContentRepository repository = (ContentRepository) firstProvider.get();
        LocalizedStringResolver strings = (LocalizedStringResolver) secondProvider.get();
        WidgetTracker tracker = (WidgetTracker) thirdProvider.get();
        CoroutineDispatcher defaultCoroutineDispatcher = (CoroutineDispatcher) fourthProvider.get();
        return new Gateway(repository, strings, tracker, defaultCoroutineDispatcher);
      }
      case 6: {
        Application application = (Application) firstProvider.get();
        CoroutineScope coroutineScopeOwner = (CoroutineScope) secondProvider.get();
        StartupSettings settings = (StartupSettings) thirdProvider.get();
        SyncController flowConfig = (SyncController) fourthProvider.get();
        return new StartupCoordinator(application, coroutineScopeOwner, settings, flowConfig);
      }
      case 7: {
        Context context = (Context) firstProvider.get();
        ActivityHolder holder = (ActivityHolder) secondProvider.get();
        AppPreferences appPreferences = (AppPreferences) thirdProvider.get();
        TranslateAnalytics analytics = (TranslateAnalytics) fourthProvider.get();
        return new LauncherIconManager(context, holder, appPreferences, analytics);
      }
      case 8: {
        // Cases 8 and 9 both build a ViewModel and differ only in the type they expect from the
        // third slot.
        Host localization = (Host) firstProvider.get();
        Tracker clock = (Tracker) secondProvider.get();
        Factory bridgeClientFactory = (Factory) thirdProvider.get();
        Navigator router = (Navigator) fourthProvider.get();
        return new ViewModel(localization, clock, bridgeClientFactory, router);
      }
      case 9: {
        Host localization = (Host) firstProvider.get();
        Tracker clock = (Tracker) secondProvider.get();
        ViewModelFactory3 snackbarHostStateFactory = (ViewModelFactory3) thirdProvider.get();
        Navigator router = (Navigator) fourthProvider.get();
        return new ViewModel(localization, clock, snackbarHostStateFactory, router);
      }
      case 10: {
        Navigator router = (Navigator) firstProvider.get();
        Repository repository = (Repository) secondProvider.get();
        UseCase recognizeLauncherUseCase = (UseCase) thirdProvider.get();
        Config2 config3 = (Config2) fourthProvider.get();
        return new ViewModelStarter(router, repository, recognizeLauncherUseCase, config3);
      }
      case 11: {
        Dispatcher dispatcher = (Dispatcher) firstProvider.get();
        Mapper mapper = (Mapper) secondProvider.get();
        Validator validator = (Validator) thirdProvider.get();
        Formatter formatter = (Formatter) fourthProvider.get();
        return new Processor(dispatcher, mapper, validator, formatter);
      }
      default: {
        Api api = (Api) firstProvider.get();
        DivContextWrapper divContextFactory = (DivContextWrapper) secondProvider.get();
        Preferences clock = (Preferences) thirdProvider.get();
        Config3 config = (Config3) fourthProvider.get();
        return new PlatformSupport((byte) 17);
      }
    }
  }
}
