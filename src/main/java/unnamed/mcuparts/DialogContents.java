// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContents {
    public static Function2 titleContent;
    public static Function2 textContent;
    public static Function3 switchContent;

    private DialogContents() {
    }
}
