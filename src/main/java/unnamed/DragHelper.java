package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens recognized OCR blocks into their boxes for the result views and the session.
 */
public final class DragHelper {

    private DragHelper() {
    }

    /** The successful outcome of a call that returns nothing: a Subscription holding Unit. */
    public static Subscription successUnit() {
        return new Subscription(kotlin.Unit.INSTANCE);
    }

    /**
     * The OcrBox items of every OcrBlock in the list, block by block in order; blocks with no
     * boxes add nothing.
     */
    public static ArrayList collectSubItems(List blocks) {
        ArrayList result = new ArrayList();
        for (Object item : blocks) {
            List boxes = ((OcrBlock) item).boxes;
            if (boxes != null) {
                result.addAll(boxes);
            }
        }
        return result;
    }

    /**
     * The session's name for collectSubItems: the boxes (RegionKey items) of the recognized
     * blocks, whose descriptions go out for translation and whose translations come back by index.
     */
    public static ArrayList addWbrMarkers(List blocks) {
        return collectSubItems(blocks);
    }
}
