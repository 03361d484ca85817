package unnamed;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import androidx.core.util.Consumer;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;

/** Builds one of several components from five dependency providers, selected by {@code kind}. */
public final class ComponentProvider4 implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final byte kind;

    public ComponentProvider4(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Each call resolves all five providers for its kind and builds a new object, except kind 9.
     * Constructor argument order often differs from provider order, so check each case before
     * reordering.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 9: {
                ValueProvider4 presenter = this.first;
                ValueProvider4 delegates3 = this.second;
                ValueProvider4 viewHolder = this.third;
                ValueProvider4 viewHolderFeature = this.fourth;
                ValueProvider4 dependencyValidator = this.fifth;
                Context context = (Context) presenter.get();
                StorageHolder stringProvider = (StorageHolder) delegates3.get();
                AppPreferences preferencesHolder = (AppPreferences) viewHolder.get();
                LanguageAvailability avatarSizeProvider = (LanguageAvailability) viewHolderFeature.get();
                ConfigRepository configurator = (ConfigRepository) dependencyValidator.get();

                // The factory is created once and shared afterwards.
                if (FactoryHolder.instance == null) {
                    PageSource sizer = new DirectionPreferenceSource(preferencesHolder);
                    FactoryHolder.instance = new ViewHolderFactory2(context, stringProvider, configurator, sizer, avatarSizeProvider);
                }
                ViewHolderFactory2 viewHolderFactory = FactoryHolder.require();
                Preconditions.checkNotNull(viewHolderFactory);
                return viewHolderFactory;
            }

            case 14: {
                ValueProvider4 reporter = this.first;
                ValueProvider4 translateReportDelegate = this.second;
                ValueProvider4 provider = this.third;
                ValueProvider4 library = this.fourth;
                ValueProvider4 bus = this.fifth;
                RtmReporter rtmReporter = (RtmReporter) reporter.get();
                TranslateAnalytics analytics = (TranslateAnalytics) translateReportDelegate.get();
                OfflineProvider dataSource = (OfflineProvider) provider.get();
                ValueChecker firebase = (ValueChecker) library.get();
                MigrationConfig experimentsManager = (MigrationConfig) bus.get();
                // The fifth provider's value is passed before the fourth's.
                return new OfflineTracker(rtmReporter, analytics, dataSource, experimentsManager, firebase);
            }

            case 12: {
                ValueProvider4 translatorSdkSpeaker = this.first;
                ValueProvider4 appPreferences = this.second;
                ValueProvider4 analyticsHelper = this.third;
                ValueProvider4 toastToast = this.fourth;
                ValueProvider4 componentsProvider = this.fifth;
                AppPreferences translateController = (AppPreferences) translatorSdkSpeaker.get();
                TranslationCoroutineScope coroutineScopeOwner = (TranslationCoroutineScope) appPreferences.get();
                TranslateController translationPresenter = (TranslateController) analyticsHelper.get();
                OfflineProvider trsnaslateDelegate = (OfflineProvider) toastToast.get();
                CoroutineScope vhFeaturesProvider = (CoroutineScope) componentsProvider.get();
                return new OfflineStateController(translateController, coroutineScopeOwner, translationPresenter, trsnaslateDelegate, vhFeaturesProvider);
            }

            // Kinds 3, 1, 4, 11, 8, 13, 5, 2, default, 7, 6, 0, 10 wait in ComponentProvider4Rest with the classes they need.
            default:
                throw new IllegalStateException("No ComponentProvider4 kind " + kind);
        }
    }
}
