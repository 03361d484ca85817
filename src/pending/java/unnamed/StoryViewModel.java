/*
 * On creation it logs the stories_open_story_window event when a story id was supplied, then
 * starts loading in its view-model scope. Meanwhile a Pager reads story state from a state flow
 * that starts out null.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.collection.ArrayMap;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;

import ru.yandex.translate.core.TranslateApp;
import unnamed.storyvm.Pager;

public final class StoryViewModel extends kwf {
    public Integer selectedIndex;
    public final StoryAnalytics stateFlow;
    public final ArrayList items = new ArrayList();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    /**
     * Field initializers run in textual order, so state must be declared above this line.
     * filterNotNull keeps the Pager from seeing the initial null.
     */
    public final Pager result = new Pager(FlowKt.filterNotNull(this.state), this, (byte) 22);

    public StoryViewModel(StoryRepository repository, final StoryLoader imgLoader, AnnotatedStateHolder analyticsStorage, zdc handle, StoryAnalytics tutorialsAnalytics) {
        this.stateFlow = tutorialsAnalytics;
        String storyId = (String) handle.a("story_id");
        // Without a story_id no event is sent, but the loading coroutine below still starts and
        // receives the null id.
        if (storyId != null) {
            AnalyticsContext context = tutorialsAnalytics.context;
            ArrayMap params = EventParams.create(context, 0);
            params.put("ucid", context.identity.getUcid());
            EventParams.putContent(params, "", TranslateApp.appInfo, "story", storyId);
            AppMetrica.reportEvent("stories_open_story_window", params);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaHost(imgLoader, this, repository, analyticsStorage, storyId, null, (byte) 8));
    }
}
