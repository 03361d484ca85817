// Stand-in for DivKit's div view (Div2View) under the name the div binders use: a view whose dispatch runs a block of actions at once (bulkActions).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class ActionContext extends FrameLayout {
    private final com.yandex.div.core.dagger.Div2Component component = new com.yandex.div.core.dagger.Div2Component(new RenderTime(-1L));

    public ActionContext(Context context) {
        super(context);
    }

    /** The view's div component; the stand-in view has one of its own, with no render start time. */
    public com.yandex.div.core.dagger.Div2Component getDiv2Component$div_release() {
        return component;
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
