/*
 * Four-argument suspend lambda. invoke builds a fresh copy holding the mode, the allowed flag and
 * the LimitState, then runs it at once. The body sends a show_translation_modes analytics event
 * while the state is not yet the shown state. It then replaces the state flow value with a
 * TranslationModesShownState built from the inputs, using a compareAndSet loop that retries until
 * no concurrent write intervenes.
 */
package unnamed;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import io.appmetrica.analytics.AppMetrica;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class ShowTranslationModesAction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public TranslationMode mode;
    public boolean allowed;
    public LimitState source;
    public final StateMachineModel translationRepository;

    public ShowTranslationModesAction(StateMachineModel model, Continuation continuation) {
        super(4, continuation);
        this.translationRepository = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A new instance per call keeps each call's arguments in its own fields, so concurrent
        // invocations do not overwrite one another.
        ShowTranslationModesAction action = new ShowTranslationModesAction(this.translationRepository, (Continuation) p4);
        action.mode = (TranslationMode) p1;
        action.allowed = (Boolean) p2;
        action.source = (LimitState) p3;
        Unit unit = Unit.INSTANCE;
        // invoke always returns Unit, even when the body returns null after reporting an error.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TranslationMode mode = this.mode;
        boolean allowed = this.allowed;
        LimitState source = this.source;
        // Rethrows the exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        StateMachineModel model = this.translationRepository;
        MutableStateFlow stateFlow = model.stateFlow;
        // The loop repeats only when compareAndSet finds the state changed by another writer. If
        // the state is still not the shown state on a retry, the analytics event is sent again.
        while (true) {
            Object current = stateFlow.getValue();
            TranslationModesState current2 = (TranslationModesState) current;
            kotlin.Pair millis = null;
            // The modes are reported only when they were not shown yet
            if (!(current2 instanceof TranslationModesShownState)) {
                TranslationModesReporter reporter = model.repository;
                // The reported mode name comes from config.currentState, not from the mode
                // argument.
                TranslationMode mode2 = (TranslationMode) model.config.currentState.getValue();
                ActionParams b = model.scope.getCurrent();
                TranslateAnalytics analytics2 = reporter.analytics;
                String direction = b.getDirection();
                String modeName;
                // Ordinal 0 is reported as fast and ordinal 1 as ai. Any other ordinal reports an
                // error and returns without touching the state.
                int ordinal = mode2.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter.report();
                        return null;
                    }
                    modeName = "ai";
                } else {
                    modeName = "fast";
                }
                ArrayMap out = Analytics.newParams(analytics2, 0);
                out.put("ucid", analytics2.ucidProvider.getUcid());
                out.put("sid", TranslateApp.sessionId);
                out.put("direction", direction);
                Analytics.putPairs(out, "location", "translation", "mode", modeName);
                AppMetrica.reportEvent("show_translation_modes", out);
            }
            // z is true only for the LLM mode, and z2 only for an EnoughLimit state.
            boolean z = mode == TranslationMode.LLM;
            boolean z2 = source instanceof EnoughLimit;
            // NoLimit and EnoughLimit leave the date pair null, and ReachedLimit supplies it. Any
            // other LimitState reports an error and exits without an update.
            if (!(source instanceof NoLimit) && !z2) {
                if (!(source instanceof ReachedLimit)) {
                    ErrorReporter.report();
                    return null;
                }
                long timeMillis = ((ReachedLimit) source).timestamp;
                Date reachedDate = new Date(timeMillis);
                // Fresh formatters are created on each pass because SimpleDateFormat is not
                // thread-safe. The pair holds a two-digit day.month.year text and a 24-hour time
                // text, both in the default time zone.
                DateFormat day = new SimpleDateFormat("dd.MM.yy", Locale.US);
                DateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
                millis = new kotlin.Pair(day.format(reachedDate), time.format(reachedDate));
            }
            // compareAndSet succeeds only if the flow still holds the exact value read at the top
            // of the loop.
            if (stateFlow.compareAndSet(current, new TranslationModesShownState(z, allowed, z2, millis))) {
                return Unit.INSTANCE;
            }
        }
    }
}
