// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ModifierLambda implements Modifier.Element {
    public ModifierLambda(Function1 block) {
    }
}
