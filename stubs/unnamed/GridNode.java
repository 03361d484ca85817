// Stands in for the layout renderer library's grid element (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class GridNode implements DivNode {
    public final Data data;

    public GridNode(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final List<DivNode> items;

        public Data(List<DivNode> items) {
            this.items = items;
        }
    }
}
