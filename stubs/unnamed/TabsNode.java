// Stands in for the layout renderer library's tabs element (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class TabsNode implements DivNode {
    public final Data data;

    public TabsNode(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final List<TabItem> tabs;

        public Data(List<TabItem> tabs) {
            this.tabs = tabs;
        }
    }
}
