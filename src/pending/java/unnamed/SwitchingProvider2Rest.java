/*
 * Builds one new object per get() call, chosen by caseId, from inputs read out of four
 * ValueProvider4 slots. The slots are only queried inside get(), so each call draws fresh values
 * and nothing is cached here. Most cases cast the four values and pass them straight to a
 * constructor. Cases 13 and 16 first wrap two inputs in a ViewHolderWrapper and read a feature
 * flag. Cases 17 and 18 first fetch a ScreenViewModel through a TranslatorManager and then wrap
 * it. Any caseId without a case makes get() throw IllegalStateException.
 */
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
 * The kinds of SwitchingProvider2 split off while the classes they build or read wait, with its
 * default (the app starter). Same inputs and kinds as SwitchingProvider2.
 */
public final class SwitchingProvider2Rest implements ValueProvider4 {

  /**
   * Handled values are 3 to 7, 10 to 13, 16 to 18 and 20 (thirteen cases); any other value makes
   * get() throw rather than return null.
   */
  public final byte caseId;

  /**
   * Each slot must yield the type its case casts to; a wrong type surfaces only when get() runs,
   * as a ClassCastException.
   */
  public final ValueProvider4 firstProvider;

  public final ValueProvider4 secondProvider;

  public final ValueProvider4 thirdProvider;

  public final ValueProvider4 fourthProvider;

  /**
   * Only stores its arguments, with no null or type checks, so a badly wired slot goes unnoticed
   * until get() reaches that case.
   */
  public SwitchingProvider2Rest(final ValueProvider4 first, final ValueProvider4 second, final ValueProvider4 third,
                                final ValueProvider4 fourth, final byte caseId) {
    this.caseId = caseId;
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 3: {
        // Slots are read first to fourth in order, so any side effects of the providers happen in
        // that order.
        final ViewStubInflater viewStubInflater = (ViewStubInflater) firstProvider.get();
        final ViewDelegate viewBinder = (ViewDelegate) secondProvider.get();
        final LayoutCache layoutResolver = (LayoutCache) thirdProvider.get();
        final LifecycleOwner scope = (LifecycleOwner) fourthProvider.get();
        return new ViewStateBinder(viewStubInflater, viewBinder, layoutResolver, scope);
      }
      case 4: {
        final SuspendingRunner runner = (SuspendingRunner) firstProvider.get();
        final StateRepository saveState = (StateRepository) secondProvider.get();
        final ErrorHandler restore = (ErrorHandler) thirdProvider.get();
        // Case 4 alone also reads the static DrawingUtils.byteHolderProvider, between the third
        // and fourth slots.
        final ByteHolder lifecycle = (ByteHolder) DrawingUtils.byteHolderProvider.get();
        final CoroutineDispatcher handleTerminateIfReleased = (CoroutineDispatcher) fourthProvider.get();
        // Argument order differs from slot order: the fourth slot's dispatcher is passed third and
        // the third slot's handler fourth.
        return new RemoteSource(runner, saveState, handleTerminateIfReleased, restore, lifecycle);
      }
      case 5: {
        final ConnectionConfig screenAnalytics = (ConnectionConfig) firstProvider.get();
        final TranslationTracker appSettingsStorage = (TranslationTracker) secondProvider.get();
        final RemoteSource clock = (RemoteSource) thirdProvider.get();
        final PipelineContext appForegroundNotifier = (PipelineContext) fourthProvider.get();
        return new SyncWorker(screenAnalytics, appSettingsStorage, clock, appForegroundNotifier);
      }
      case 6: {
        final CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) firstProvider.get();
        final StateRepository observeConfig = (StateRepository) secondProvider.get();
        final ExperimentHolder appConfigExecutor = (ExperimentHolder) thirdProvider.get();
        final TimeoutPolicy networkMonitor = (TimeoutPolicy) fourthProvider.get();
        return new CollectionsRepository(ioDispatcher, observeConfig, appConfigExecutor, networkMonitor);
      }

      case 7: {
        final LifecycleOwner coroutineScope = (LifecycleOwner) firstProvider.get();
        final Resources appAppearance = (Resources) secondProvider.get();
        final RenderConfig translatorStyleStorage = (RenderConfig) thirdProvider.get();
        final SearchSource translatorStyleBinder = (SearchSource) fourthProvider.get();
        return new SearchSuggestions(coroutineScope,
                appAppearance,
                translatorStyleStorage,
                translatorStyleBinder);
      }
      case 10: {
        final CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher) firstProvider.get();
        final CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) secondProvider.get();
        final CoroutineScope coroutineScope = (CoroutineScope) thirdProvider.get();
        final ConfigBundle historyDeleteHandler = (ConfigBundle) fourthProvider.get();
        // The fourth slot's ConfigBundle is passed first and the two dispatchers last, first slot
        // before second.
        return new ContentLoader(historyDeleteHandler, coroutineScope, defaultDispatcher, mainDispatcher);
      }
      case 11: {
        final MainActivity activity = (MainActivity) firstProvider.get();
        final TranslationPresenter presenterProvider = (TranslationPresenter) secondProvider.get();
        final TranslatorState downloadService = (TranslatorState) thirdProvider.get();
        final FlowHolder router = (FlowHolder) fourthProvider.get();
        return new MainRouter(activity,
                presenterProvider,
                downloadService,
                router);
      }
      case 12: {
        final ThemeHolder regionComponent = (ThemeHolder) firstProvider.get();
        // The second and third slots yield Provider objects, which are passed on without calling
        // get() on them here.
        final Provider speakComponent = (Provider) secondProvider.get();
        final Provider translatorTTSDelegate =
                (Provider) thirdProvider.get();
        final ScopeHolder mainNavigationUseCase = (ScopeHolder) fourthProvider.get();
        return new SectionBuilder(regionComponent, speakComponent, translatorTTSDelegate, mainNavigationUseCase);
      }
      case 13: {
        final InputViews langAutomaticCoordinator = (InputViews) firstProvider.get();
        final ActivityHolder appSettings = (ActivityHolder) secondProvider.get();
        final HostInfo showOfflineUseCase =
                (HostInfo) thirdProvider.get();
        final FlowHolder activityToolbarUseCases = (FlowHolder) fourthProvider.get();
        // The flag is read once here, so the built object keeps the value it had at construction.
        final boolean enabled = FeatureFlags2.isEnabled(appSettings);
        final ViewHolderWrapper langInputsUseCase =
                new ViewHolderWrapper(showOfflineUseCase, activityToolbarUseCases, (byte) 1);
        return new InputToggle(langAutomaticCoordinator, enabled, langInputsUseCase);
      }
      case 16: {
        final InputViews langAutomaticCoordinator = (InputViews) firstProvider.get();
        final ActivityHolder appSettings = (ActivityHolder) secondProvider.get();
        final HostInfo showOfflineUseCase =
                (HostInfo) thirdProvider.get();
        final FlowHolder activityToolbarUseCases = (FlowHolder) fourthProvider.get();
        final boolean enabled = FeatureFlags2.isEnabled(appSettings);
        final ViewHolderWrapper langInputsUseCase =
                new ViewHolderWrapper(showOfflineUseCase, activityToolbarUseCases, (byte) 0);
        return new InputToggleAlt(langAutomaticCoordinator, enabled, langInputsUseCase);
      }
      case 17: {
        final StoreOwner viewModelStoreOwner = (StoreOwner) firstProvider.get();
        final ContentSource moduleScope = (ContentSource) secondProvider.get();
        final ViewModelBinder composeViewBinder = (ViewModelBinder) thirdProvider.get();
        final ComposeViewFactory composeViewFactory =
                (ComposeViewFactory) fourthProvider.get();
        final ProviderFunction moduleViewModel =
                new ProviderFunction(moduleScope, (byte) 4);
        final Lazy screenViewModel =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskInvoker(moduleViewModel, (byte) 20));
        Class modelClass = ScreenViewModel.class;
        KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(modelClass);
        // Both producers are given the same Lazy instance, differing only in their byte (16 and
        // 17).
        final Function0 factoryProducer =
                new LazySupplier(screenViewModel, (byte) 16);
        final Function0 extrasProducer =
                new LazySupplier(screenViewModel, (byte) 17);
        // The store and extras must exist before the manager, which also takes the owner from the
        // first slot.
        final ViewModelStoreImpl viewModelStore = (ViewModelStoreImpl) factoryProducer.invoke();
        final CreationExtras mutableCreationExtras = (CreationExtras) extrasProducer.invoke();
        final TranslatorManager provider =
                new TranslatorManager(viewModelStore, viewModelStoreOwner, mutableCreationExtras);
        String viewModelClassName = kClass.b();
        // The view model is looked up under the default key built from its class name.
        if (viewModelClassName != null) {
          // For a class name such as a.b.ScreenViewModel, the key becomes
          // androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.ScreenViewModel.
          final ScreenViewModel screenViewModelResult = (ScreenViewModel) provider.loadResource(kClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelClassName));
          return new ScreenViewModelBinding(composeViewFactory, composeViewBinder,
                    screenViewModelResult);
        }
        // On a null name the error is reported and get() returns null, so callers of this case can
        // receive null.
        ErrorReporter.report("Local and anonymous classes can not be ViewModels");
        return null;
      }
      case 18: {
        final ContentSource moduleScope = (ContentSource) firstProvider.get();
        final View view = (View) secondProvider.get();
        final TranslateComponents platformComponent =
                (TranslateComponents) thirdProvider.get();
        final StoreOwner viewModelStoreOwner = (StoreOwner) fourthProvider.get();
        // The dictionary Lazy is resolved before the view model lookup, so its value is fetched
        // even when the name check below fails.
        final DictionaryHolder areLanguagesLoaded = (DictionaryHolder) platformComponent.dictionaryLazy.get();
        final ProviderFunction moduleViewModel =
                new ProviderFunction(moduleScope, (byte) 5);
        final Lazy screenViewModel =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskInvoker(moduleViewModel, (byte) 21));
        Class modelClass = ScreenViewModel.class;
        KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(modelClass);
        final Function0 factoryProducer =
                new LazySupplier(screenViewModel, (byte) 18);
        final Function0 extrasProducer =
                new LazySupplier(screenViewModel, (byte) 19);
        final ViewModelStoreImpl viewModelStore = (ViewModelStoreImpl) factoryProducer.invoke();
        final CreationExtras mutableCreationExtras = (CreationExtras) extrasProducer.invoke();
        final TranslatorManager provider =
                new TranslatorManager(viewModelStore, viewModelStoreOwner, mutableCreationExtras);
        String viewModelClassName = kClass.b();
        if (viewModelClassName != null) {
          final ScreenViewModel screenViewModelResult = (ScreenViewModel) provider.loadResource(kClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelClassName));
          // Case 18 builds a ComposeViewFactory, the same type that case 17 reads from its fourth
          // slot.
          return new ComposeViewFactory(view, areLanguagesLoaded,
                    screenViewModelResult);
        }
        ErrorReporter.report("Local and anonymous classes can not be ViewModels");
        return null;
      }
      case 20: {
        final TextState startTranslatorProviderUseCase = (TextState) firstProvider.get();
        final SearchSource translateWithOverrideDELETEFAB = (SearchSource) secondProvider.get();
        final TranslationInputController synchronizeUseCase =
                (TranslationInputController) thirdProvider.get();
        final LifecycleOwner langState = (LifecycleOwner) fourthProvider.get();
        return new InputCoordinator(startTranslatorProviderUseCase,
                translateWithOverrideDELETEFAB, synchronizeUseCase, langState);
      }
      default:
          // Example: caseId 8 reaches here, and the message reads "No SwitchingProvider2 kind 8".
          throw new IllegalStateException("No SwitchingProvider2 kind " + caseId);
    }
  }
}
