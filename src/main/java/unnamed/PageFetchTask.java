package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * RequestController.onTranslateResult's response task (kind 0): turns the recognized blocks into
 * the nodes that are translated, one for each block, its boxes the segments and their texts the
 * source text, one "<wbr>"-separated part each. Each block's overlay nodes are its boxes.
 */
public final class PageFetchTask implements Callable<Object> {
    public final RequestController controller;
    public final List blocks;
    public final byte kind;

    public PageFetchTask(RequestController controller, List blocks, byte kind) {
        this.controller = controller;
        this.blocks = blocks;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ArrayList<TranslatableNode> nodes = new ArrayList<>();
        for (OcrBlock block : (List<OcrBlock>) this.blocks) {
            List boxes = block.boxes == null ? new ArrayList() : block.boxes;
            ArrayList<String> texts = new ArrayList<>();
            for (RegionKey box : (List<RegionKey>) boxes) {
                texts.add(box.text == null ? "" : box.text);
            }
            TranslatableNode node = new TranslatableNode();
            node.segments = boxes;
            node.sourceText = String.join("<wbr>", texts);
            block.nodes = new ArrayList(boxes);
            nodes.add(node);
        }
        return nodes;
    }
}
