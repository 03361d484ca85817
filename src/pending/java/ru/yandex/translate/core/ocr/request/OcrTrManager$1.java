/*
 * Runnable holding a manager and node list; run passes that list to the manager's doTranslate on
 * whichever thread executes it.
 */
package ru.yandex.translate.core.ocr.request;

import java.util.List;

class OcrTrManager$1 implements Runnable {
    final OcrTrManager this$0;
    final List val$nodes;

    OcrTrManager$1(OcrTrManager ocrTrManager, List list) {
        this.this$0 = ocrTrManager;
        this.val$nodes = list;
    }

    @Override
    public void run() {
        this.this$0.doTranslate(this.val$nodes);
    }
}
