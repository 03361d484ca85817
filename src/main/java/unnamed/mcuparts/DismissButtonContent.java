// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import kotlin.jvm.functions.Function0;

public final class DismissButtonContent {
    public DismissButtonContent(Function0 onDismiss, byte kind) {
    }
}
