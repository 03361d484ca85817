// Stand-in for the layout renderer library's div view attach tracker: the stand-in div view reports its attach here and nothing is tracked.
package unnamed;

public class DivAttachTracker {
    public void onAttached(ActionContext divView) {
    }
}
