package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of a text field kept as a string (kind 1, WarnLogger.DrawStatefulTextField):
 * when the value merged from the caller's text has another selection or composition than the
 * held state, the state takes it.
 */
final class ww0 implements Function0 {
    private final TextFieldValue textValue;
    private final MutableState textFieldState;
    private final byte kind;

    ww0(TextFieldValue textValue, MutableState textFieldState, byte kind) {
        this.textValue = textValue;
        this.textFieldState = textFieldState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind: " + kind);
        }
        if (!ComposeValueCalls.sameSelectionAndComposition(textValue, (TextFieldValue) textFieldState.getValue())) {
            textFieldState.setValue(textValue);
        }
        return Unit.INSTANCE;
    }
}
