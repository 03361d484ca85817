package unnamed;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;

import ru.yandex.translate.core.TranslateApp;

public final class StoryViewModel extends kwf {
    public Integer selectedIndex;
    public final StoryAnalytics stateFlow;
    public final ArrayList items = new ArrayList();
    public final MutableStateFlow state = d83.b(null);
    public final Pager result = new Pager(new OperatorFlow(this.state, (byte) 4), this, (byte) 22);

    public StoryViewModel(StoryRepository repository, final StoryLoader imgLoader, AnnotatedStateHolder analyticsStorage, zdc handle, StoryAnalytics tutorialsAnalytics) {
        this.stateFlow = tutorialsAnalytics;
        String storyId = (String) handle.a("story_id");
        if (storyId != null) {
            AnalyticsContext context = tutorialsAnalytics.context;
            tc0 params = EventParams.create(context, 0);
            params.put("ucid", context.identity.getUcid());
            EventParams.putContent(params, "", TranslateApp.appInfo, "story", storyId);
            AppMetrica.reportEvent("stories_open_story_window", params);
        }
        pv8.I(zgg.x(this), null, 0, new SuspendLambdaHost(imgLoader, this, repository, analyticsStorage, storyId, null, (byte) 8), 3);
    }
}
