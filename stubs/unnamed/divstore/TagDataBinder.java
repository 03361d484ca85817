// Stand-in for DivKit's binder of a div view's data to its tag (it keeps the last pair it was given).
package unnamed.divstore;

public class TagDataBinder {
    public Object data;
    public DivTag tag;

    public void bind(Object data, DivTag tag) {
        this.data = data;
        this.tag = tag;
    }
}
