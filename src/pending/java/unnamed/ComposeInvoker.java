/*
 * Calls ItemComposables.content with seven arguments, passing Modifier.Companion as the modifier
 * and repacking the Compose change flags. For each argument whose slot in changed was left unset,
 * composer.changed or changedInstance records whether it differs. The call is skipped through
 * skipToGroupEnd only when the flags show nothing changed and the composer is skipping.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposeInvoker implements SevenArgFunction {
    @Override
    public final Object invoke(Object obj, Boolean flag, Object obj3, Object obj4, Object obj5, Composer composer, Integer changed) {
        String str = (String) obj;
        boolean booleanValue = flag;
        ItemModel itemModel = (ItemModel) obj3;
        Function3 suspendFunction3 = (Function3) obj4;
        Function0 supplier2 = (Function0) obj5;
        int intValue = changed;
        Modifier colorScheme3 = Modifier.Companion;
        int i;
        if ((intValue & 6) == 0) {
            // For the modifier slot, 4 means changed and 2 means same. The other slots follow the
            // same pattern three bits higher, so the string's slot gets 32 or 16.
            i = (composer.changed(colorScheme3) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.changed(str) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= composer.changed(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            i |= composer.changed(itemModel) ? 2048 : 1024;
        }
        if ((24576 & intValue) == 0) {
            i |= composer.changedInstance(suspendFunction3) ? 16384 : 8192;
        }
        if ((196608 & intValue) == 0) {
            i |= composer.changedInstance(supplier2) ? 131072 : 65536;
        }
        if (((i & 599187) != 599186 || !composer.getSkipping())) {
            // The flags are shifted so each argument's slot lines up with its place in content's
            // parameter order.
            ItemComposables.content(str, booleanValue, itemModel, colorScheme3, suspendFunction3, supplier2, composer, (i & 458752) | ((i >> 3) & 1022) | ((i << 9) & 7168) | (57344 & i));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
