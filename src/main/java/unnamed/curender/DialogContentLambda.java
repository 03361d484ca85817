/*
 * Holds a dialog's content values: a large-screen flag, a title, and two click actions for
 * entering and dismissing. It is a two-argument Compose function whose invoke throws
 * UnsupportedOperationException, so it renders nothing.
 */
package unnamed.curender;

import kotlin.jvm.functions.Function2;
import unnamed.ClickAction;

/** Named only by CommonUtils.renderDialogContent, which only its own restart block calls: its captures, no body. */
public final class DialogContentLambda implements Function2 {
    public final boolean largeScreen;
    public final ClickAction enterEvent;
    public final String title;
    public final ClickAction dismissEvent;

    public DialogContentLambda(boolean largeScreen, ClickAction enterEvent, String title, ClickAction dismissEvent) {
        this.largeScreen = largeScreen;
        this.enterEvent = enterEvent;
        this.title = title;
        this.dismissEvent = dismissEvent;
    }

    /**
     * Neither argument is read before the throw.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("DialogContentLambda (CommonUtils.renderDialogContent): no body known");
    }
}
