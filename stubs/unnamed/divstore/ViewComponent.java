// Stand-in for DivKit's per-view DI component (Div2ViewComponent); only its tag data binder is read.
package unnamed.divstore;

public class ViewComponent {
    private final TagDataBinder binder = new TagDataBinder();

    public TagDataBinder tagDataBinder() {
        return this.binder;
    }
}
