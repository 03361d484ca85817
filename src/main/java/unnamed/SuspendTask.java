/*
 * Runs one of four unrelated coroutine bodies chosen by the kind byte. Kind 0 hands a PassportUid
 * on through a builder and reports ReloginLaunchedEvent to AuthViewModel, kind 1 moves a
 * ComposeView into the left or right panel, kind 2 applies a ResultEvent to the translate input
 * presenter, and kind 3 (or any other value) sets up and starts the adstart AuthSession once. The
 * coroutine runtime calls create to copy the task with the lambda argument stored in value, then
 * invokeSuspend runs the body. first and second hold captured objects whose types depend on kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.adstart.AuthSession;
import unnamed.adstart.BoxReader;
import unnamed.adstart.MetricaWrapper;
import unnamed.adstart.ModuleState;
import unnamed.adstart.TaskContinuation;
import unnamed.favevent.ResultEvent;

public final class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * Per-run argument. For kinds 0 to 2 it is the lambda's parameter, stored by create; for kind
     * 3 it is the Context given to that constructor.
     */
    public Object value;
    public final Object first;
    public final Object second;

    /**
     * Used for kinds 0 to 2 and by create; value stays null until create assigns it.
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 3 keeps the Context in value, so create copies it from there instead of taking the
     * lambda argument.
     */
    public SuspendTask(Context context, MetricaClient metricaClient, CoroutineScope scopeProvider, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.value = context;
        this.first = metricaClient;
        this.second = scopeProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((com.yandex.passport.internal.impl.d0) obj3, (AuthViewModel) obj2, continuation, (byte) 0);
                suspendTask.value = obj;
                return suspendTask;
            case 1:
                SuspendTask suspendTask2 = new SuspendTask((ComposeView) obj3, (PanelHolder) obj2, continuation, (byte) 1);
                suspendTask2.value = obj;
                return suspendTask2;
            case 2:
                SuspendTask suspendTask3 = new SuspendTask((SharedStateHolder2) obj3, (ImageSizer) obj2, continuation, (byte) 2);
                suspendTask3.value = obj;
                return suspendTask3;
            default:
                // For kind 3 the argument obj is dropped, and the body later uses the
                // CoroutineScope captured in second, not the one it was invoked with.
                return new SuspendTask((Context) this.value, (MetricaClient) obj3, (CoroutineScope) obj2, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch makes a fresh copy through create, runs its body at once with Unit as the
        // resume value, ignores what the body returns and returns Unit.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SuspendTask) create((com.yandex.passport.api.PassportUid) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTask) create((PanelSide) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTask) create((ResultEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        int i = 0;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                com.yandex.passport.api.PassportUid passportAuthParams = (com.yandex.passport.api.PassportUid) this.value;
                // throwOnFailure comes first in every branch, so a body never runs when the resume
                // value carries a failure.
                ResultChecks.throwOnFailure(obj);
                com.yandex.passport.internal.impl.d0 passportDependencies = (com.yandex.passport.internal.impl.d0) obj3;
                com.yandex.passport.api.r1 builder = com.yandex.passport.api.s.a();
                builder.b(passportAuthParams);
                builder.a();
                // The view model hears of the relogin only after this call returns; if the call
                // throws, no event is dispatched.
                passportDependencies.t.a(builder);
                ((AuthViewModel) this.second).dispatchResult(new ReloginLaunchedEvent());
                return Unit.INSTANCE;
            case 1:
                PanelHolder panelHolder = (PanelHolder) this.second;
                PanelSide panelSide = (PanelSide) this.value;
                ResultChecks.throwOnFailure(obj);
                ComposeView composeView = (ComposeView) obj3;
                ViewParent parent = composeView.getParent();
                // A view with no parent, or with a parent that is not a ViewGroup, gets null here
                // and is added without being removed first.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                int ordinal = panelSide.ordinal();
                FrameLayout frameLayout;
                // Ordinal 0 picks the left panel and 1 the right. Any other ordinal reports
                // unreachable and returns null, leaving the view where it was.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    frameLayout = (FrameLayout) panelHolder.rightPanel.getValue();
                } else {
                    frameLayout = (FrameLayout) panelHolder.leftPanel.getValue();
                }
                // The view must be detached first, because adding a view that still has a parent
                // throws IllegalStateException.
                if (viewGroup != null) {
                    viewGroup.removeView(composeView);
                }
                frameLayout.addView(composeView);
                // The panel follows the view: a VISIBLE (0) view keeps the panel at 0, and
                // anything else makes the panel GONE (8), so an INVISIBLE view still hides its
                // whole panel.
                if (composeView.getVisibility() != 0) {
                    i = 8;
                }
                frameLayout.setVisibility(i);
                return Unit.INSTANCE;
            case 2:
                ResultEvent resultEvent = (ResultEvent) this.value;
                ResultChecks.throwOnFailure(obj);
                // A null event does nothing. A non-null event clears the shared state before the
                // type check, so even a non-success event that ends in unreachable has already
                // cleared it.
                if (resultEvent != null) {
                    SharedStateHolder2 sharedStateHolder2 = (SharedStateHolder2) obj3;
                    ImageSizer imageSizer = (ImageSizer) this.second;
                    sharedStateHolder2.sharedState.setValue(null);
                    if (!(resultEvent instanceof SuccessEvent)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    // The source of ImageSizer is taken as the presenter. It receives the event's
                    // text, translation, both language codes and score, with true as the fourth
                    // argument.
                    TranslateInputPresenter translateInputPresenter = (TranslateInputPresenter) imageSizer.source;
                    EventInfo event = ((SuccessEvent) resultEvent).getEventInfo();
                    String sourceText = event.getText();
                    String targetText = event.getTranslation();
                    String sourceLang = event.getSourceLanguage();
                    String targetLang = event.getTargetLanguage();
                    translateInputPresenter.translateWithFavorite(sourceText, targetText, new ActionParams(sourceLang, targetLang), true, event.score);
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(obj);
                try {
                    // An existing instance means setup has already run, so the body returns early;
                    // the finally block still resets the initializing flag.
                    if (ModuleState.instance != null) {
                        return unit;
                    }
                    StartupParams startupParams = ListCache.getInstance().getStartupParams((Context) this.value);
                    // Nothing is built when the params are missing or disabled. Absent fields
                    // default to an empty exclusion set, maxItems 10, timeoutSec 91 and no cache,
                    // so params with only enabled set produce BoxReader(emptySet, 10, 91).
                    if (startupParams != null && startupParams.enabled) {
                        Set set = startupParams.exclusions;
                        if (set == null) {
                            set = kotlin.collections.SetsKt.emptySet();
                        }
                        Integer num = startupParams.maxItems;
                        int maxItems = num != null ? num.intValue() : 10;
                        Integer num2 = startupParams.timeoutSec;
                        int intValue = num2 != null ? num2.intValue() : 91;
                        Boolean bool = startupParams.useCache;
                        boolean booleanValue = bool != null ? bool.booleanValue() : false;
                        BoxReader boxReader = new BoxReader(set, maxItems, intValue);
                        Context context = (Context) this.value;
                        RequestAndProcessHelper requestAndProcessHelper = new RequestAndProcessHelper(context, (byte) 1);
                        MetricaClient metricaClient = (MetricaClient) obj3;
                        MetricaWrapper metricaWrapper = new MetricaWrapper(metricaClient, booleanValue);
                        PrefsStore openPreferences = PreferenceFileNames.openPreferences((Context) this.value, "YadPreferenceFile");
                        NativeAdHolder nativeAdHolder = new NativeAdHolder(openPreferences);
                        CoroutineScope scopeProvider = (CoroutineScope) this.second;
                        // The session is stored in ModuleState.instance before it starts, so any
                        // later run of this task takes the early return.
                        ModuleState.instance = new AuthSession(boxReader, scopeProvider, requestAndProcessHelper, metricaWrapper, nativeAdHolder, metricaClient);
                        AuthSession authSession = ModuleState.instance;
                        // Start the session only once.
                        if (authSession != null && !((AtomicBoolean) authSession.started).getAndSet(true)) {
                            // getAndSet(true) lets only the first caller launch the session's
                            // task. That task runs in the session's own scope, with its
                            // exceptionReporter as context.
                            BuildersKt.launch(authSession.scope, authSession.exceptionReporter, CoroutineStart.DEFAULT, new TaskContinuation((byte) 23, null, authSession));
                        }
                    }
                } finally {
                    // Resets initializing on every exit, including the early return and any
                    // exception thrown during setup.
                    ModuleState.initializing.set(false);
                }
                return unit;
        }
    }
}
