/*
 * Shows a language label and a microphone button, with a pulse of three filled rings drawn behind
 * them. The constructor inflates the layout and gives the label, arrow and button click listeners
 * bound to this view. It then reads the minimum radius and ring colour from styled attributes and
 * builds three fill paints in that colour. The pulse runs only while waveRadius exceeds minRadius:
 * each frame shrinks all three radii, draws the rings and requests another frame. setLang stores
 * the language and updates the label text and button icon.
 */
package ru.yandex.mt.translate.dialog.mode.views;

import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dialog.DialogStyleable;

import dialogviews.MicrophoneListener;

import langchooser.LangItem;

import ru.yandex.translate.R;

import views.ViewClickListener;

public class MtDialogMicrophoneView extends ConstraintLayout {

    /**
     * Radius in pixels at which the pulse stops, read from styled attribute index 3, with 0 when
     * unset.
     */
    public final int minRadius;
    /**
     * Pixels taken from waveRadius on each frame; the middle and outer rings shrink by 0.75 and
     * 0.4 of this amount.
     */
    public final int animationStep;

    public final TextView langLabel;
    public final ImageView micButton;

    public LangItem lang;

    /**
     * Current ring radii in pixels; only waveRadius decides whether a frame draws and schedules
     * the next one.
     */
    public int middleRadius;
    public int outerRadius;
    public int waveRadius;

    public final Paint innerPaint;
    public final Paint middlePaint;
    public final Paint outerPaint;

    public MtDialogMicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.mt_dialog_microphone, this, true);

        langLabel = view.findViewById(R.id.lang);
        micButton = view.findViewById(R.id.mic_btn);
        ImageView arrow = view.findViewById(R.id.arrow);

        langLabel.setOnClickListener(new ViewClickListener(23, this));
        arrow.setOnClickListener(new ViewClickListener(23, this));
        micButton.setOnClickListener(new ViewClickListener(23, this));

        int animationColor;
        // Reads happen inside try so that the final minRadius is assigned before recycle, and
        // recycle runs in finally so the TypedArray is returned even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, DialogStyleable.styleable);
        try {
            minRadius = a.getDimensionPixelSize(3, 0);
            a.getDimensionPixelSize(2, 0);
            a.getInteger(0, 0);
            // Colour at index 1, shared by all three paints; the default 0 is fully transparent.
            animationColor = a.getColor(1, 0);
        } finally {
            a.recycle();
        }
        animationStep = getResources().getDimensionPixelSize(R.dimen.mt_dialog_animation_step);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(animationColor);
        innerPaint.setStyle(Paint.Style.FILL);

        middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        middlePaint.setColor(animationColor);
        middlePaint.setStyle(Paint.Style.FILL);

        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(animationColor);
        outerPaint.setStyle(Paint.Style.FILL);

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        new ColorMatrixColorFilter(matrix);
    }

    /**
     * Each frame shrinks the radii once and paints the circles before the children are drawn.
     */
    @Override
    protected final void dispatchDraw(Canvas canvas) {
        // The rings are centred on this view and painted before super.dispatchDraw, so the
        // children appear on top of them.
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        if (waveRadius > minRadius) {
            // The radius is reduced before drawing, so the last ring drawn can fall below
            // minRadius: with minRadius 40, step 10 and waveRadius 45, a circle of radius 35 is
            // drawn and the next frame stops.
            waveRadius -= animationStep;
            // The compound assignment narrows the double result back to int: with step 10, a
            // middleRadius of 100 becomes 92 (92.5 truncated) and an outerRadius of 100 becomes
            // 96.
            middleRadius -= animationStep * 0.75;
            outerRadius -= animationStep * 0.4;

            canvas.drawCircle(centerX, centerY, waveRadius, innerPaint);
            canvas.drawCircle(centerX, centerY, middleRadius, middlePaint);
            canvas.drawCircle(centerX, centerY, outerRadius, outerPaint);

            // A new frame is requested only while the pulse runs, so once waveRadius is at or
            // below minRadius nothing more is drawn or scheduled.
            postInvalidateOnAnimation();
        }

        super.dispatchDraw(canvas);
    }

    public void setListener(@Nullable MicrophoneListener listener) {
    }

    public LangItem getLang() {
        return lang;
    }

    /**
     * A null language is stored, but the label and icon keep showing the previous language.
     */
    public void setLang(LangItem lang) {
        this.lang = lang;

        if (lang == null) {
            return;
        }

        langLabel.setText(lang.label);
        micButton.setImageResource(lang.iconResId);
    }

}
