/*
 * Events a camera preview reports back to its owner: restart, known size, resume and pause.
 */
package ru.yandex.translate.core.ocr.camera;

import android.graphics.Point;

public interface PreviewStateListener {
    void onPreviewRestart();
    void setPreviewSize(Point size);
    void onResume();
    void onPause();
}
