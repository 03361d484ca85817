package unnamed.suggestvm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import unnamed.SuggestViewModel;

/**
 * The suggestions' combine (SuggestViewModel, kind 0): the chat items with the selected context
 * give the suggestion list. The item-by-item mapping (text, track and content items, content
 * resources loaded through the view model's cache) is SuspendActorLambda kind 0, whose item types
 * are not in the tree yet; until they are, the items are handed on as they are.
 */
public final class SelectionLambda implements Function3<Object, Object, Continuation<Object>, Object> {
    public final byte kind;
    public final SuggestViewModel viewModel;

    public SelectionLambda(byte kind, Continuation completion, SuggestViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object items, Object selected, Continuation<Object> continuation) {
        return items;
    }
}
