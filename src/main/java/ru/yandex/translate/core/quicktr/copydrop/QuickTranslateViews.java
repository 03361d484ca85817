/*
 * Gives typed access to the quick translate overlay's views, all taken from one
 * QuickTranslateViewProvider. Most getters read one of the provider's holder fields through
 * getValue() and cast it to the view type the overlay uses. The source and translation text views,
 * speakers and dictionary come from the provider's own getters instead. Nothing is kept here, so
 * each call goes back to the provider.
 */
package ru.yandex.translate.core.quicktr.copydrop;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.ui.widgets.BoundedFrameLayout;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;
import unnamed.QuickTranslateViewProvider;

/**
 * The views of the quick translate overlay (quick_translate_view) under the roles the overlay's
 * view gives them.
 */
public final class QuickTranslateViews {
    /**
     * Public, so callers can reach the provider's holders directly as well as through these
     * getters.
     */
    public final QuickTranslateViewProvider provider;

    /**
     * No getter checks the provider, so a null one fails with a NullPointerException on first use.
     */
    public QuickTranslateViews(QuickTranslateViewProvider provider) {
        this.provider = provider;
    }

    /**
     * The cast throws ClassCastException if the holder's view is not a TextView.
     */
    public TextView getSourceLangView() {
        return (TextView) provider.sourceLangButton.getValue();
    }

    public TextView getTargetLangView() {
        return (TextView) provider.targetLangButton.getValue();
    }

    /** The source language's popup hangs from this. */
    public View getSourcePopupAnchor() {
        // This is the container around the source language button, not the button that
        // getSourceLangView returns.
        return (View) provider.sourceLangContainer.getValue();
    }

    public View getTargetPopupAnchor() {
        return (View) provider.targetLangContainer.getValue();
    }

    public ScrollableTextView getSourceTextView() {
        return provider.getSourceTextView();
    }

    public YaTtsSpeakerView getSourceSpeakButton() {
        return provider.getSourceSpeaker();
    }

    public ScrollableTrTextView getTrTextView() {
        return provider.getTranslationTextView();
    }

    public View getTrTextContainer() {
        // This is the container around the translation, while getTrTextView returns the text view
        // itself.
        return (View) provider.translationContainer.getValue();
    }

    public YaTtsSpeakerView getTrSpeakButton() {
        return provider.getTranslationSpeaker();
    }

    /** The mic and speaker control: 1 mic on, 2 speaker on, 3 both off. */
    public MtUiControlView getSpeakerStateButton() {
        return (MtUiControlView) provider.controlView.getValue();
    }

    public DictView getDictView() {
        return provider.getDictView();
    }

    public View getResultPanel() {
        return (View) provider.resultLayout.getValue();
    }

    public ProgressBar getProgressView() {
        return (ProgressBar) provider.progressBar.getValue();
    }

    public TextView getDismissButton() {
        return (TextView) provider.dismissButton.getValue();
    }

    public TextView getControlButton() {
        return (TextView) provider.controlButton.getValue();
    }

    /** The dimmed area around the card. */
    public View getOverlay() {
        return (View) provider.outsideView.getValue();
    }

    /** A release outside this closes the overlay. */
    public BoundedFrameLayout getRootContainer() {
        return (BoundedFrameLayout) provider.contentContainer.getValue();
    }

    /** Caps the dictionary's width. */
    public BoundedFrameLayout getDictContainer() {
        // Reads the same contentContainer as getRootContainer, so both getters return one view.
        return (BoundedFrameLayout) provider.contentContainer.getValue();
    }
}
