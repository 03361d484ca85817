// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

public final class BottomSheets {
    private BottomSheets() {
    }

    public static void show(String title, Function0 onClose, Object modifier, long color, ComposableLambda content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("BottomSheets.show (MediaMetadataUtils.ShareMenuItems): body not in the tree");
    }
}
