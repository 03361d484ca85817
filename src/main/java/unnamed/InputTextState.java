package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation screen's input text, one per activity (MainComponents m): the translation fragment
 * tells it each edit and each text it sets itself. GUESS: a state cell like the activity's translation
 * text beside it (TranslationTextState); nothing in the tree reads it yet.
 */
public final class InputTextState implements InputListener {
    public final MutableStateFlow<String> text = StateFlowKt.MutableStateFlow("");

    @Override
    public void onInputChanged(String text) {
        this.text.setValue(text == null ? "" : text);
    }
}
