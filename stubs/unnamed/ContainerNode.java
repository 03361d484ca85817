// Stands in for the layout renderer library's container element (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class ContainerNode implements DivNode {
    public final Data data;

    public ContainerNode(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final List<DivNode> items;
        public final ItemBuilder itemBuilder;

        public Data(List<DivNode> items, ItemBuilder itemBuilder) {
            this.items = items;
            this.itemBuilder = itemBuilder;
        }
    }
}
