package unnamed;

import android.view.View;

import ru.yandex.mt.translate.ocr.ui.OcrLanguageBarNewFlow;

/**
 * The camera language bar's taps; the tag tells the child apart: 0 the swap button, 1 the source
 * control, 2 the action button, 3 the source language label, 4 the target language label.
 */
public final class LanguageBarClickListener implements View.OnClickListener {
    public final OcrLanguageBarNewFlow bar;
    public final byte tag;

    public LanguageBarClickListener(OcrLanguageBarNewFlow bar, byte tag) {
        this.bar = bar;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // GUESS: the language labels report to the language click listener, true for the source
        // and false for the target (as BaseOcrView reads it); LanguageBarListener declares no
        // callback in the tree, so taps on the other children report nothing.
        FlagListener listener = bar.languageClickListener;
        if (listener == null) return;
        if (tag == 3) {
            listener.onEnabledChanged(true);
        } else if (tag == 4) {
            listener.onEnabledChanged(false);
        }
    }
}
