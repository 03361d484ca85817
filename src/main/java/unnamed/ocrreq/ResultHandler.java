package unnamed.ocrreq;

import androidx.core.util.Consumer;

import unnamed.OcrData;
import unnamed.RequestController;

/**
 * Named only by RequestController.onTranslateResult (nothing constructs a RequestController): the
 * consumer of its response task's result, given the OCR data, kind 1; no body known.
 * (unnamed.ResultHandler is TaskContinuation2's continuation, another class.)
 */
public final class ResultHandler implements Consumer<Object> {
    public final OcrData data;
    public final RequestController controller;
    public final byte kind;

    public ResultHandler(OcrData data, RequestController controller, byte kind) {
        this.data = data;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        throw new UnsupportedOperationException("ResultHandler kind " + kind + " (RequestController, not built)");
    }
}
