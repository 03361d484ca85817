package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Shows a language pair on the quick translate screen (showError posts kind 0 and kind 1 with the
 * same pair): kind 0 puts the source language on the left button, sets the source text's font and
 * mirrors the source row for a right-to-left language; kind 1 puts the target language on the
 * right button and sets the translation's text direction.
 */
public final class ResultRunnable implements Runnable {
    public final QuickTrActivity activity;
    public final ActionParams pair;
    public final byte kind;

    public ResultRunnable(QuickTrActivity activity, ActionParams pair, byte kind) {
        this.activity = activity;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        QuickTrActivity activity = this.activity;
        if (this.kind == 0) {
            LanguageCode source = this.pair.source;
            activity.leftButton.setText(source.displayName());
            activity.sourceTextView.setFontStyle(source.code);
            boolean isRtl = ViewHolderFactory2.isRtl(source.code);
            activity.sourceTextView.setRtl(isRtl);
            // The source text sits beside its speaker, on the side the language reads from.
            ViewGroup.LayoutParams params = activity.sourceTextView.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) params;
                QuickTrActivity.clearAlignmentRules(textParams);
                textParams.addRule(isRtl ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF, activity.sourceSpeaker.getId());
                textParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
                activity.sourceTextView.setLayoutParams(textParams);
            }
            ViewGroup.LayoutParams speakerParams = activity.sourceSpeaker.getLayoutParams();
            if (speakerParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams speaker = (RelativeLayout.LayoutParams) speakerParams;
                QuickTrActivity.clearAlignmentRules(speaker);
                speaker.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
                activity.sourceSpeaker.setLayoutParams(speaker);
            }
        } else {
            LanguageCode target = this.pair.target;
            activity.rightButton.setText(target.displayName());
            activity.translationTextView.setRtl(ViewHolderFactory2.isRtl(target.code));
        }
    }
}
