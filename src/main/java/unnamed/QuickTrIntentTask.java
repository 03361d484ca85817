/*
 * Runs once per activity creation. A non-null saved-state bundle marks a recreation, so the intent
 * is left out and no tap event is sent. For a fresh launch the intent's extras are checked. A tile
 * tap reports fast_translation_tile_service_tap, and a notification tap reports
 * fast_translation_notification_tap. Each event carries the ucid and the app session id.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Intent;
import android.os.Bundle;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Enqueued by QuickTrActivity.onCreate: hands the launch intent to the presenter, reporting a tap
 * on the fast-translation tile or notification first. After recreation the presenter gets null.
 */
public final class QuickTrIntentTask implements Runnable {
    public final QuickTrActivity first;
    public final Bundle second;

    public QuickTrIntentTask(QuickTrActivity first, Bundle second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        QuickTrActivity quickTrActivity = this.first;
        Bundle bundle = this.second;

        int primaryCode = QuickTrActivity.STATE_IDLE;

        TranslateChain translateChain = quickTrActivity.getPresenter();
        
        // This call dereferences the presenter, so a null presenter fails here, before any event
        // is reported.
        translateChain.getClass();
        
        Intent intent = bundle == null
            ? quickTrActivity.getIntent()
            : null;
        
        if (intent != null) {
            // The tile flag is checked first: when both extras are true, only the tile tap is
            // reported.
            if (intent.getBooleanExtra("FROM_FAST_TR_TILE_SERVICE", false)) {
                TranslateAnalytics analytics = Metrica.analytics;
                ArrayMap createParams = Analytics.newParams(analytics, 0);
                createParams.put("ucid", analytics.ucidProvider.getUcid());
                Analytics.putAndReport(
                    createParams,
                    "sid",
                    TranslateApp.sessionId,
                    "fast_translation_tile_service_tap",
                    createParams
                );
            }
            else {
                if (intent.getBooleanExtra("FROM_FAST_TR_NOTIFICATION", false)) {
                    TranslateAnalytics analytics = Metrica.analytics;
                    ArrayMap createParams = Analytics.newParams(analytics, 0);
                    createParams.put("ucid", analytics.ucidProvider.getUcid());
                    Analytics.putAndReport(
                        createParams,
                        "sid",
                        TranslateApp.sessionId,
                        "fast_translation_notification_tap",
                        createParams
                    );
                }
            }
        }

        // Runs for every launch, whether or not an event was reported.
        translateChain.handleIntent(quickTrActivity, intent);
    }
}
