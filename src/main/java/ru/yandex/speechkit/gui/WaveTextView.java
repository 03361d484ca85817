/*
 * Animates the view's text as a wave. Each character gets its own OffsetSpan, and an
 * ObjectAnimator moves that span's translationY up by translationOffset and back again, with start
 * delays staggered along the text. The constructor puts all of these animators in one AnimatorSet.
 * setVisibility starts the set when the view is shown and cancels it when the view is hidden.
 */
package ru.yandex.speechkit.gui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.core.text.BidiFormatter;
import unnamed.HashCodes;
import ru.yandex.speechkit.newgui.OffsetSpan;
import unnamed.WaveUpdateListener;

public final class WaveTextView extends TextView
{
    /**
     * Holds every per-character animator; the constructor only builds it and never starts it.
     */
    public final AnimatorSet animatorSet;
    public short cycleDuration;
    public short duration;
    public int translationOffset;

    public WaveTextView(final Context context, final AttributeSet set)
    {
        super(context, set);
        animatorSet = new AnimatorSet();
        // Timing and offset are set only when attributes are given; otherwise all three stay zero,
        // so every delay and duration is 0 and no character moves.
        if (set != null)
        {
            cycleDuration = 487;
            duration = 325;
            translationOffset = getResources().getDimensionPixelSize(2131166653);
        }
        final String string = getText().toString();
        // Empty text leaves animatorSet with no children, so later start and cancel calls have
        // nothing to run.
        if (TextUtils.isEmpty(string))
        {
            return;
        }
        final String paddedText = HashCodes.concat(string, " ");
        BidiFormatter.getInstance().getClass();
        // TEXT_DIRECTION_RTL (4) is used when the bidi formatter judges the text right-to-left,
        // otherwise TEXT_DIRECTION_LTR (3).
        this.setTextDirection(BidiFormatter.getInstance().isRtl(paddedText) ? 4 : 3);
        // Integer division: with cycleDuration 487 the step is 54 ms, so character 4 starts 216 ms
        // after character 0.
        final long delayStep = cycleDuration / 9;
        final SpannableString spannableString = new SpannableString((CharSequence)paddedText);
        final ArrayList<Animator> list = new ArrayList<>();
        // Each character bounces with a start delay that grows along the text
        for (int i = 0; i < paddedText.length() - 1; ++i)
        {
            final OffsetSpan span = new OffsetSpan();
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly character i.
            spannableString.setSpan(span, i, i + 1, 33);
            final ObjectAnimator animator = ObjectAnimator.ofFloat(span, "translationY", new float[] { 0.0f, (float)(-translationOffset) });
            animator.setDuration((long)duration);
            animator.setStartDelay(i * delayStep);
            // Repeat count -1 is INFINITE and mode 2 is REVERSE, so each character rises and falls
            // back without end.
            animator.setRepeatCount(-1);
            animator.setRepeatMode(2);
            list.add(animator);
        }
        animatorSet.playTogether(list);
        this.setText((CharSequence)spannableString, TextView.BufferType.SPANNABLE);
        ((ObjectAnimator) list.get(0)).addUpdateListener(new WaveUpdateListener(this, (byte)5));
    }

    @Override
    public void setVisibility(final int visibility)
    {
        super.setVisibility(visibility);
        // VISIBLE (0) starts the set, INVISIBLE (4) and GONE (8) cancel it, and any other value
        // leaves it as it is.
        switch (visibility)
        {
            default:
            {
                return;
            }
            case 0:
            {
                animatorSet.start();
                return;
            }
            case 4:
            case 8:
            {
                animatorSet.cancel();
            }
        }
    }
}
