/*
 * Draws the popup's action button as an inflated layout with a progress bar, a main label and a
 * download-size label, and switches it between three presentations. Each of showInitial,
 * showProgress and showStatus first makes the whole button visible, then shows or hides the bar
 * and the size label for its mode and sets the label text. setTextColor recolors all three
 * children. Child views sit behind lazy delegates, so each one is resolved on first use, after the
 * constructor's inflate has added it.
 */
package ru.yandex.mt.translate.realtime.ocr.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OcrPopupViewLookup;
import unnamed.ViewUtils;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class RealtimeOcrPopupButtonImpl extends ConstraintLayout {
    public final Lazy progressBar$delegate;
    public final Lazy progressLabel$delegate;
    public final Lazy progressDownloadSize$delegate;

    private final ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBar$delegate.getValue();
    }

    private final TextView getProgressLabel() {
        return (TextView) this.progressLabel$delegate.getValue();
    }

    private final TextView getProgressDownloadSize() {
        return (TextView) this.progressDownloadSize$delegate.getValue();
    }

    public RealtimeOcrPopupButtonImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.progressBar$delegate = LazyKt.lazy(new OcrPopupViewLookup(this, (byte) 0));
        this.progressLabel$delegate = LazyKt.lazy(new OcrPopupViewLookup(this, (byte) 1));
        this.progressDownloadSize$delegate = LazyKt.lazy(new OcrPopupViewLookup(this, (byte) 2));
        View.inflate(context, 2131559177, this);
    }

    public RealtimeOcrPopupButtonImpl(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces i with 0. The
        // two-argument constructor passes 4 and the one-argument constructor passes 6, so both
        // reach the main constructor with defStyleAttr 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public RealtimeOcrPopupButtonImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RealtimeOcrPopupButtonImpl(Context context) {
        this(context, null, 0, 6, null);
    }

    public final void showProgress(int progress) {
        ViewUtils.hide(getProgressDownloadSize());
        ViewUtils.show(this);
        ViewUtils.show(getProgressBar());
        getProgressBar().setProgress(progress);
        getProgressLabel().setText(2131952648);
    }

    public final void showInitial() {
        ViewUtils.hide(getProgressBar());
        ViewUtils.hide(getProgressDownloadSize());
        ViewUtils.show(this);
        getProgressLabel().setText(2131952158);
    }

    public final void showStatus(int progress, String progressLabelText) {
        ViewUtils.hide(getProgressBar());
        ViewUtils.show(this);
        ViewUtils.show(getProgressDownloadSize());
        getProgressLabel().setText(progressLabelText);
        // The size arrives as an int and is turned into a string before formatting, so the format
        // resource receives text rather than a number; for example, 45 becomes "45".
        getProgressDownloadSize().setText(getResources().getString(2131952649, String.valueOf(progress)));
    }

    public void setTextColor(int newColor) {
        getProgressLabel().setTextColor(newColor);
        getProgressDownloadSize().setTextColor(newColor);
        getProgressBar().setProgressTintList(ColorStateList.valueOf(newColor));
    }
}
