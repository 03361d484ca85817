package unnamed.thelp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Named only by TranslateHelpers.showRenameDialog, which the start does not call: the member it uses, no body. */
public final class RenameDialogs {
    private RenameDialogs() {
    }

    public static void show(String title, TextFieldValue text, String hint, String saveLabel, Function1 onTextEntered, Function0 onSave, Function0 onDismiss,
            Object error, Boolean saveEnabled, Composer composer, int changed) {
        throw new UnsupportedOperationException("RenameDialogs.show (TranslateHelpers.showRenameDialog): no body known");
    }
}
