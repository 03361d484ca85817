/*
 * Builds one of several objects on each get() call, picked by the kind byte given at construction,
 * from values fetched from three other ValueProvider4 instances. Each kind fixes the type expected
 * in each provider slot, so a provider in the wrong slot fails only at get() time with a
 * ClassCastException. Most kinds return a new object on every call, kind 3 returns a shared
 * AppSettings2, and kind 11 always throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;

import ru.yandex.translate.ui.activities.MainActivity;
import androidx.lifecycle.LifecycleOwner;

public final class ServiceProvider2 implements ValueProvider4 {
   /**
    * Fixed at construction; values 0 to 19 have their own branch, and any other value, including
    * negatives, falls to the WidgetTracker default.
    */
   public final byte kind;
   /**
    * Holds whatever the first slot needs for the chosen kind, such as a TokenSource for kind 1 or
    * an ImageSaver for kind 6, not only a Context.
    */
   public final ValueProvider4 contextProvider;
   public final ValueProvider4 secondProvider;
   public final ValueProvider4 thirdProvider;

   public ServiceProvider2(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
      this.kind = kind;
      this.contextProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   // kind selects which object is built; all three providers are always queried in order
   @Override
   public final Object get() {
      switch (this.kind) {
         case 0 -> {
            Labeled labeled = (Labeled) this.contextProvider.get();
            DependencyHolder holder = (DependencyHolder) this.secondProvider.get();
            CompositeHolder composite = (CompositeHolder) this.thirdProvider.get();
            return new CompositeController(holder, composite, labeled);
         }
         case 1 -> {
            TokenSource source = (TokenSource) this.contextProvider.get();
            ActivityHolder flags = (ActivityHolder) this.secondProvider.get();
            TokenHolder tokenHolder = (TokenHolder) this.thirdProvider.get();
            // The abtAntirobotPref flag, false when absent, selects the token-aware consumer;
            // otherwise a plain ErrorReportConsumer with no dependencies is returned.
            return flags.getBooleanFlag("abtAntirobotPref", false)
               ? new TokenErrorConsumer(source, tokenHolder)
               : new ErrorReportConsumer();
         }
         case 2 -> {
            Context context = (Context) this.contextProvider.get();
            Labeled labeled = (Labeled) this.secondProvider.get();
            AppInfoSettings settings = (AppInfoSettings) this.thirdProvider.get();
            String packageName = context.getPackageName();
            LabeledAdapter adapter = new LabeledAdapter(labeled);
            CurrentTimeMillisFunction currentTime = CurrentTimeMillisFunction.CURRENT_TIME;
            return new AppInfoProvider(context, packageName, adapter, settings);
         }
         case 3 -> {
            Context context = (Context) this.contextProvider.get();
            ActivityHolder flags = (ActivityHolder) this.secondProvider.get();
            SharedPreferences preferences = (SharedPreferences) this.thirdProvider.get();
            // Inverts the flag, so with predictor_disabled_by_default absent or false the settings
            // start enabled.
            boolean enabledByDefault = !flags.getBooleanFlag("predictor_disabled_by_default", false);
            // Creation runs under both the class monitor and AppSettings2.lock, so only the first
            // call across all threads constructs the instance; later calls ignore their context,
            // preferences and flag values.
            synchronized (AppSettings2.class) {
               synchronized (AppSettings2.lock) {
                  if (AppSettings2.instance == null) {
                     AppSettings2.instance = new AppSettings2(context, preferences, enabledByDefault);
                  }
               }
            }
            return AppSettings2.getInstance();
         }
         case 4 -> {
            return new SyncManager((AuthViewModel) this.contextProvider.get(), (SyncRequests) this.secondProvider.get(), (org.greenrobot.eventbus.EventBus) this.thirdProvider.get());
         }
         case 5 -> {
            return new HttpRequestFactory((Context) this.contextProvider.get(), (ClientConfig) this.secondProvider.get(), (RtmReporter) this.thirdProvider.get());
         }
         case 6 -> {
            ImageSaver imageSaver = (ImageSaver) this.contextProvider.get();
            ActivityHolder flags = (ActivityHolder) this.secondProvider.get();
            TokenHolder tokenHolder = (TokenHolder) this.thirdProvider.get();
            // The flag holder reaches ServiceBundle wrapped in an ExperimentSupplier in mode 1,
            // not directly.
            return new ServiceBundle(imageSaver, new ExperimentSupplier(flags, (byte) 1), tokenHolder);
         }
         case 7 -> {
            return new ListPreferenceStore((Context) this.contextProvider.get(), (SharedPreferences) this.secondProvider.get(), (List) this.thirdProvider.get());
         }
         case 8 -> {
            return new StatsScreenReporter(
               (ActivityHolder) this.contextProvider.get(), (TranslateStatsTracker) this.secondProvider.get(), (ScreenHolder) this.thirdProvider.get()
            );
         }
         case 9 -> {
            // The third provider itself is handed over unresolved, so ContributionEventReporter
            // receives the provider rather than a value from it.
            return new ContributionEventReporter(
               (TranslateAnalytics) this.contextProvider.get(), (AnalyticsReporter) this.secondProvider.get(), this.thirdProvider
            );
         }
         case 10 -> {
            Context context = (Context) this.contextProvider.get();
            TokenHolder tokenHolder = (TokenHolder) this.secondProvider.get();
            VoiceSettings voiceSettings = (VoiceSettings) this.thirdProvider.get();
            return new VoiceInputController(new RecognizerConfig(context), tokenHolder, voiceSettings);
         }
         case 11 -> {
            // Kind 11 builds nothing here and always throws IllegalStateException.
            throw new IllegalStateException("ServiceProvider2 kind 11 waits in ServiceProvider2Rest");
         }
         case 12 -> {
            Context context = (Context) this.contextProvider.get();
            // The main-process check is made once, at build time, and passed in as a plain
            // boolean.
            return new ConfigSyncController(
               (SyncRequests) this.secondProvider.get(),
               (TranslateConfigRepository) this.thirdProvider.get(),
               ru.yandex.mt.android.utils.ProcessUtils.isMainProcess(context)
            );
         }
         case 13 -> {
            return new TranslateConfigRepository(
               (Context) this.contextProvider.get(),
               (ConfigLoader) this.secondProvider.get(),
               (ConfigCache) this.thirdProvider.get()
            );
         }
         case 14 -> {
            return new AnalyticsStateTracker(
               (TranslateAnalytics) this.contextProvider.get(),
               (AppPreferences) this.secondProvider.get(),
               (ObservableStateMap) this.thirdProvider.get()
            );
         }
         case 15 -> {
            Context context = (Context) this.contextProvider.get();
            MigrationConfig migrationConfig = (MigrationConfig) this.secondProvider.get();
            CoroutineScope scopeOwner = (CoroutineScope) this.thirdProvider.get();
            // Argument order differs from slot order: the scope from the third slot goes before
            // the migration config from the second.
            return new OfflineMigrationScheduler(context, scopeOwner, migrationConfig);
         }
         case 16 -> {
            return new InputStateBinder(
               (TranslateInputPresenter) this.contextProvider.get(),
               (SharedStateHolder2) this.secondProvider.get(),
               (LifecycleOwner) this.thirdProvider.get()
            );
         }
         case 17 -> {
            return new TransliterationService(
               (TransliterationRequest) this.contextProvider.get(),
               (CoroutineDispatcher) this.secondProvider.get(),
               (TransliterationCache) this.thirdProvider.get()
            );
         }
         // Same construction as kind 17, so both kinds yield a separate TransliterationService
         // each call.
         case 18 -> {
            return new TransliterationService(
               (TransliterationRequest) this.contextProvider.get(),
               (CoroutineDispatcher) this.secondProvider.get(),
               (TransliterationCache) this.thirdProvider.get()
            );
         }
         case 19 -> {
            return new MicAnimationController(
               (SearchConfig) this.contextProvider.get(),
               (PagerHolder) this.secondProvider.get(),
               (MainActivity) this.thirdProvider.get()
            );
         }
         default -> {
            // Slots are swapped compared with kind 2: the analytics object comes from the first
            // provider and the Context from the second.
            TranslateAnalytics analytics = (TranslateAnalytics) this.contextProvider.get();
            Context context = (Context) this.secondProvider.get();
            CoroutineScope scopeOwner = (CoroutineScope) this.thirdProvider.get();
            return new WidgetTracker(context, analytics, scopeOwner);
         }
      }
   }
}
