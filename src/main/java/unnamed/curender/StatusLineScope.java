package unnamed.curender;

import kotlin.jvm.functions.Function2;

/** The restart block of CommonUtils.renderStatusLine (which nothing else calls): its captures; its body is not in the tree. */
public final class StatusLineScope implements Function2 {
    public final OverlayMessage state;
    public final Object body;
    public final int changed;

    public StatusLineScope(OverlayMessage state, Object body, int changed) {
        this.state = state;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        throw new UnsupportedOperationException("StatusLineScope (CommonUtils.renderStatusLine's restart): no body known");
    }
}
