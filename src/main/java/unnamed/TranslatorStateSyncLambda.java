package unnamed;

import javax.inject.Provider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Launched by TranslateApp at start: keeps the translator state in step with the session state
 * and the translator settings. (Kind 6 of DispatchingSuspendLambda, moved into its own class.)
 */
public final class TranslatorStateSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorState payload;
    // Set once the body has been started
    public boolean flag;

    public TranslatorStateSyncLambda(Continuation continuation, TranslatorState payload) {
        super(2, continuation);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TranslatorStateSyncLambda(completion, this.payload);
    }

    /**
     * Each call starts a new instance, so no state carries over between calls.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TranslatorStateSyncLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A two-step state machine. On first entry flag is false, the work starts, and
     * COROUTINE_SUSPENDED is passed up. On resume flag is true, and throwOnFailure rethrows any
     * failure of the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        TranslatorState nja = payload;
        Provider settingsProvider = nja.ioProvider;
        if (flag) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Flow e = ((SessionModel) nja.source).state;
            Flow i = ((TranslatorSettingsFlows) settingsProvider.get()).modeState;
            Flow j = ((TranslatorSettingsFlows) settingsProvider.get()).sourceState;
            Flow k = ((TranslatorSettingsFlows) settingsProvider.get()).targetState;
            Flow m = ((TranslatorSettingsFlows) settingsProvider.get()).optionsState;
            SettingsCombiner combiner = new SettingsCombiner(nja, null);
            // The combiner receives the flows in this order: session state, mode, source,
            // target, options.
            TranslatorStatePostLambda gl = new TranslatorStatePostLambda(null, nja);
            flag = true;
            // Each combined value goes to gl, which posts it into nja.state; the flow's
            // values are then dropped.
            Object combined = FlowKt.collect(FlowKt.onEach(FlowKt.combine(e, i, j, k, m, combiner), gl), this);
            if (combined == coroutineSuspended) return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
