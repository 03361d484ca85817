package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.Dispatchers;

import ru.yandex.translate.core.offline.analytics.TranslateOfflineAnalyticsWorker;

/**
 * The offline analytics worker's factory over the app preferences and an observable state map
 * (binding 14 of the three-input factory); the app's worker factory adds it as its speech stage.
 * Any other worker class name returns null.
 */
public final class AnalyticsStateTracker extends SpeechStage {
    public final TranslateAnalytics analytics;
    public final AppPreferences preferences;
    public final ObservableStateMap states;

    public AnalyticsStateTracker(TranslateAnalytics analytics, AppPreferences preferences, ObservableStateMap states) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.states = states;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(TranslateOfflineAnalyticsWorker.class.getName())) {
            // AppSettings2 is the one AppPreferences; the worker reads it as such.
            return new TranslateOfflineAnalyticsWorker(appContext, workerParameters, this.analytics,
                    (AppSettings2) this.preferences, this.states, Dispatchers.getMain());
        }
        return null;
    }
}
