package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The frame of the app's Compose dialogs (MediaComposeUtils' name dialogs): a dialog with the given
 * title over the caller's content, dismissed through onDismiss. The content draws its own buttons,
 * so the frame adds none.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * defaults is the mask of the arguments left at their default: bit 2 the modifier, bit 3 the
     * container colour (a packed Color).
     */
    public static void dialogFrame(String title, Function0 onDismiss, Modifier modifier, long containerColor, Function2 content, Composer composer, int changed, int defaults) {
        Function2 noButton = (c, flags) -> Unit.INSTANCE;
        Function2 titleText = (c, flags) -> {
            // 262142: only the text is given, every other parameter takes its default.
            ComposeValueCalls.text(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, 262142, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
        // alertDialog's mask, by the library's parameter index: dismiss button (3), shape (7) and
        // the icon/title/text colours (9-11) and properties (13) at their defaults; modifier (2)
        // and container colour (8) as given here.
        int dialogDefaults = (1 << 3) | (1 << 7) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 13);
        if ((defaults & 4) != 0) dialogDefaults |= 1 << 2;
        if ((defaults & 8) != 0) dialogDefaults |= 1 << 8;
        ComposeValueCalls.alertDialog(onDismiss, noButton, modifier, null, titleText, content, null, containerColor, 0L, 0L, 0L, null, dialogDefaults, composer, 0, 0);
    }
}
