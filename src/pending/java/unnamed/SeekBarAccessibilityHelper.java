/*
 * Exposes a SliderView's thumbs to accessibility services as virtual views: id 0 is the main
 * thumb, and id 1 is the secondary thumb, present only while getThumbSecondaryValue is non-null.
 * getVisibleVirtualViews and getVirtualViewAt report and hit-test those ids.
 * onPopulateNodeForVirtualView describes each thumb with its range, label, scroll actions and
 * bounds. onPerformActionForVirtualView moves a thumb on scroll or set-progress requests, then
 * notifies and refreshes that view. getThumbValueAt is the shared lookup from id to value.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

public final class SeekBarAccessibilityHelper extends VirtualViewHelper {
    public final SliderView seekBar;
    public final Rect tempRect;

    public SeekBarAccessibilityHelper(SliderView seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
        tempRect = new Rect();
        ViewCompat.setAccessibilityDelegate(seekBar, this);
        // Live region mode 1 (polite) lets value changes be announced without interrupting current
        // speech.
        seekBar.setAccessibilityLiveRegion(1);
    }

    // the host view itself gets no extra node info
    @Override
    public final void onInitializeNodeInfo(View view, BoundsProvider accessibilityNodeInfoCompat) {
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, BoundsProvider accessibilityNodeInfoCompat) {
        accessibilityNodeInfoCompat.setClassName("android.widget.SeekBar");
        SliderView seekBar = this.seekBar;
        RangeInfoHolder rangeInfo = RangeInfoHolder.obtain(seekBar.getMinValue(), seekBar.getMaxValue(), getThumbValueAt(i), 0);
        accessibilityNodeInfoCompat.info.setRangeInfo((AccessibilityNodeInfo.RangeInfo) rangeInfo.rangeInfo);
        StringBuilder stringBuilder = new StringBuilder();
        CharSequence contentDescription = seekBar.getContentDescription();
        // A content description becomes a prefix followed by a comma, placed before the per-thumb
        // label.
        if (contentDescription != null) {
            stringBuilder.append(contentDescription);
            stringBuilder.append(",");
        }
        Float thumbSecondaryValue = seekBar.getThumbSecondaryValue();
        String str = "";
        // Per-thumb labels appear only on two-thumb sliders; a single thumb gets an empty suffix,
        // leaving just the prefix.
        if (thumbSecondaryValue != null) {
            if (i == 0) {
                str = seekBar.getContext().getString(2131951710);
            } else if (i == 1) {
                str = seekBar.getContext().getString(2131951709);
            }
        }
        accessibilityNodeInfoCompat.setContentDescription(stringBuilder.append(str).toString());
        accessibilityNodeInfoCompat.addAction(NodeAction.SCROLL_FORWARD);
        accessibilityNodeInfoCompat.addAction(NodeAction.SCROLL_BACKWARD);
        int thumbWidth;
        int thumbHeight;
        // Bounds use the size of the drawable for the thumb being described.
        if (i == 1) {
            int i3 = SliderView.INIT_MARKER;
            thumbWidth = ViewUtils4.widthOf(seekBar.getThumbSecondaryDrawable());
            thumbHeight = ViewUtils4.heightOf(seekBar.getThumbSecondaryDrawable());
        } else {
            int i3 = SliderView.INIT_MARKER;
            thumbWidth = ViewUtils4.widthOf(seekBar.getThumbDrawable());
            thumbHeight = ViewUtils4.heightOf(seekBar.getThumbDrawable());
        }
        float value = getThumbValueAt(i);
        int position = seekBar.positionOf(seekBar.getWidth(), value);
        // The horizontal position comes from the slider's mapping of the value across its width,
        // shifted past the left padding.
        int left = seekBar.getPaddingLeft() + position;
        Rect rect = tempRect;
        rect.left = left;
        rect.right = left + thumbWidth;
        int height = seekBar.getHeight();
        // Top and bottom centre the thumb within the padded height: height 100, paddings of 10
        // each and a thumb of 20 give top 40 and bottom 60.
        rect.top = (seekBar.getPaddingTop() + height - seekBar.getPaddingBottom() - thumbHeight) / 2;
        int height1 = seekBar.getHeight();
        rect.bottom = (seekBar.getPaddingTop() + height1 - seekBar.getPaddingBottom() + thumbHeight) / 2;
        accessibilityNodeInfoCompat.setBoundsInParent(rect);
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        SliderView seekBar = this.seekBar;
        float f;
        // 4096 scrolls forward, 8192 scrolls backward
        if (i2 != 4096) {
            if (i2 != 8192) {
                // Set-progress needs a bundle holding the progress argument; without it, or for
                // any other action, false reports the action as unhandled.
                if (i2 != android.R.id.accessibilityActionSetProgress || bundle == null
                        || !bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                    return false;
                }
                f = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
            } else {
                // The step is 5% of the value range, rounded and never below 1; a range of 0 to
                // 100 moves 5 per step.
                f = getThumbValueAt(i) - Math.max(ConfigurationUtil.roundToInt((seekBar.getMaxValue() - seekBar.getMinValue()) * 0.05), 1);
            }
        } else {
            // Same step as backward scrolling, added instead of subtracted.
            f = getThumbValueAt(i) + Math.max(ConfigurationUtil.roundToInt((seekBar.getMaxValue() - seekBar.getMinValue()) * 0.05), 1);
        }
        // Selector 2 targets the secondary thumb only for id 1 on a two-thumb slider, otherwise 1;
        // the new value is snapped first.
        seekBar.setThumbValue(i == 0 || seekBar.getThumbSecondaryValue() == null ? 1 : 2, seekBar.snapValue(f), false, true);
        sendEventForVirtualView(i, 4);
        invalidateVirtualView(i, 0);
        return true;
    }

    /**
     * Any non-zero id reads the secondary value, falling back to the main value when there is
     * none.
     */
    public final float getThumbValueAt(int index) {
        SliderView seekBar = this.seekBar;
        if (index == 0) {
            return seekBar.getThumbValue();
        }
        Float thumbSecondaryValue2 = seekBar.getThumbSecondaryValue();
        if (thumbSecondaryValue2 != null) {
        } else {
            thumbSecondaryValue2 = Float.valueOf(seekBar.getThumbValue());
        }
        return thumbSecondaryValue2.floatValue();
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        SliderView seekBar = this.seekBar;
        // Touches left of the padding and thumb ordinal 0 map to id 0, and ordinal 1 maps to id 1;
        // y is not used.
        if (!(x < seekBar.getPaddingLeft())) {
            int thumb = Analytics.ordinal(seekBar.thumbAt((int) x));
            if (thumb != 0) {
                if (thumb == 1) {
                    return 1;
                }
                // Other ordinals go to ErrorReporter.unreachable.
                ErrorReporter.unreachable();
            }
        }
        return 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        arrayList.add(Integer.valueOf(0));
        if (seekBar.getThumbSecondaryValue() != null) {
            arrayList.add(Integer.valueOf(1));
        }
    }
}
