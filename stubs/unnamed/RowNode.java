// Stand-in for the layout renderer library's row element (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class RowNode implements DivNode {
    public final Data data;

    public RowNode(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final List<DivNode> items;

        public Data(List<DivNode> items) {
            this.items = items;
        }
    }
}
