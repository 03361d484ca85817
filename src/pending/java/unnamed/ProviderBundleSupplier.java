/*
 * Provider that builds a new screen object on each get call from twelve stored providers, choosing
 * the object by kind. Kind 0 resolves providers 1 to 4 and 7 to 12 and builds a
 * MainScreenPresenter, passing providers 5 and 6 unresolved. Any other kind resolves all twelve
 * and builds a TranslateController. The casts in get fix what each provider slot must yield for
 * the chosen kind.
 */
package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

public final class ProviderBundleSupplier implements ValueProvider4 {
   /**
    * Any value other than 0 selects the TranslateController branch.
    */
   public final byte kind;
   public final ValueProvider4 provider1;
   public final ValueProvider4 provider2;
   public final ValueProvider4 provider3;
   public final ValueProvider4 provider4;
   public final ValueProvider4 provider5;
   public final ValueProvider4 provider6;
   public final ValueProvider4 provider7;
   public final ValueProvider4 provider8;
   public final ValueProvider4 provider9;
   public final ValueProvider4 provider10;
   public final ValueProvider4 provider11;
   public final ValueProvider4 provider12;

   public ProviderBundleSupplier(
      ValueProvider4 provider1,
      ValueProvider4 provider2,
      ValueProvider4 provider3,
      ValueProvider4 provider4,
      ValueProvider4 provider5,
      ValueProvider4 provider6,
      ValueProvider4 provider7,
      ValueProvider4 provider8,
      ValueProvider4 provider9,
      ValueProvider4 provider10,
      ValueProvider4 provider11,
      ValueProvider4 provider12,
      byte kind
   ) {
      super();
      this.kind = kind;
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
      this.provider4 = provider4;
      this.provider5 = provider5;
      this.provider6 = provider6;
      this.provider7 = provider7;
      this.provider8 = provider8;
      this.provider9 = provider9;
      this.provider10 = provider10;
      this.provider11 = provider11;
      this.provider12 = provider12;
   }

   /**
    * Providers are resolved in ascending slot order, so a provider with side effects runs after
    * the lower slots; a wrong type from any slot fails with ClassCastException before anything is
    * built.
    */
   @Override
   public final Object get() {
      byte kind = this.kind;
      ValueProvider4 provider12 = this.provider12;
      ValueProvider4 provider11 = this.provider11;
      ValueProvider4 provider10 = this.provider10;
      ValueProvider4 provider9 = this.provider9;
      ValueProvider4 provider8 = this.provider8;
      ValueProvider4 provider7 = this.provider7;
      ValueProvider4 provider4 = this.provider4;
      ValueProvider4 provider3 = this.provider3;
      ValueProvider4 provider2 = this.provider2;
      ValueProvider4 provider1 = this.provider1;
      switch (kind) {
         case 0: {
            // The resolved activity is passed twice, as the first two presenter arguments.
            MainActivity activity = (MainActivity) provider1.get();
            MainScreenRouter router = (MainScreenRouter) provider2.get();
            InputController inputController = (InputController) provider3.get();
            NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) provider4.get();
            OfflineModelsLoader offlineModelsLoader = (OfflineModelsLoader) provider7.get();
            OfflineModelsStorage offlineModelsStorage = (OfflineModelsStorage) provider8.get();
            SpeechController speechController = (SpeechController) provider9.get();
            HistoryRepository historyRepository = (HistoryRepository) provider10.get();
            ClipboardMonitor clipboardMonitor = (ClipboardMonitor) provider11.get();
            AccountController accountController = (AccountController) provider12.get();
            // provider5 and provider6 reach the presenter as providers, not as resolved values,
            // and each get call returns a new presenter.
            return new MainScreenPresenter(activity, activity, router, inputController, this.provider5, this.provider6, networkStateMonitor, offlineModelsLoader, offlineModelsStorage, speechController, historyRepository, clipboardMonitor, accountController);
         }
         default: {
            ActivityHolder activityHolder = (ActivityHolder) provider1.get();
            DictionaryStore textTranslator = (DictionaryStore) provider2.get();
            ExampleStore translationCache = (ExampleStore) provider3.get();
            TranslateCache historyWriter = (TranslateCache) provider4.get();
            DictionaryRepository requestFactory = (DictionaryRepository) this.provider5.get();
            Translator spellingService = (Translator) this.provider6.get();
            SearchViewModel dictionaryService = (SearchViewModel) provider7.get();
            OptionsStore languageDetector = (OptionsStore) provider8.get();
            ConfigLoader configLoader = (ConfigLoader) provider9.get();
            OfflineProvider configStorage = (OfflineProvider) provider10.get();
            StartOnceHolder dispatcherProvider = (StartOnceHolder) provider11.get();
            StartOnceHolder errorReporter = (StartOnceHolder) provider12.get();
            // The leading 19, 0, 0, 0 and the null in the eleventh argument position are the same
            // on every call; only the twelve resolved values vary.
            return new TranslateController(
               19,
               0,
               0,
               0,
               activityHolder,
               textTranslator,
               translationCache,
               historyWriter,
               requestFactory,
               spellingService,
               null,
               dictionaryService,
               languageDetector,
               configLoader,
               configStorage,
               dispatcherProvider,
               errorReporter
            );
         }
      }
   }
}
