// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ViewLocals {
    public static ProvidableCompositionLocal HOST;

    private ViewLocals() {
    }
}
