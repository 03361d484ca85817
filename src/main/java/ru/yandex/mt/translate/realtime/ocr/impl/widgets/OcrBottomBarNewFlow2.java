/*
 * An OCR bottom bar with no collapsed layout: it always reports itself as expanded and has no
 * panel or camera control. onFinishInflate finds the capture button, secondary button and two
 * toggles, sets the capture button's appearance once and attaches click listeners. Capture clicks
 * go to the listener, cast to RealtimeOcrPresenter. Start, cancel, stop, dismiss and disabling
 * realtime OCR only turn progress on the capture button on or off, so inflation must have set the
 * child fields before any of them runs.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets;

import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonNewFlow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OcrBottomBar;
import unnamed.OcrBottomBar2ClickListener;
import unnamed.OcrBottomBarListener;
import unnamed.OcrButtonListener;
import unnamed.RealtimeOcrPresenter;
import unnamed.ViewUtils;

public final class OcrBottomBarNewFlow2 extends ConstraintLayout implements OcrBottomBar {
    public static final int defaultState = 0;
    /**
     * Constant true, so isExpanded never changes and isToggleSelected comes down to the toggle's
     * own selected state.
     */
    public final boolean expandable = true;
    public RealtimeOcrButtonNewFlow captureButton;
    public View secondaryButton;
    public View toggleView;
    public View alternateToggle;
    public OcrBottomBarListener listener;

    public void setListener(OcrBottomBarListener listener) {
        this.listener = listener;
    }

    public OcrBottomBarNewFlow2(Context context, AttributeSet attrs) {
        // Mask 4 drops only defStyleAttr to its default of 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public OcrBottomBarNewFlow2(Context context) {
        // Mask 6 drops attrs to null and defStyleAttr to 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    @Override
    public final void dispatchCapture() {
        OcrBottomBarListener l = this.listener;
        if (l != null) {
            ((RealtimeOcrPresenter) l).onCaptureClick();
        }

    }

    // Default-argument constructor: bits of the mask mark omitted arguments.
    public OcrBottomBarNewFlow2(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker $constructor_mask) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; for
        // example, mask 4 keeps attrs because 4 & 2 is 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OcrBottomBarNewFlow2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setShown(boolean shown) {
        if (shown) {
            ViewUtils.show(this);
        } else {
            ViewUtils.hide(this);
        }

    }

    @Override
    public final void setButtonEnabled(boolean https) {
        this.captureButton.setLocked(https);
    }

    @Override
    public final void onDismiss() {
        // Dismissing only clears capture progress, since there is no layout to collapse.
        this.captureButton.updateProgress(false);
    }

    @Override
    public final boolean isExpanded() {
        return this.expandable;
    }

    @Override
    public final boolean isDragging() {
        return false;
    }

    @Override
    public final boolean isToggleSelected() {
        if (this.expandable) {
            if (this.toggleView.isSelected()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void destroy() {
        // Clears the listener, destroys the capture button and detaches the three click handlers
        // set in onFinishInflate.
        this.setListener(null);
        this.captureButton.destroy();
        secondaryButton.setOnClickListener(null);
        toggleView.setOnClickListener(null);
        alternateToggle.setOnClickListener(null);
    }

    @Override
    public View getCaptureButton() {
        return this.captureButton;
    }

    @Override
    public final void startCapture() {
        // Starts progress with no check, as this bar has no collapsed state to guard against.
        this.captureButton.updateProgress(true);
    }

    @Override
    public final void cancelCapture() {
        this.captureButton.updateProgress(false);
    }

    @Override
    public final void setControlsClickable(boolean https) {
        // Shows the two toggles and makes them clickable, or hides both and makes them
        // unclickable.
        View[] controls = new View[]{this.toggleView, this.alternateToggle};

        for (View control : CollectionsKt.listOf(controls)) {
            control.setClickable(https);
            if (https) {
                ViewUtils.show(control);
            } else {
                ViewUtils.hide(control);
            }
        }

    }

    @Override
    public final void stopCapture() {
        this.captureButton.updateProgress(false);
    }

    @Override
    public final void setToggleSelected(boolean https) {
        // Keeps exactly one toggle selected: true selects the alternate toggle, false the main
        // one.
        this.toggleView.setSelected(!https);
        this.alternateToggle.setSelected(https);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.captureButton = (RealtimeOcrButtonNewFlow) ViewCompat.requireViewById(this, 2131362681);
        // Appearance is set only here, because there are no expand or collapse transitions to
        // change it later.
        this.captureButton.setAppearance(4);
        // This bar passes kind 2 to OcrButtonListener; the click listeners use 0 for the secondary
        // button, 1 for the toggle and 2 for the alternate toggle.
        this.captureButton.setListener(new OcrButtonListener(this, (byte) 2));
        this.secondaryButton = ViewCompat.requireViewById(this, 2131362682);
        this.secondaryButton.setOnClickListener(new OcrBottomBar2ClickListener(this, (byte) 0));
        this.toggleView = ViewCompat.requireViewById(this, 2131362688);
        this.toggleView.setOnClickListener(new OcrBottomBar2ClickListener(this, (byte) 1));
        this.alternateToggle = ViewCompat.requireViewById(this, 2131362687);
        this.alternateToggle.setOnClickListener(new OcrBottomBar2ClickListener(this, (byte) 2));
    }

    @Override
    public void setListener(Object listener) {
        this.setListener((OcrBottomBarListener) listener);
    }

    @Override
    public void setCapturingEnabled(boolean https) {
        // Only the capture button is enabled or disabled here; the toggles and secondary button
        // keep their current state.
        View caller = this.captureButton;
        caller.setEnabled(https);
        caller.setClickable(https);
    }

    @Override
    public void setMockCameraVideoEnabled(boolean https) {
    }

    @Override
    public void setRealtimeOcrEnabled(boolean https) {
        // Turning realtime OCR off clears any progress on the capture button; turning it on does
        // nothing.
        if (!https) {
            this.captureButton.updateProgress(false);
        }

    }
}
