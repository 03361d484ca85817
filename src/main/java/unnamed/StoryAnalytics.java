/*
 * Sends story-screen analytics events through AppMetrica. Each method gets a fresh parameter map
 * from the shared tracker and adds the tracker's ucid and the app session id. It then adds its own
 * fields, story and page among them, calls the one-time reporter initialization and sends a named
 * event: stories_action, stories_next_story or stories_prev_story.
 */
package unnamed;

import androidx.collection.ArrayMap;
import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

public final class StoryAnalytics {
    public final TranslateAnalytics tracker;

    public StoryAnalytics(TranslateAnalytics translateAnalytics) {
        this.tracker = translateAnalytics;
    }

    public final void reportStoryAction(int page, String story, int kind) {
        String kindName;
        // The kind's ordinal selects the type name: 0 phrase_of_day, 1 photo, 2 emoji, 3 site, 4
        // practicum. Any other ordinal goes to ErrorReporter.unreachable, and the method then
        // returns before any parameters are built or any event is sent.
        int kindIndex = Analytics.ordinal(kind);
        if (kindIndex != 0) {
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    if (kindIndex != 3) {
                        if (kindIndex != 4) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        kindName = "practicum";
                    } else {
                        kindName = "site";
                    }
                } else {
                    kindName = "emoji";
                }
            } else {
                kindName = "photo";
            }
        } else {
            kindName = "phrase_of_day";
        }
        TranslateAnalytics translateAnalytics = this.tracker;
        ArrayMap newParams = Analytics.newParams(translateAnalytics, 0);
        // ucid and sid are attached to every event in this class, so events from one user and
        // session can be grouped together.
        newParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
        newParams.put("sid", TranslateApp.sessionId);
        newParams.put("type", kindName);
        newParams.put("story", story);
        newParams.put("page", Integer.valueOf(page));
        // Every report in this class calls this immediately before AppMetrica.reportEvent, so the
        // order of these two calls should be kept.
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("stories_action", newParams);
    }

    public final void reportNextStory(int page, String story, boolean isAuto) {
        TranslateAnalytics translateAnalytics = this.tracker;
        ArrayMap newParams = Analytics.newParams(translateAnalytics, 0);
        newParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
        newParams.put("sid", TranslateApp.sessionId);
        newParams.put("story", story);
        // isAuto tells automatic advances apart from user-driven ones in the same
        // stories_next_story event.
        newParams.put("isAuto", Boolean.valueOf(isAuto));
        newParams.put("page", Integer.valueOf(page));
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("stories_next_story", newParams);
    }

    public final void reportPrevStory(int page, String story) {
        TranslateAnalytics translateAnalytics = this.tracker;
        ArrayMap newParams = Analytics.newParams(translateAnalytics, 0);
        newParams.put("ucid", translateAnalytics.ucidProvider.getUcid());
        newParams.put("sid", TranslateApp.sessionId);
        newParams.put("story", story);
        // A move back is always recorded with isAuto false. This keeps the parameter set the same
        // as in stories_next_story.
        newParams.put("isAuto", Boolean.FALSE);
        newParams.put("page", Integer.valueOf(page));
        AppMetricaReporter.initializeOnce();
        AppMetrica.reportEvent("stories_prev_story", newParams);
    }
}
