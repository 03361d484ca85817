// Stand-in for DivKit's div view (Div2View) under the name the div binders use: a view whose dispatch runs a block of actions at once (bulkActions).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class ActionContext extends FrameLayout {
    public ActionContext(Context context) {
        super(context);
    }

    public void dispatch(Function0 actions) {
        actions.invoke();
    }

    /** Handles one div action against the given expression scope; the stand-in view runs no div actions. */
    public void handleItem(ListItem action, ExpressionScope scope) {
    }

    /** Reports an error met while handling an action; the stand-in view keeps no error list. */
    public void handleError(Throwable error) {
    }
}
