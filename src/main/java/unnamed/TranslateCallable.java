package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The OCR session's render step for a translated answer (the task TaskSuccessHandler kind 0
 * clears): from the regions that got their translations, in the target language, it gives the
 * regions the result view draws (ResultCallback3's result data). GUESS: what the step prepares
 * is not shown in the tree, so it gives the regions as they came.
 */
public final class TranslateCallable implements Callable {
    public final OcrSessionPresenter session;
    public final String language;
    public final List regions;
    public final byte kind;

    public TranslateCallable(OcrSessionPresenter session, String language, List regions, byte kind) {
        this.session = session;
        this.language = language;
        this.regions = regions;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new ArrayList(this.regions);
    }
}
