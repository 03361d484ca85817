// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import kotlin.jvm.functions.Function1;

public final class AnimatedIconConfirmContent {
    public AnimatedIconConfirmContent(Function1 onAnimationEnd, int icon, byte kind) {
    }
}
