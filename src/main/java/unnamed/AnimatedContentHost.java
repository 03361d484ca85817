package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.selection.TransitionState;

/**
 * Shows content in a popup placed by a selection handle's position provider (AbstractEncoder.CardContainer,
 * the handle popup): Compose's Popup with the given dismiss callback and properties. Bit 1 of
 * defaults leaves onDismissRequest at its default (none), as in Popup.
 */
public final class AnimatedContentHost {
    private AnimatedContentHost() {
    }

    public static void show(TransitionState position, Function0 onDismissRequest, ChipFlags properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidPopup_androidKt.Popup(position.provider, onDismissRequest, properties.toPopupProperties(), content, composer, changed, defaults);
    }
}
