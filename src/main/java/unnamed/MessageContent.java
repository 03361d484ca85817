/*
 * Composable body taking a modifier, a composer and change flags; it shows one fixed string
 * resource as text in the captured color with the typography's text14 style.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class MessageContent implements Function3 {
    public final long color;

    public MessageContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        int changed = (Integer) flags;
        // When the 0x11 bits equal exactly 16, as with flags 0x10, false is passed and the
        // composer may skip to the group end; flags 0x11 or 0 pass true.
        if (((Composer) composer).shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String text = StringResources_androidKt.stringResource(2131952629, (Composer) composer, 0);
            ComposeValueCalls.text(text,
                    null, color, 0L, null, null, 0L,
                    0, 0L, 0, false,
                    0, 0, null,
                    ((Composer) composer).consume(ScaffoldHelper.typography)
                            .text14, 0x1fffa,
                    (Composer) composer,
                    0x0, 0x0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
