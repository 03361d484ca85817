/*
 * Callbacks MicrophoneView invokes for taps on its microphone button, or on its language label and
 * arrow.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.view.View;

public interface MicrophoneView$LangClickListener {
    void onMicClicked(View view);

    void onLangClicked(View view);
}
