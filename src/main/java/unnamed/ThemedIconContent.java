/*
 * Renders one of four icons as composable content, with kind choosing the icon and active choosing
 * its image or tint. Each invoke receives the Composer and the change flags, and it may skip work.
 * Otherwise it loads painter and string resources and draws through ComposeValueCalls.icon, and
 * every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ThemedIconContent implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final boolean active;

    public ThemedIconContent(byte kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier roundedRectangle = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of the flags are 2 and the composer is skipping, the body
                // is replaced by skipToGroupEnd; any other flag value draws again.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    androidx.compose.ui.graphics.painter.Painter painterResource = ComposeUtils.painterResource(2131231555, 0, composer);
                    String string = StringResources_androidKt.stringResource(2131952140, composer, 0);
                    long color;
                    if (active) {
                        // Each color branch runs in its own replaceable group with a distinct key,
                        // so switching active between compositions swaps groups instead of reusing
                        // the other branch's slots.
                        composer.startReplaceableGroup(164265519);
                        color = composer.consume(ScaffoldHelper.colors).primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(164267762);
                        color = composer.consume(ScaffoldHelper.colors).secondary;
                        composer.endReplaceGroup();
                    }
                    ComposeValueCalls.icon(painterResource, string, null, color, composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (((changed & 3) != 2 || !composer2.getSkipping())) {
                    // Kind 1 picks the image from active but always uses the same color resource.
                    androidx.compose.ui.graphics.painter.Painter painterResource2 = ComposeUtils.painterResource(active ? 2131231514 : 2131231515, 0, composer2);
                    final long color = ColorResources.colorResource(2131100479, composer2);
                    ComposeValueCalls.icon(painterResource2, StringResources_androidKt.stringResource(2131952015, composer2, 0), null, color, composer2, 8, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (((changed & 3) != 2 || !composer3.getSkipping())) {
                    long color;
                    if (active) {
                        composer3.startReplaceableGroup(-1700461455);
                        color = composer3.consume(ScaffoldHelper.colors).primary;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(-1700383986);
                        color = composer3.consume(ScaffoldHelper.colors).secondary;
                        composer3.endReplaceGroup();
                    }
                    // Kind 2 tints like kind 0, but it passes a modifier sized 24 on
                    // Modifier.Companion instead of null, and different trailing flags.
                    ComposeValueCalls.icon(ComposeUtils.painterResource(2131231194, 0, composer3), StringResources_androidKt.stringResource(2131951982, composer3, 0), SizeHelper.size(roundedRectangle, 24.0F), color, composer3, 8, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                if (((changed & 3) != 2 || !composer4.getSkipping())) {
                    // Any other kind draws without a content description and with color 0L,
                    // passing the flag values 440 and 8.
                    ComposeValueCalls.icon(ComposeUtils.painterResource(active ? 2131231300 : 2131231295, 0, composer4), null, SizeHelper.size(roundedRectangle, 24.0F), 0L, composer4, 440, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
