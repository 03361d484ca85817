/*
 * Shows the realtime OCR popup as a fading card with an icon, a title, a summary, a close button,
 * an action button and two pointing arrows. Callers pick a mode with showLoading,
 * showDownloadStatus, showProgress or hide. Each of these goes through setState, which records one
 * of four state codes, fades the view in or out, and tells the OcrPopupListener when the popup
 * leaves the hidden state; the method then fills the action button and the texts for that mode.
 * Click handlers on the two buttons exist only while the view is attached to a window, and
 * setAppearance chooses which arrow shows.
 */
package ru.yandex.mt.translate.realtime.ocr.popup;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppearanceHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OcrPopupClickListener;
import unnamed.OcrPopupListener;
import unnamed.PopupTheme;
import unnamed.PopupViewLookup;
import unnamed.ViewUtils;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class RealtimeOcrPopupViewImpl extends FrameLayout implements AppearanceHolder {
    private static final int STATE_DOWNLOAD_STATUS = 2;
    private static final int STATE_HIDDEN = 3;
    private static final int STATE_LABEL_ONLY = 1;
    private static final int STATE_PROGRESS = 4;
    public final Lazy iconView$delegate;
    public final Lazy arrowTop$delegate;
    public final Lazy arrowBottom$delegate;
    public final Lazy closeButton$delegate;
    public final Lazy actionButton$delegate;
    public final Lazy titleTextView$delegate;
    public final Lazy summaryTextView$delegate;
    public OcrPopupListener listener;
    /**
     * Starts hidden, matching the constructor, which hides the view. The first change to any other
     * state therefore counts as being shown and fires onShown.
     */
    public int state = STATE_HIDDEN;

    private final ImageView getIconView() {
        return (ImageView) this.iconView$delegate.getValue();
    }

    private final View getArrowTop() {
        return (View) this.arrowTop$delegate.getValue();
    }

    private final View getArrowBottom() {
        return (View) this.arrowBottom$delegate.getValue();
    }

    private final View getCloseButton() {
        return (View) this.closeButton$delegate.getValue();
    }

    private final RealtimeOcrPopupButtonImpl getActionButton() {
        return (RealtimeOcrPopupButtonImpl) this.actionButton$delegate.getValue();
    }

    private final TextView getTitleTextView() {
        return (TextView) this.titleTextView$delegate.getValue();
    }

    private final TextView getSummaryTextView() {
        return (TextView) this.summaryTextView$delegate.getValue();
    }

    public void setListener(OcrPopupListener newListener) {
        this.listener = newListener;
    }

    @Override
    public void setListener(Object newListener) {
        // Untyped entry point from the interface. A listener of any other type fails here with a
        // ClassCastException.
        setListener((OcrPopupListener) newListener);
    }

    private final void setState(int newState) {
        int oldState = this.state;
        // Repeating the current state does nothing: there is no fade and no onShown. Calling a
        // show method again while visible therefore only refreshes the texts and the button.
        if (oldState == newState) {
            return;
        }
        // Leaving the hidden state means the popup becomes visible.
        if (oldState == STATE_HIDDEN) {
            OcrPopupListener ocrPopupListener = this.listener;
            if (ocrPopupListener != null) {
                ocrPopupListener.onShown();
            }
        }
        // A change between two visible states, such as from STATE_LABEL_ONLY to STATE_PROGRESS,
        // still calls fadeIn.
        if (newState == STATE_HIDDEN) {
            ViewUtils.fadeOut(this);
        } else {
            ViewUtils.fadeIn(this);
        }
        // The field is written after the listener call and the fade, so during onShown getState
        // still reports the hidden code.
        this.state = newState;
    }

    public final void showLoading() {
        setState(STATE_LABEL_ONLY);
        getActionButton().showInitial();
        getTitleTextView().setText(2131952644);
        getSummaryTextView().setText(2131952236);
    }

    /**
     * sizeMb goes into the button's size label and actionTitle becomes the button's main label.
     * summaryResId must be a string resource id.
     */
    public final void showDownloadStatus(int sizeMb, String actionTitle, int summaryResId) {
        setState(STATE_DOWNLOAD_STATUS);
        getActionButton().showStatus(sizeMb, actionTitle);
        getTitleTextView().setText(2131952644);
        getSummaryTextView().setText(summaryResId);
    }

    /**
     * The realtime OCR presenter's name for showDownloadStatus: the offer to download the
     * language's package, its size on the button.
     */
    public final void showDownloadOffer(int sizeMb, String actionTitle, int summaryResId) {
        showDownloadStatus(sizeMb, actionTitle, summaryResId);
    }

    /**
     * progress goes straight to the button's ProgressBar, so it is measured against that bar's
     * maximum.
     */
    public final void showProgress(int progress, int summaryResId) {
        setState(STATE_PROGRESS);
        getActionButton().showProgress(progress);
        getTitleTextView().setText(2131952644);
        getSummaryTextView().setText(summaryResId);
    }

    @Override
    public int getState() {
        return this.state;
    }

    public final void hide() {
        setState(STATE_HIDDEN);
    }

    public RealtimeOcrPopupViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.iconView$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 0));
        this.arrowTop$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 1));
        this.arrowBottom$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 2));
        this.closeButton$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 3));
        this.actionButton$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 4));
        this.titleTextView$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 5));
        this.summaryTextView$delegate = LazyKt.lazy(new PopupViewLookup(this, (byte) 6));
        // Inflating adds the children that the lazy delegates resolve, so no child getter may run
        // before this line.
        View.inflate(context, 2131559176, this);
        // The view stays hidden until the first change out of STATE_HIDDEN fades it in.
        ViewUtils.hide(this);
        LayoutTransition layoutTransition = new LayoutTransition();
        // Type 4 is LayoutTransition.CHANGING. It animates children that move or resize when the
        // layout changes, such as the button swapping its bar for the size label.
        layoutTransition.enableTransitionType(4);
        setLayoutTransition(layoutTransition);
    }

    public RealtimeOcrPopupViewImpl(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public RealtimeOcrPopupViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RealtimeOcrPopupViewImpl(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The two handlers differ only by their selector byte, which tells OcrPopupClickListener
        // which button was tapped.
        getCloseButton().setOnClickListener(new OcrPopupClickListener(this, (byte) 0));
        getActionButton().setOnClickListener(new OcrPopupClickListener(this, (byte) 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the handlers on detach drops the listener objects that hold this view.
        // onAttachedToWindow installs them again if the view is reattached.
        getCloseButton().setOnClickListener(null);
        getActionButton().setOnClickListener(null);
    }

    public void setPopupTheme(PopupTheme popupTheme) {
        isAttachedToWindow();
    }

    @Override
    public void setAppearance(int arrowMode) {
        // Mode 1 hides both arrows, 2 shows only the top arrow and 3 shows only the bottom one.
        // Any other value leaves the arrows as they are.
        if (arrowMode != 1) {
            if (arrowMode == 2) {
                ViewUtils.hide(getArrowBottom());
                ViewUtils.show(getArrowTop());
                return;
            }
            if (arrowMode == 3) {
                ViewUtils.hide(getArrowTop());
                ViewUtils.show(getArrowBottom());
                return;
            }
        } else {
            View[] arrows = {getArrowTop(), getArrowBottom()};
            for (View arrow : arrows) {
                ViewUtils.hide(arrow);
            }
        }
    }

    public void setIcon(int iconResId) {
        getIconView().setImageResource(iconResId);
    }

    public void setIcon(Drawable iconImage) {
        getIconView().setImageDrawable(iconImage);
    }
}
