package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * Combine transform of TranslatorStateSyncLambda: turns the latest session state, mode, source
 * language, target language and options (in that order) into the translator state's next value.
 */
public final class SettingsCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final TranslatorState translatorState;
    public Object session;
    public Object mode;
    public Object source;
    public Object target;
    public Object options;

    public SettingsCombiner(TranslatorState translatorState, Continuation continuation) {
        super(6, continuation);
        this.translatorState = translatorState;
    }

    /**
     * Each call works on a fresh instance holding that call's values.
     */
    @Override
    public final Object invoke(Object session, Object mode, Object source, Object target, Object options, Object continuation) {
        SettingsCombiner combiner = new SettingsCombiner(this.translatorState, (Continuation) continuation);
        combiner.session = session;
        combiner.mode = mode;
        combiner.source = source;
        combiner.target = target;
        combiner.options = options;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new TranslatorSettingsEvent(session, mode, source, target, options);
    }
}
