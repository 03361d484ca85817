package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click handler of AbstractEncoder.FolderPathRow's text (kind 1): a click at a character offset
 * inside the text annotated "FOLDER_NAME" (the folder's name) runs the open-folder action; clicks
 * on the prefix do nothing.
 */
public final class LinkClickHandler implements Function1 {
    public final AnnotatedString text;
    public final Function0 action;
    public final byte kind;

    public LinkClickHandler(AnnotatedString text, Function0 action, byte kind) {
        this.text = text;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        int position = (Integer) offset;
        if (!this.text.getStringAnnotations("FOLDER_NAME", position, position).isEmpty()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
