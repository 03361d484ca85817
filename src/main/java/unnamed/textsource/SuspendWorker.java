package unnamed.textsource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.DisplayState;
import unnamed.SourceType;
import unnamed.TextSourceRepository;

/**
 * Kind 25 of the R8 coroutine bag named SuspendWorker (the other kinds are other meanings):
 * TranslateInputPresenter.displayTranslation launches it in the translation input's view model
 * scope once a translation is shown. It is the translation's half of
 * TextSourceRepository.refreshSource: the translation is stored as the request's second text (the
 * fallback loader reads it there with the target language, ValueSupplier2), then its
 * target-language value is loaded into resultState. No other kind is built.
 */
public final class SuspendWorker implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DisplayState viewModel;
    public final String translation;
    public final String language;
    public final Continuation completion;
    public final byte kind;

    public SuspendWorker(DisplayState viewModel, String translation, String language, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.translation = translation;
        this.language = language;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 25) {
            throw new IllegalStateException("SuspendWorker kind " + kind + " is not built");
        }
        TextSourceRepository repository = viewModel.source;
        repository.getRequestStore().second.setValue(translation);
        return repository.performUpdate(language, translation, repository.getResultState(), repository.getFallbackLoader(), SourceType.DST, continuation);
    }
}
