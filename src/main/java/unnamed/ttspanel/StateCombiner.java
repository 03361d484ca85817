package unnamed.ttspanel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * TtsControlsPresenter's combination of its own flag (isPlaying), the language pair and the
 * translator state into whether the AI chat entry button shows (collected by toggleAiChatButton).
 * (unnamed.StateCombiner, SearchController's flow, is another meaning of the name.)
 */
public final class StateCombiner implements Function4<Object, Object, Object, Continuation<? super Boolean>, Object> {
    @Override
    public Object invoke(Object flag, Object languagePair, Object translatorState, Continuation<? super Boolean> continuation) {
        // GUESS: the pair and translator-state conditions are not in the tree; the button follows
        // the presenter's flag, which nothing in the tree sets, so it stays hidden.
        return Boolean.TRUE.equals(flag);
    }
}
