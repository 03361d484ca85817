/*
 * Runs as a no-argument function over two captured objects, cast in invoke. It first sets the
 * presenter's state busy, then sends a dialog_menu_close event carrying ucid and the app session
 * id, and last puts Sentinels.UNSET into the playlist state's flow.
 */
package unnamed;

import androidx.collection.ArrayMap;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.yandex.translate.core.TranslateApp;

/**
 * Closes the dialogue mode's menu: marks the presenter busy, reports the close and resets the menu
 * state (TaskDispatcher kind 0 before the split).
 */
public final class DialogMenuClose implements Function0 {
    /**
     * Held as Object and cast to DialogPresenter2 in invoke, so any other type fails there with
     * ClassCastException.
     */
    public final Object presenter;
    public final Object state;

    public DialogMenuClose(Object presenter, Object state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DialogPresenter2 dialogPresenter = (DialogPresenter2) this.presenter;
        PlaylistState state = (PlaylistState) this.state;

        dialogPresenter.state.setBusy(true);
        TranslateAnalytics analytics = (TranslateAnalytics) dialogPresenter.repository.analyticsHolder.analytics;
        ArrayMap p = Analytics.newParams(analytics, 0);
        p.put("ucid", analytics.ucidProvider.getUcid());
        // The sid value is read from the static TranslateApp.sessionId at the moment of the call.
        Analytics.putAndReport(p, "sid", TranslateApp.sessionId, "dialog_menu_close", p);

        MutableStateFlow mutableStateFlow = state.stateFlow;
        mutableStateFlow.setValue(Sentinels.UNSET);
        return unit;
    }
}
