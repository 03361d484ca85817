package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Named only by RequestController.prepareTextBreaks (nothing constructs a RequestController): the page
 * task it starts for the locale and the translatable nodes, kind 1; no body known.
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
        throw new UnsupportedOperationException("TextPrepareTask kind " + kind + " (RequestController, not built)");
    }
}
