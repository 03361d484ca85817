/*
 * Runnable that flags every node in a list as loading and then asks a view to redraw.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;

import java.util.List;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition.NodeExt;

public class ImageRecognizeView$UpdateOcrProgressTask implements Runnable {

    private List<NodeExt> items;
    private View view;

    ImageRecognizeView$UpdateOcrProgressTask(View view, List<NodeExt> items) {
        this.items = items;
        this.view = view;
    }

    @Override
    public void run() {
        for (NodeExt item : items) {
            item.setIsLoading(true);
        }
        // postInvalidate schedules the redraw on the UI thread, so run may execute on any thread.
        view.postInvalidate();
    }
}
