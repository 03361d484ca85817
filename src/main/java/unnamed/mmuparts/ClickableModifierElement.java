// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ClickableModifierElement implements Modifier.Element {
    public ClickableModifierElement(Function1 callback) {
    }
}
