package ru.yandex.searchlib.ui.labelinglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import ru.yandex.searchlib.util.RangeUtils;

/**
 * A seek bar that tells its LabelingLayout what label to show above the thumb and where: the
 * value its progress stands for within [rangeMin, rangeMax], written with the label format.
 */
public class LabelInfoProviderSeekBar extends AppCompatSeekBar {

    public int rangeMin;

    public int rangeMax;

    /**
     * Whether rangeMin and rangeMax are set; without them the label shows the progress itself.
     */
    public boolean rangeSet;

    @Nullable
    public String labelFormat;

    public LabelInfoProviderSeekBar(Context context) {
        super(context);
    }

    public LabelInfoProviderSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelInfoProviderSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called after the range fields change: the label is drawn again for the new range.
     */
    public void updateRange() {
        invalidateLabel();
    }

    /**
     * A format taking one int (the value); null shows the value as it is.
     */
    public void setLabelFormat(@Nullable String labelFormat) {
        this.labelFormat = labelFormat;
        invalidateLabel();
    }

    /**
     * The value the current progress stands for.
     */
    public int getLabelValue() {
        return rangeSet
                ? RangeUtils.convertRange(getProgress(), 0, getMax(), rangeMin, rangeMax)
                : getProgress();
    }

    public String getLabelText() {
        return labelFormat != null
                ? String.format(labelFormat, getLabelValue())
                : String.valueOf(getLabelValue());
    }

    /**
     * The thumb's centre, in this view's coordinates.
     */
    public float getLabelCenterX() {
        final int available = getWidth() - getPaddingLeft() - getPaddingRight();
        final int max = getMax();
        return getPaddingLeft() + (max > 0 ? available * (float) getProgress() / max : 0f);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        invalidateLabel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final boolean handled = super.onTouchEvent(event);
        invalidateLabel();
        return handled;
    }

    private void invalidateLabel() {
        if (getParent() instanceof LabelingLayout) {
            ((LabelingLayout) getParent()).invalidate();
        }
    }
}
