/*
 * Animates this view's text as a wave. At construction, every character but the last of the
 * concatenated text gets an OffsetSpan. Each span has an endless animator that moves it up by
 * waveHeight and back, and each animator starts a little after the one before. All animators share
 * one AnimatorSet, which starts when the view becomes visible and is cancelled when it becomes
 * invisible or gone. Text set after construction gets no animation.
 */
package ru.yandex.android.search.voice.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.HashCodes;
import unnamed.WaveUpdateListener;

import java.util.ArrayList;

import ru.yandex.speechkit.newgui.OffsetSpan;
import ru.yandex.translate.R;

public class WaveTextView extends TextView {

    public AnimatorSet animatorSet = new AnimatorSet();

    public int totalDuration;
    public int animDuration;
    public int waveHeight;

    public WaveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // The durations and height are set only when attrs is non-null. Otherwise they stay 0
            // and the spans do not move.
            this.totalDuration = 487;
            this.animDuration = 325;
            this.waveHeight = this.getResources().getDimensionPixelSize(R.dimen.searchlib_newysk_text_wave_height);
        }

        String text = this.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            text = HashCodes.concat(text, " ");
            // Integer division gives the stagger, so 487 / 9 = 54 ms. The character at index 3
            // starts after 162 ms.
            long letterAnimStepTime = this.totalDuration / 9;
            SpannableString textForSetting = new SpannableString(text);
            ArrayList<Animator> animatorList = new ArrayList<>();

            for (int i = 0; i < text.length() - 1; ++i) {
                OffsetSpan wave = new OffsetSpan();
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly one character.
                textForSetting.setSpan(wave, i, i + 1, 33);
                ObjectAnimator anim = ObjectAnimator
                        .ofFloat(wave, "translationY", new float[] {0.0F, (float) (-this.waveHeight)});
                anim.setDuration((long) this.animDuration);
                anim.setStartDelay((long) i * letterAnimStepTime);
                // Repeat count -1 means infinite and mode 2 means reverse, so each character keeps
                // rising and falling until the set is cancelled.
                anim.setRepeatCount(-1);
                anim.setRepeatMode(2);
                animatorList.add(anim);
            }

            this.animatorSet.playTogether(animatorList);
            this.setText(textForSetting, TextView.BufferType.SPANNABLE);
            ((ObjectAnimator) animatorList.get(0)).addUpdateListener(new WaveUpdateListener(this, (byte) 0));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 0 is VISIBLE and starts the wave. 4 (INVISIBLE) and 8 (GONE) cancel it. When the text
        // was empty at construction, the set holds no animators and starting it has no effect.
        switch (visibility) {
            case 0:
                this.animatorSet.start();
                break;
            case 4:
            case 8:
                this.animatorSet.cancel();
                break;
            default:
                break;
        }

    }
}
