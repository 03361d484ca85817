/*
 * Single-argument callback that keeps a Ref and a DivLabelView in step, in a direction chosen by
 * the mode byte. Mode 0 takes an EditorState, stores it in the ref and copies its text and
 * selection into the view; any other mode takes an AllMatcher, stores it and fills it from the
 * view's current text and selection start. A null argument is still stored in the ref but leaves
 * the view untouched.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.text.Editable;

public final class EditTextBinding extends Lambda implements Function1 {
    public final byte mode;

    public final Ref ref;
    public final DivLabelView editText;

    public EditTextBinding(Ref ref, DivLabelView div, byte mode) {
        super(1);
        this.mode = mode;
        this.ref = ref;
        this.editText = div;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.mode) {
            case 0: {
                EditorState it = (EditorState) param;
                this.ref.value = it;

                if (it != null) {
                    DivLabelView div = this.editText;
                    div.setText(it.text());
                    div.setSelection(it.selection);
                }
                return Unit.INSTANCE;
            }
            default: {
                AllMatcher it = (AllMatcher) param;
                this.ref.value = it;

                if (it != null) {
                    DivLabelView div = this.editText;
                    Editable viewText = div.getEditableText();
                    String text = null;

                    if (viewText != null) {
                        text = viewText.toString();
                    }
                    if (text == null) {
                        // A view with no editable text yields an empty string rather than null.
                        text = "";
                    }
                    it.text = text;
                    it.position = div.getSelectionStart();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
