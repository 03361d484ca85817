package unnamed;

import androidx.collection.ArrayMap;

import io.appmetrica.analytics.AppMetrica;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.translate.core.TranslateApp;

/**
 * The search view model's handler of each new translation mode (the first commit's
 * MultiTaskContinuation kind 16): updates the view model's screen state and reports the switch to analytics.
 * The screen state's enabled field holds the loading flag, data the limit result, and visible
 * whether the mode was set by setState since the last switch.
 */
public final class ModeSwitchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final SearchViewModel captured;

    public ModeSwitchHandler(Continuation continuation, SearchViewModel viewModel) {
        super(2, continuation);
        this.captured = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModeSwitchHandler handler = new ModeSwitchHandler(continuation, this.captured);
        handler.argument = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ModeSwitchHandler) create((TranslationMode) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TranslationMode newMode = (TranslationMode) this.argument;
        ResultKt.throwOnFailure(obj);
        SearchViewModel viewModel = (SearchViewModel) this.captured;
        // The old mode is read before any copy replaces uiState. This keeps the "from"
        // value equal to the mode in effect before this call.
        TranslationMode mode = viewModel.uiState.mode;
        boolean isLoading = ((Boolean) viewModel.loadingFlow.getValue()).booleanValue();
        LimitState limitResult = (LimitState) viewModel.pendingFlow.getValue();
        ScreenState oldList = viewModel.uiState;
        // Priority is read before the setState flag (visible) is cleared below. A switch made
        // through setState therefore reports type 1 and any other switch reports type 2.
        int priority = oldList.visible ? 1 : 2;
        // Reason 0 means the event carries no "reason" key, or, in the limit branch, that
        // no event is sent at all. Reached limit gives 1, enough limit gives 2, loading
        // change gives 3, and any other limit result gives 0.
        int reason = 2;
        // Only one change is handled per call, in this order: first state, then loading,
        // then limit. A limit change that arrives together with a loading change is seen
        // only on a later call.
        if (oldList.visible) {
            viewModel.uiState = ScreenState.copy(oldList, null, false, null, false, 7);
            reason = 0;
        } else if (isLoading != oldList.enabled) {
            viewModel.uiState = ScreenState.copy(oldList, null, isLoading, null, false, 13);
            reason = 3;
        } else if (Intrinsics.areEqual(limitResult, oldList.data)) {
            viewModel.uiState = ScreenState.copy(viewModel.uiState, newMode, false, null, false, 14);
            return Unit.INSTANCE;
        } else {
            if (limitResult instanceof ReachedLimit) {
                reason = 1;
            } else if (!(limitResult instanceof EnoughLimit)) {
                reason = 0;
            }
            viewModel.uiState = ScreenState.copy(viewModel.uiState, null, false, limitResult, false, 11);
            // A limit result that is neither reached nor enough is stored, but the switch
            // is not reported.
            if (reason == 0) {
                viewModel.uiState = ScreenState.copy(viewModel.uiState, newMode, false, null, false, 14);
                return Unit.INSTANCE;
            }
        }

        ModeSwitchReporter source = viewModel.source;
        ActionParams actionParams = viewModel.scope.getCurrent();
        TranslateAnalytics analytics = source.analytics;
        String limitReasonName = SwitchNames.typeName(priority);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercased names independent of the device locale. Under a
        // Turkish locale, for example, "I" would otherwise lowercase to a dotless i.
        String value1 = limitReasonName.toLowerCase(locale);
        String limitButtonTypeName = reason != 0 ? SwitchNames.reasonName(reason).toLowerCase(locale) : null;
        String direction = actionParams.getDirection();
        String fromName;
        // Both mode mappings rely on ordinals: 0 is fast and 1 is ai. Any other ordinal
        // returns null before the event is sent and before the new mode is stored.
        switch (mode.ordinal()) {
            case 0: {
                fromName = "fast";
                break;
            }
            case 1: {
                fromName = "ai";
                break;
            }
            default: {
                ErrorReporter.unreachable();
                return null;
            }
        }

        String modeName;
        switch (newMode.ordinal()) {
            case 0: {
                modeName = "fast";
                break;
            }
            case 1: {
                modeName = "ai";
                break;
            }
            default: {
                ErrorReporter.unreachable();
                return null;
            }
        }

        ArrayMap eventParameters = Analytics.newParams(analytics, 0);
        eventParameters.put("ucid", analytics.ucidProvider.getUcid());
        eventParameters.put("sid", TranslateApp.sessionId);
        eventParameters.put("type", value1);
        if (limitButtonTypeName != null) {
            eventParameters.put("reason", limitButtonTypeName);
        }

        eventParameters.put("direction", direction);
        eventParameters.put("location", "translation");
        Analytics.putPairs(eventParameters, "from", fromName, "to", modeName);
        AppMetrica.reportEvent("translation_mode_switched", eventParameters);
        viewModel.uiState = ScreenState.copy(viewModel.uiState, newMode, false, null, false, 14);
        return Unit.INSTANCE;
    }
}
