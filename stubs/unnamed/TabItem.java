// Stand-in for the layout renderer library's tab of a tabs element (the renderer library copy is not rebuilt).
package unnamed;

public final class TabItem {
    public final DivNode content;

    public TabItem(DivNode content) {
        this.content = content;
    }
}
