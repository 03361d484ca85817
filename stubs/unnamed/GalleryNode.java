// Stands in for the layout renderer library's gallery element (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class GalleryNode implements DivNode {
    public final Data data;

    public GalleryNode(Data data) {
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
