/*
 * Runs as a two-argument suspend lambda on a Boolean emission. It attaches the fragment's settings
 * observer and then hides the collection view model's prompt, completing in one step without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Split off SwitchingSuspendLambda: its label 10 (TranslateRedesignFragment hides the collections
 * prompt once the settings observer is attached), which nothing in the tree builds; it pulled
 * TranslateRedesignFragment into the start. Same fields and label as SwitchingSuspendLambda.
 */
final class SwitchingSuspendLambdaRest extends SuspendLambda implements Function2<Object, Object, Object> {
    final byte label;
    final Object input;
    Object receiver;

    SwitchingSuspendLambdaRest(Object receiver, Object input, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.input = input;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores its value argument and always rebuilds with label 10. Receiver and input are
        // cast to the fragment and view model types here, so a wrong type fails at creation.
        return new SwitchingSuspendLambdaRest((TranslateRedesignFragment) this.receiver, (CollectionViewModel) this.input, continuation, (byte) 10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Boolean bool = (Boolean) obj;
        // Unboxing a null Boolean throws here, before any work runs; the value itself is not used
        // further.
        bool.booleanValue();
        ((SwitchingSuspendLambdaRest) create(bool, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object input = this.input;
        // Rethrows when the resumed result holds a failure, so nothing below runs then.
        ResultKt.throwOnFailure(obj);
        TranslateRedesignFragment translateRedesignFragment = (TranslateRedesignFragment) this.receiver;
        SettingsHolder settingsHolder = translateRedesignFragment.settings;
        if (settingsHolder == null) {
            settingsHolder = null;
        }
        // The prompt is hidden only after attach returns; if attach throws, the prompt keeps its
        // value.
        settingsHolder.observer.attach(translateRedesignFragment.l0());
        ((CollectionViewModel) input).promptVisible.setValue(Boolean.FALSE);
        return unit;
    }
}
