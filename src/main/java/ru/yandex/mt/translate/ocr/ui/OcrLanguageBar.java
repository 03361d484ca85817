/*
 * Top bar of the camera screen that shows the source and target language titles and has back, swap
 * and action buttons, each forwarded to a single Listener. setupView wires every view once, but in
 * the layout editor it returns right after inflation. destroy later nulls the views, so each
 * method checks its view for null and does nothing when it is missing. The rtl flag chooses the
 * swap icon and how a swap tap is handled.
 */
package ru.yandex.mt.translate.ocr.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.mt.ui.MtUiControlView;

import unnamed.CameraCallback;
import ru.yandex.common.models.ILang;
import unnamed.LangTitles;
import unnamed.OcrResourceDrawables;
import unnamed.OcrResourceIds;
import unnamed.OcrResourceLayouts;

public class OcrLanguageBar extends ConstraintLayout implements CameraCallback {

    private Listener listener;
    private View backButton;
    private MtUiControlView swapButton;
    private MtUiControlView actionButton;
    private TextView sourceLangView;
    private TextView targetLangView;

    /**
     * Created at the end of setupView, so it stays null in edit mode and a swap tap in LTR then
     * does nothing.
     */
    private SwapAnimator animator;

    private boolean rtl;

    public OcrLanguageBar(Context context) {
        super(context);
        setupView(context);
    }

    public OcrLanguageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OcrLanguageBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void onActionButtonClick() {
        // Taps are dropped when there is no listener, after destroy, or while the action button
        // reports itself disabled.
        if (listener == null || actionButton == null || actionButton.isDisabled()) return;
        listener.onActionClicked();
    }

    private void onBackClick() {
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    private void onSwapClick() {
        // In LTR the swap runs through SwapAnimator on the swap button, and this method does not
        // call the listener; in RTL the listener gets onSwapClicked directly with no animation.
        if (!rtl) {
            startSwapAnimation();
        } else if (listener != null) {
            listener.onSwapClicked();
        }
    }

    private void startSwapAnimation() {
        if (swapButton != null && animator != null) {
            animator.animate(swapButton);
        }
    }

    private void updateSwapIcon() {
        if (swapButton != null) {
            swapButton.setIcon(rtl ? OcrResourceDrawables.mt_ui_icon_swap_new : OcrResourceDrawables.mt_ui_icon_swap_ltr_new);
        }
    }

    private void onLangClick(boolean source) {
        if (listener != null) {
            listener.onLangClicked(source);
        }
    }

    private void setupView(Context context) {
        final View rootView = inflate(context, OcrResourceLayouts.mt_ocr_language_bar, this);

        // Returning here in the layout editor leaves every view field and the animator null, which
        // is why the other methods tolerate missing views.
        if (this.isInEditMode()) return;

        backButton = rootView.findViewById(OcrResourceIds.mt_ocr_language_bar_button_back);
        backButton.setOnClickListener(v -> onBackClick());

        swapButton = rootView.findViewById(OcrResourceIds.mt_ocr_language_bar_button_swap);
        swapButton.setOnClickListener(v -> onSwapClick());
        updateSwapIcon();

        actionButton = rootView.findViewById(OcrResourceIds.mt_ocr_language_bar_button_action);
        actionButton.setOnClickListener(v -> onActionButtonClick());

        sourceLangView = rootView.findViewById(OcrResourceIds.mt_ocr_language_bar_lang_source);
        // The source view reports true and the target view false; Listener.onLangClicked receives
        // this as its left flag.
        sourceLangView.setOnClickListener(v -> onLangClick(true));

        targetLangView = rootView.findViewById(OcrResourceIds.mt_ocr_language_bar_lang_target);
        targetLangView.setOnClickListener(v -> onLangClick(false));

        animator = new SwapAnimator(context);
    }

    public void setActionButtonEnabled(boolean enabled) {
        // Enabled maps to control state 1 and disabled to state 3, the same mapping as
        // OcrBottomBar.setRealtimeOcrEnabled.
        setActionButtonState(enabled ? 1 : 3);
    }

    @Override
    public void destroy() {
        // The listener is dropped first, then each view is unhooked and nulled, so later setters
        // and stray clicks become no-ops. The animator is kept.
        setListener(null);

        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }

        if (swapButton != null) {
            swapButton.setOnClickListener(null);
            swapButton = null;
        }

        if (actionButton != null) {
            actionButton.setOnClickListener(null);
            actionButton = null;
        }

        if (sourceLangView != null) {
            sourceLangView.setOnClickListener(null);
            sourceLangView = null;
        }

        if (targetLangView != null) {
            targetLangView.setOnClickListener(null);
            targetLangView = null;
        }
    }

    /**
     * Only refreshes the icon; the new value decides how the next swap tap is handled.
     */
    public void setRtl(boolean enabled) {
        rtl = enabled;
        updateSwapIcon();
    }

    /**
     * info must be non-null. Both resource ids are applied at once, and the description id is
     * resolved to a string for the content description.
     */
    public void setActionButtonInfo(ActionButtonInfo info) {
        if (actionButton == null) return;

        actionButton.setIcon(info.iconRes);
        actionButton.setContentDescription(getContext().getString(info.descriptionRes));
    }

    public void setActionButtonState(int state) {
        if (actionButton != null) actionButton.setState(state);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A null language is ignored and the previous title stays shown.
     */
    public void setSourceLang(ILang lang) {
        if (lang == null || sourceLangView == null) return;

        sourceLangView.setText(LangTitles.format(lang.getTitle()));
    }

    public void setTargetLang(ILang lang) {
        if (lang == null || targetLangView == null) return;

        targetLangView.setText(LangTitles.format(lang.getTitle()));
    }

    public static class ActionButtonInfo {
        public final int iconRes;
        public final int descriptionRes;

        public ActionButtonInfo(int iconRes, int descriptionRes) {
            this.iconRes = iconRes;
            this.descriptionRes = descriptionRes;
        }
    }

    public interface Listener {
        void onBackClicked();

        void onActionClicked();

        void onSwapClicked();

        void onLangClicked(boolean left);
    }
}
