package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 qy8 (its name as LanguageSelectorUi uses it), kind 25: the content of the translation header's
 * leading button (a SelectorState: its History or Collections button), the state's icon with its
 * label as the description, in the button's content colour. GUESS-medium: the button is an icon
 * button and the state carries exactly an icon and a label.
 */
public final class qy8 implements Function2 {
    public final Object state;
    public final byte kind;

    public qy8(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            SelectorState selector = (SelectorState) this.state;
            // Mask 8 leaves the tint at the library's default, the enclosing button's content colour.
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(selector.iconRes, composer, 0),
                    StringResources_androidKt.stringResource(selector.textRes, composer, 0), Modifier.Companion, 0L, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
