// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import kotlin.jvm.functions.Function5;

public final class ContentRenderers {
    public static Function5 NO_OP;
    public static Function5 DEFAULT;

    private ContentRenderers() {
    }
}
