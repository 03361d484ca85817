package unnamed.ocrreq;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Base64;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionParams;
import unnamed.BatchTranslateRequest;
import unnamed.CancellableTask;
import unnamed.ErrorConsumer;
import unnamed.ErrorReporter;
import unnamed.FunctionAdapter;
import unnamed.OcrData;
import unnamed.Patch;
import unnamed.RecognitionPayload;
import unnamed.RequestController;
import unnamed.TranslatableNode;

/**
 * The consumer of RequestController.onTranslateResult's response task (kind 1), given the OCR
 * data: the request keeps the nodes, the rotation the recognizer found, the scale and the blocks
 * the overlay draws; recognition has ended. Then the image patch (the server's image with the
 * text erased, when it sent one) is made in the prefetch task, and the nodes' texts go to the
 * translation service for the request's pair, as client 4 (the "html" format keeps their "<wbr>"
 * markers). (unnamed.ResultHandler is TaskContinuation2's continuation, another class.)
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
        RequestController controller = this.controller;
        RecognitionPayload pending = controller.pendingRequest;
        if (pending == null) {
            ErrorReporter.failNull("Required value was null.");
            return;
        }
        List<TranslatableNode> nodes = (List<TranslatableNode>) result;
        OcrData data = this.data;
        pending.nodes = nodes;
        pending.responseTime = data.rotate;
        pending.flags = data.scale;
        pending.tags = data.blocks;
        controller.pendingTimer.stop();

        String erased = data.erasedImage;
        CancellableTask patchTask = CancellableTask.fromCallable(() -> {
            if (erased == null) {
                return null;
            }
            byte[] bytes = Base64.decode(erased, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return new Patch(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        });
        patchTask.setCallback(new FunctionAdapter(controller, (byte) 0));
        patchTask.setErrorCallback(new ErrorConsumer(controller, (byte) 2));
        patchTask.start();
        controller.prefetchTask = patchTask;

        ArrayList<String> texts = new ArrayList<>();
        for (TranslatableNode node : nodes) {
            texts.add(node.sourceText);
        }
        ActionParams pair = pending.params;
        BatchTranslateRequest batch = new BatchTranslateRequest(pair.getSourceCode(), pair.getTargetCode(), texts, "html", null, 0, null, pending.imageRequest.flipped);
        if (!controller.connectionManager.canTranslate(batch)) {
            controller.failRequest(5, null);
            return;
        }
        controller.expireTimer.start();
        controller.connectionManager.addItem(controller);
        controller.connectionManager.translate(batch, 4);
    }
}
