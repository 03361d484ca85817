/*
 * Routes main-screen, history, widget and intent actions of a FragmentActivity to work run in the
 * activity's lifecycle scope. Most actions wrap their request in a Function0 and pass it to
 * dispatch, which launches a SuspendTask5 in mode 8 carrying that function. onLaunch instead
 * launches mode 9 with the launch state and then reports launch metrics. Language pairs come from
 * a parsed string, and only openDailyWord falls back to the session's current pair. Both lazy
 * fields are built from ControllerLambda instances on first access.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import android.content.Intent;

import io.appmetrica.analytics.AppMetrica;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AssistantController implements NewIntentListener, MainScreenActions, LaunchListener, HistoryActions, WidgetActions {
    public final FragmentActivity activity;
    public final DataRepository repository;
    public final ModelHolder3 session;
    public final ObserverRegistry logger;
    public final WidgetTracker callback;
    /**
     * Built on first getValue by a ControllerLambda in mode 2.
     */
    public final Lazy portal;
    /**
     * Built on first getValue by a ControllerLambda in mode 3, so onNewIntent creates it if it
     * does not exist yet.
     */
    public final Lazy intentHandler;

    public AssistantController(FragmentActivity activity, DataRepository repository, ModelHolder3 session, ObserverRegistry logger, WidgetTracker callback) {
        this.activity = activity;
        this.repository = repository;
        this.session = session;
        this.logger = logger;
        this.callback = callback;
        ControllerLambda eventHandlerFactory = new ControllerLambda(this, (byte) 2);
        this.portal = LazyKt.lazy(eventHandlerFactory);
        ControllerLambda intentHandlerFactory = new ControllerLambda(this, (byte) 3);
        this.intentHandler = LazyKt.lazy(intentHandlerFactory);
    }

    @Override
    public final void onLaunch(ChangeListener state) {
        // The task is launched before the metric calls, so tracking does not wait for it to
        // finish.
        ComposableCache.launchTask(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new SuspendTask5(this, state, null, (byte) 9), 3);
        Metrica.trackLaunch(state);
        AppMetrica.reportAppOpen(this.activity);
    }

    @Override
    public final void openSecondaryScreen() {
        dispatch(new ControllerLambda(this, (byte) 1));
    }

    /**
     * Builds a new ActionParams from the source code and target code of the session's current
     * state value, which must be non-null.
     */
    public final ActionParams getCurrentSession() {
        ActionParams params = (ActionParams) this.session.state.getValue();
        return new ActionParams(params.source.code, params.getTargetCode());
    }

    @Override
    public final void openDailyWord(String word, String oldWord, String newWord) {
        // oldWord is parsed as a language pair, and when parse returns null the current session
        // pair is used instead. word becomes the source text and newWord the target text.
        ActionParams actionParams = ActionParams.parse(oldWord);
        if (actionParams == null) {
            actionParams = getCurrentSession();
        }
        TranslationRequest params = new TranslationRequest(actionParams.source.code, actionParams.getTargetCode(), word, newWord);
        dispatch(new WidgetActionPublisher(this, WidgetType.OPEN_DAILY_WORD, params));
    }

    @Override
    public final void modifyCollections(HistoryItem item) {
        // The history item's languages and texts are passed through as they are.
        TranslationRequest params = new TranslationRequest(item.sourceLang, item.targetLang, item.sourceText, item.targetText);
        dispatch(new WidgetActionPublisher(this, WidgetType.MODIFY_COLLECTIONS, params));
    }

    /**
     * Every dispatched action runs later inside a SuspendTask5 in mode 8 in the activity's
     * lifecycle scope, not on the caller's stack.
     */
    public final void dispatch(Function0 action) {
        ComposableCache.launchTask(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new SuspendTask5(this, action, null, (byte) 8), 3);
    }

    @Override
    public final void openClipboard() {
        dispatch(new WidgetActionPublisher(this, WidgetType.CLIPBOARD, null));
    }

    @Override
    public final void openMainScreen() {
        dispatch(new ControllerLambda(this, (byte) 0));
    }

    @Override
    public final void openVoice() {
        dispatch(new WidgetActionPublisher(this, WidgetType.VOICE, null));
    }

    @Override
    public final void openText() {
        dispatch(new WidgetActionPublisher(this, WidgetType.TEXT, null));
    }

    @Override
    public final void openTranslation(TranslationIntent article, InputSource startFrom) {
        // The parsed pair is passed on as it is, and unlike openDailyWord there is no fallback to
        // the current session when parse returns null.
        ActionParams params = ActionParams.parse(article.languages);
        // OCR input selects the TranslationLambda constructor that takes the controller first, and
        // any other source, including null, uses the other constructor.
        if (startFrom == InputSource.OCR) {
            dispatch(new TranslationLambda(this, article, params));
        } else {
            dispatch(new TranslationLambda(article, params, this));
        }
    }

    @Override
    public final void showHistory(HistoryItem item) {
        TranslationRequest params = new TranslationRequest(item.sourceLang, item.targetLang, item.sourceText, item.targetText);
        dispatch(new WidgetActionPublisher(this, WidgetType.SHOW_HISTORY, params));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        ((ActivityEventRouter) this.intentHandler.getValue()).handle(intent);
    }
}
