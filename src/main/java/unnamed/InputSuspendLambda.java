package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The input watcher's work on the translation input's view model, by kind; launched in that view
 * model's scope on every edit. Kind 15: the edited text becomes the source text (stored first, then
 * its source-language value is loaded: TextSourceRepository.refreshSource). No other kind is built.
 */
public final class InputSuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DisplayState viewModel;
    public final String text;
    public final Continuation completion;
    public final byte kind;

    public InputSuspendLambda(DisplayState viewModel, String text, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.text = text;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 15) {
            throw new IllegalStateException("InputSuspendLambda kind " + kind + " is not built");
        }
        return viewModel.source.refreshSource(text, continuation);
    }
}
