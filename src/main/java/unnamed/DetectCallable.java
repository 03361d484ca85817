package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The OCR session's background step over a recognition answer's regions (the task TaskSuccessHandler
 * kind 2 clears): its result becomes the answer's regions (ResultCallback3 kind 1). GUESS: what the
 * step changes is not shown in the tree, so it gives the regions as they came.
 */
public final class DetectCallable implements Callable {
    public final OcrSessionPresenter session;
    public final List regions;
    public final byte kind;

    public DetectCallable(OcrSessionPresenter session, List regions, byte kind) {
        this.session = session;
        this.regions = regions;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new ArrayList(this.regions);
    }
}
