package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * RequestController.prepareTextBreaks' page task (kind 1): gives each segment of the translated
 * nodes its part of the node's translation (the parts between "<wbr>"; when their count differs,
 * the first segment takes the whole text) and returns all the segments, node by node, as the
 * regions of the result. locale is the translation's language.
 */
public final class TextPrepareTask implements Callable<Object> {
    public final RequestController controller;
    public final String locale;
    public final List nodes;
    public final byte kind;

    public TextPrepareTask(RequestController controller, String locale, List nodes, byte kind) {
        this.controller = controller;
        this.locale = locale;
        this.nodes = nodes;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ArrayList<RegionKey> regions = new ArrayList<>();
        for (TranslatableNode node : (List<TranslatableNode>) this.nodes) {
            List<RegionKey> segments = node.segments;
            String[] parts = node.targetText == null ? new String[0] : node.targetText.split("<wbr>", -1);
            for (int i = 0; i < segments.size(); i++) {
                RegionKey segment = segments.get(i);
                if (parts.length == segments.size()) {
                    segment.translation = parts[i].trim();
                } else {
                    segment.translation = i == 0 && node.targetText != null ? node.targetText.replace("<wbr>", " ").trim() : "";
                }
                regions.add(segment);
            }
        }
        return regions;
    }
}
