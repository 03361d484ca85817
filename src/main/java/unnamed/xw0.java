package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The edit callback of a text field kept as a string (kind 1, WarnLogger.DrawStatefulTextField):
 * keeps the new value in the state and tells the caller the new text only when the text changed
 * since the last edit.
 */
final class xw0 implements Function1 {
    private final Function1 onValueChange;
    private final MutableState textFieldState;
    private final MutableState lastValueState;
    private final byte kind;

    xw0(Function1 onValueChange, MutableState textFieldState, MutableState lastValueState, byte kind) {
        this.onValueChange = onValueChange;
        this.textFieldState = textFieldState;
        this.lastValueState = lastValueState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind: " + kind);
        }
        TextFieldValue newValue = (TextFieldValue) value;
        textFieldState.setValue(newValue);
        String text = newValue.getText();
        boolean textChanged = !Intrinsics.areEqual(lastValueState.getValue(), text);
        lastValueState.setValue(text);
        if (textChanged) {
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
