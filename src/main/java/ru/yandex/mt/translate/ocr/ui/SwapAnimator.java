package ru.yandex.mt.translate.ocr.ui;

import android.content.Context;

/**
 * The swap button's animation under the name OcrLanguageBar uses: the sideways bounce of
 * OcrSwapBounceAnimation.
 */
class SwapAnimator extends OcrSwapBounceAnimation {

    SwapAnimator(Context context) {
        super(context);
    }
}
