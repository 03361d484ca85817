/*
 * Holds the values a Compose content block is built from: a panel state, a flag, a supplier, a
 * three-argument content lambda and a changed mask. Calling it as a two-argument function throws
 * UnsupportedOperationException.
 */
package unnamed.contentpanel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Named only by SharedHelpers.ContentPanel, which nothing calls: its themed content and its restart
 * block; no body known.
 */
public final class PanelContent implements Function2 {
    public final PanelState panelState;
    public final boolean flag;
    public final Function0 supplier;
    public final Function3 content;
    public final int changed;

    public PanelContent(PanelState panelState, boolean flag, Function0 supplier, Function3 content) {
        // The four-argument form passes 0 as the changed mask.
        this(panelState, flag, supplier, content, 0);
    }

    public PanelContent(PanelState panelState, boolean flag, Function0 supplier, Function3 content, int changed) {
        this.panelState = panelState;
        this.flag = flag;
        this.supplier = supplier;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The composer and changed arguments are never read before the throw.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("SharedHelpers.ContentPanel's content is not built");
    }
}
