package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the characters it covers up or down by translationY pixels (negative lifts them). An
 * animator drives translationY through setTranslationY.
 */
public final class TranslationSpan extends MetricAffectingSpan {
    private float translationY;

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }
}
