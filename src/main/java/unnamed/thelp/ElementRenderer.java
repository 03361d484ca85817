package unnamed.thelp;

import androidx.compose.runtime.Composer;
import unnamed.TextSpec;

/** Named only by TranslateHelpers.showList, which the start does not call: the member it uses, no body. */
public final class ElementRenderer {
    private ElementRenderer() {
    }

    public static void renderNode(TextSpec node, MdComponents components, Object content, boolean first, boolean last, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ElementRenderer.renderNode (TranslateHelpers.showList): no body known");
    }
}
