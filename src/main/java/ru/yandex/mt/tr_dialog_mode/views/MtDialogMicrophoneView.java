/*
 * Microphone control for one side of the dialog. It inflates a language label, mic button and
 * arrow, forwards mic clicks to a DialogView listener, and draws three filled circles behind its
 * children as a voice animation. startAnimation resets the circles to minRadius and requests a
 * frame. Each dispatchDraw then moves every circle one step toward a target scaled by
 * animationProgress and requests the next frame; once animating is false, the circles shrink until
 * the first is back at minRadius.
 */
package ru.yandex.mt.tr_dialog_mode.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import language.Language;

import ru.yandex.translate.R;

import dialog.DialogStyleable;
import dialog.DialogView;

public class MtDialogMicrophoneView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * minRadius, maxRadius and baseAlpha come from styled attributes and animationStep from a
     * dimension resource; none change after construction.
     */
    public final int minRadius, maxRadius, baseAlpha, animationStep;
    public final Paint paint1, paint2, paint3;
    public final ColorMatrixColorFilter grayFilter;

    public final TextView langView;
    public final ImageView micButton;
    public final ImageView arrowView;

    public MicrophoneListener listener;

    /**
     * animating selects between growing toward targets and shrinking in dispatchDraw;
     * animationProgress places the targets between minRadius and maxRadius.
     */
    public boolean animating;
    public float animationProgress;

    public Language lang;

    public int circle1Radius, circle2Radius, circle3Radius;

    public MtDialogMicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.mt_dialog_microphone, this, true);

        langView = root.findViewById(R.id.lang);
        micButton = root.findViewById(R.id.mic_btn);
        arrowView = root.findViewById(R.id.arrow);

        langView.setOnClickListener(new com.yandex.passport.internal.ui.authsdk.a_2(this, 15));
        arrowView.setOnClickListener(new com.yandex.passport.internal.ui.acceptdialog.b_2(this, 7));
        micButton.setOnClickListener(new com.yandex.passport.internal.ui.acceptdialog.a_2(this, 11));

        // Values are read by index in DialogStyleable.microphoneViewAttrs: index 3 becomes
        // minRadius, 2 maxRadius, 0 the alpha and 1 the circle color, each 0 when unset; recycle
        // sits in finally so the array is released even if a read throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, DialogStyleable.microphoneViewAttrs);
        int radius1 = 0, radius2 = 0, alpha = 0, color = 0;
        try {
            radius1 = ta.getDimensionPixelSize(3, 0);
            radius2 = ta.getDimensionPixelSize(2, 0);
            alpha = ta.getInteger(0, 0);
            color = ta.getColor(1, 0);
        } finally {
            ta.recycle();
        }

        minRadius = radius1;
        maxRadius = radius2;
        baseAlpha = alpha;

        Resources resources = getResources();
        animationStep = resources.getDimensionPixelSize(R.dimen.mt_dialog_animation_step);

        paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(color);
        paint1.setStyle(Paint.Style.FILL);

        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(color);
        paint2.setStyle(Paint.Style.FILL);

        paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(color);
        paint3.setStyle(Paint.Style.FILL);

        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns any color gray; disableMic applies this filter to the button.
        matrix.setSaturation(0.0f);
        grayFilter = new ColorMatrixColorFilter(matrix);
    }

    public final void onMicClick() {
        // Clicks on a disabled button or with no listener do nothing; the listener is cast to
        // DialogView, so any other implementation fails here.
        if (listener != null && micButton.isEnabled()) {
            ((DialogView) listener).onMicClick(this);
        }
    }

    public final void enableMic() {
        micButton.setEnabled(true);
        micButton.setColorFilter(null);
        micButton.setAlpha(1.0f);
    }

    public final void disableMic() {
        micButton.setEnabled(false);
        micButton.setColorFilter(grayFilter);
        micButton.setAlpha(0.5f);
    }

    public void setListener(MicrophoneListener listener) {
        this.listener = listener;
    }

    public Language getLang() {
        return lang;
    }

    public void setLang(Language lang) {
        this.lang = lang;
        // A null language is stored but leaves the label and icon showing the previous language.
        if (lang == null) {
            return;
        }

        langView.setText(lang.title);
        micButton.setImageResource(lang.iconResId);
    }

    public final void startAnimation() {
        // A second call while running returns early, so circles already in motion are not reset.
        if (animating) {
            return;
        }

        micButton.setActivated(true);

        animating = true;

        paint1.setAlpha(baseAlpha);
        // Integer math: a baseAlpha of 60 gives the second circle 90, while the third keeps the
        // alpha of the attribute color.
        paint2.setAlpha(baseAlpha * 3 / 2);

        circle1Radius = minRadius;
        circle2Radius = minRadius;
        circle3Radius = minRadius;

        postInvalidateOnAnimation();
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        int x = getWidth() / 2;
        int y = getHeight() / 2;

        if (animating) {
            // Move each circle one step toward its target radius
            int circle1ToRadius = (int) (minRadius + (maxRadius - minRadius) * animationProgress);
            // With minRadius 10, maxRadius 50 and progress 0.5, the three targets are 30, 25 and
            // 18.
            int circle2ToRadius = (int) (minRadius + (maxRadius - minRadius) * animationProgress * 0.75);
            int circle3ToRadius = (int) (minRadius + (maxRadius - minRadius) * animationProgress * 0.4);

            if (circle1ToRadius < circle1Radius) {
                circle1Radius -= animationStep;
            } else if (circle1ToRadius > circle1Radius) {
                circle1Radius += animationStep;
            }

            if (circle2ToRadius < circle2Radius) {
                // Compound assignment truncates to int: with animationStep 4 the second circle
                // moves 3 pixels and the third 1.6, so from 10 the third reaches 11, not 11.6.
                circle2Radius -= animationStep * 0.75;
            } else if (circle2ToRadius > circle2Radius) {
                circle2Radius += animationStep * 0.75;
            }

            if (circle3ToRadius < circle3Radius) {
                circle3Radius -= animationStep * 0.4;
            } else if (circle3ToRadius > circle3Radius) {
                circle3Radius += animationStep * 0.4;
            }

            canvas.drawCircle(x, y, circle1Radius, paint1);
            canvas.drawCircle(x, y, circle2Radius, paint2);
            canvas.drawCircle(x, y, circle3Radius, paint3);

            // Requesting the next frame from inside the draw keeps the circles moving for as long
            // as animating stays true.
            postInvalidateOnAnimation();

        } else if (circle1Radius > minRadius) {
            // After animating turns false, all three circles shrink by their steps each frame
            // until circle1Radius is no longer above minRadius, and then no circles are drawn.
            circle1Radius -= animationStep;
            circle2Radius -= animationStep * 0.75;
            circle3Radius -= animationStep * 0.4;

            canvas.drawCircle(x, y, circle1Radius, paint1);
            canvas.drawCircle(x, y, circle2Radius, paint2);
            canvas.drawCircle(x, y, circle3Radius, paint3);

            postInvalidateOnAnimation();
        }

        // Circles are drawn before the children, so they appear behind them, and the radii
        // advance once in each frame.
        super.dispatchDraw(canvas);
    }

    public interface MicrophoneListener {
    }

}
