package com.yandex.suggest.richview.horizontal;

import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yandex.suggest.richview.view.TextCropper;

/**
 * Cuts a turbo app's name to one line of the item's width, ending it with an ellipsis.
 */
// GUESS: turbo app items are narrow tiles, so a name that does not fit is shortened at its end.
public class TurboAppTextCropper implements TextCropper {

    @NonNull
    @Override
    public CharSequence crop(@NonNull CharSequence text, @NonNull TextPaint paint, int availableWidth) {
        return TextUtils.ellipsize(text, paint, availableWidth, TextUtils.TruncateAt.END);
    }
}
