package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * An edit of the translate-model settings store, run inside one edit session with the store's
 * MutablePreferences. Kind 0 (SettingsRepository.prepareModel) records that the model button was
 * clicked; kind 1 writes the defaults: the LLM mode is saved and marked as handled, so later reads
 * take the stored mode; kind 2 (SettingsRepository.applyUpdate) stores the given mode by its name.
 */
public final class SettingsEditLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final SettingsRepository repository;
    public final TranslationMode mode;
    public Object state;

    public SettingsEditLambda(SettingsRepository repository, Continuation continuation, byte kind) {
        this(repository, null, continuation, kind);
    }

    public SettingsEditLambda(SettingsRepository repository, TranslationMode mode, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsEditLambda lambda = new SettingsEditLambda(this.repository, this.mode, continuation, this.kind);
        lambda.state = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SettingsEditLambda) create(prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) this.state;
        if (this.kind == 0) {
            prefs.set(this.repository.getWasButtonClickedPref(), Boolean.TRUE);
        } else if (this.kind == 2) {
            prefs.set(this.repository.getSavedModelPref(), this.mode.name());
        } else {
            prefs.set(this.repository.getTranslateDefaultPref(), Boolean.TRUE);
            prefs.set(this.repository.getSavedModelPref(), TranslationMode.LLM.name());
        }
        return Unit.INSTANCE;
    }
}
