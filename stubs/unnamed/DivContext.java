// Stand-in for DivKit's div view (Div2View) under the name the overflow menu (ClickActionListener2 kind 20) gives the binding context's view; wz3 is the same view under the binders' name.
package unnamed;

import android.content.Context;

public class DivContext extends ActionContext {
    public DivContext(Context context) {
        super(context);
    }

    /** Stops the view's playback and timers; the stand-in runs none. */
    public void stop() {
    }

    /** Releases what the view has bound; the stand-in binds nothing. */
    public void cleanup() {
    }

    /** The tag of the data the view shows; the stand-in shows none, so the empty tag. */
    public TextValue getDataTag() {
        return TextValue.EMPTY;
    }
}
