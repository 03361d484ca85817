/*
 * A bottom bar for the realtime OCR screen that switches between two layouts: expanded, with the
 * panel visible and the camera control gone, and collapsed, which reverses them. onFinishInflate
 * finds each child view, attaches a click listener to each, and then calls expand, so a freshly
 * inflated bar starts expanded. Expand and collapse both guard on the expanded flag, update the
 * views, and pass the new realtime mode to the listener, cast to RealtimeOcrPresenter. The child
 * view fields stay null until inflation finishes, so methods that touch them must run only after
 * it; destroy clears the listener and detaches every handler.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets;

import kotlin.collections.CollectionsKt;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonNewFlow;
import ru.yandex.mt.ui.MtUiControlView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OcrBottomBar;
import unnamed.OcrBottomBarClickListener;
import unnamed.OcrBottomBarListener;
import unnamed.OcrButtonListener;
import unnamed.RealtimeOcrPresenter;
import unnamed.ViewUtils;

public final class OcrBottomBarNewFlow extends ConstraintLayout implements OcrBottomBar {
    public static final int defaultState = 0;
    /**
     * Starts false, so the expand call at the end of onFinishInflate runs its body instead of
     * returning early.
     */
    public boolean expanded;
    public View panelView;
    public MtUiControlView cameraController;
    public RealtimeOcrButtonNewFlow captureButton;
    public View secondaryButton;
    public View toggleView;
    public View alternateToggle;
    /**
     * May be null and every use checks for that; a non-null value is cast to RealtimeOcrPresenter
     * when dispatched, so the listener must be of that type.
     */
    public OcrBottomBarListener listener;

    public void setListener(OcrBottomBarListener listener) {
        this.listener = listener;
    }

    public OcrBottomBarNewFlow(Context context, AttributeSet attrs) {
        // Mask 4 marks only defStyleAttr as omitted, so attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public OcrBottomBarNewFlow(Context context) {
        // Mask 6 marks both attrs and defStyleAttr as omitted.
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
    public OcrBottomBarNewFlow(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker $constructor_mask) {
        // Each set bit swaps in a default: with mask 6, 6 & 2 is 2 so attrs becomes null, and 6 &
        // 4 is 4 so defStyleAttr becomes 0; with mask 4, 4 & 2 is 0 so attrs passes through.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OcrBottomBarNewFlow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setControlsClickable(boolean https) {
        // Only the two toggles are affected, and the flag sets their visibility through ViewUtils
        // as well as whether they are clickable.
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

    /**
     * Does nothing when already collapsed, so repeated dismissals don't notify the listener again.
     */
    public final void collapse() {
        if (this.expanded) {
            this.expanded = false;
            this.setControlsClickable(false);
            // Clears progress on the capture button so a capture started while expanded doesn't
            // leave progress showing after the switch.
            this.stopCapture();
            // 8 is View.GONE and 0 is View.VISIBLE, so the panel and the camera control swap
            // visibility, the reverse of expand.
            this.panelView.setVisibility(8);
            this.captureButton.setAppearance(4);
            this.cameraController.setVisibility(0);
            OcrBottomBarListener l = this.listener;
            if (l != null) {
                ((RealtimeOcrPresenter) l).setRealtimeMode(false);
            }

        }

    }

    /**
     * Unlike collapse, this leaves the toggles' clickability and visibility unchanged; callers
     * that need them active must call setControlsClickable(true) themselves.
     */
    public final void expand() {
        if (!this.expanded) {
            this.expanded = true;
            this.panelView.setVisibility(0);
            this.captureButton.setAppearance(4);
            this.cameraController.setVisibility(8);
            OcrBottomBarListener l = this.listener;
            if (l != null) {
                ((RealtimeOcrPresenter) l).setRealtimeMode(true);
            }

        }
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
        // Dismissal always collapses, which also hides the toggles, clears capture progress and
        // turns realtime mode off in the listener.
        this.collapse();
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final boolean isDragging() {
        return false;
    }

    @Override
    public final boolean isToggleSelected() {
        // Counts the toggle as selected only while expanded; in the collapsed layout its selected
        // state is ignored.
        if (this.expanded) {
            if (this.toggleView.isSelected()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void destroy() {
        // Clears the listener, then removes each click handler set in onFinishInflate; the capture
        // button is torn down through its own destroy instead of a null listener.
        this.setListener(null);
        this.stopCapture();
        panelView.setOnClickListener((OnClickListener) null);
        captureButton.destroy();
        secondaryButton.setOnClickListener(null);
        cameraController.setOnClickListener((OnClickListener) null);
        toggleView.setOnClickListener(null);
        alternateToggle.setOnClickListener(null);
    }

    @Override
    public View getCaptureButton() {
        return this.captureButton;
    }

    @Override
    public final void startCapture() {
        // Progress starts only in the expanded state, whereas cancelCapture and stopCapture clear
        // it in either state.
        if (this.expanded) {
            this.captureButton.updateProgress(true);
        }

    }

    @Override
    public final void cancelCapture() {
        this.captureButton.updateProgress(false);
    }

    @Override
    public final void stopCapture() {
        this.captureButton.updateProgress(false);
    }

    @Override
    public final void setToggleSelected(boolean https) {
        // Keeps the toggles mutually exclusive: true selects the alternate toggle, false selects
        // the main one.
        this.toggleView.setSelected(!https);
        this.alternateToggle.setSelected(https);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.panelView = ViewCompat.requireViewById(this, 2131362680);
        // The byte tells the shared click-listener class which control it serves: 0 panel, 1
        // secondary button, 2 camera control, 3 toggle, 4 alternate toggle.
        this.panelView.setOnClickListener(new OcrBottomBarClickListener(this, (byte) 0));
        this.captureButton = (RealtimeOcrButtonNewFlow) ViewCompat.requireViewById(this, 2131362681);
        this.captureButton.setListener(new OcrButtonListener(this, (byte) 1));
        this.secondaryButton = ViewCompat.requireViewById(this, 2131362682);
        this.secondaryButton.setOnClickListener(new OcrBottomBarClickListener(this, (byte) 1));
        this.cameraController = (MtUiControlView) ViewCompat.requireViewById(this, 2131362685);
        this.cameraController.setOnClickListener(new OcrBottomBarClickListener(this, (byte) 2));
        this.toggleView = ViewCompat.requireViewById(this, 2131362688);
        this.toggleView.setOnClickListener(new OcrBottomBarClickListener(this, (byte) 3));
        this.alternateToggle = ViewCompat.requireViewById(this, 2131362687);
        this.alternateToggle.setOnClickListener(new OcrBottomBarClickListener(this, (byte) 4));
        // Puts the bar in the expanded layout as soon as its views exist; a listener already set
        // at this point is told realtime mode is on.
        this.expand();
    }

    @Override
    public void setListener(Object listener) {
        this.setListener((OcrBottomBarListener) listener);
    }

    @Override
    public void setCapturingEnabled(boolean https) {
        // Unlike setControlsClickable, this leaves visibility alone and covers the panel, capture
        // button and camera control rather than the toggles.
        View caller = this.panelView;
        caller.setEnabled(https);
        caller.setClickable(https);
        caller = this.captureButton;
        caller.setEnabled(https);
        caller.setClickable(https);
        caller = this.cameraController;
        caller.setEnabled(https);
        caller.setClickable(https);
    }

    @Override
    public void setMockCameraVideoEnabled(boolean https) {
    }

    @Override
    public void setRealtimeOcrEnabled(boolean https) {
        // Passes one of two state codes to the camera control and changes nothing else.
        this.cameraController.setState(https ? 1 : 3);
    }
}
