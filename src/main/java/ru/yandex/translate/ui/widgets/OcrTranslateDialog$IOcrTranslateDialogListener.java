/*
 * Callbacks through which OcrTranslateDialog reports a finished translation with its pair, a saved
 * collection record, and its own stop.
 */
package ru.yandex.translate.ui.widgets;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface OcrTranslateDialog$IOcrTranslateDialogListener {

        void onTranslateRequested(String translation, LangPair pair);

        void onRecordSaved(CollectionRecord record);

        void onDialogStopped();
    }
