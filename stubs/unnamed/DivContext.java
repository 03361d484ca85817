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

    /** The div data the view shows; the stand-in shows none, so null. */
    public DivData getDivData() {
        return null;
    }

    /** The tag of the data the view shows; the stand-in shows none, so the empty tag. */
    public TextValue getDataTag() {
        return TextValue.EMPTY;
    }

    /** Called when the story page showing this view is selected; the stand-in shows nothing. */
    public void onPageShown() {
    }

    /** Called when the story page showing this view is left; the stand-in shows nothing. */
    public void onPageHidden() {
    }

    /** Returns a left story page's view to its start; the stand-in has no state to reset. */
    public void onPageReset() {
    }

    /** The visitor that releases a view tree's bindings; the stand-in binds nothing, so every visit does nothing. */
    public DivHelper getReleaseViewVisitor$div_release() {
        return new DivHelper() {
        };
    }
}
