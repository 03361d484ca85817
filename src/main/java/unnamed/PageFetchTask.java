package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Named only by RequestController.onTranslateResult (nothing constructs a RequestController): the
 * response task it starts for the recognized blocks, kind 0; no body known.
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
        throw new UnsupportedOperationException("PageFetchTask kind " + kind + " (RequestController, not built)");
    }
}
