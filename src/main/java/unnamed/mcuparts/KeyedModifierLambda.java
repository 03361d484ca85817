// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.compose.ui.Modifier;

import unnamed.SharedFlowEmitter;

public final class KeyedModifierLambda implements Modifier.Element {
    public KeyedModifierLambda(SharedFlowEmitter emitter) {
    }
}
