/*
 * Language bar for the OCR screen, holding back, swap and action buttons, source and target
 * language labels and a progress bar. setupView inflates the layout, looks up the children and
 * gives the five clickable ones listeners built from this view and an index from 0 to 4.
 * setSourceLanguage and setTargetLanguage store a language, show its display name and return
 * whether it changed. The listeners are only stored here. destroy clears them, detaches the click
 * handlers and nulls those views, after which the null-checked setters leave the views alone.
 */
package ru.yandex.mt.translate.ocr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import lang.Lang;

import langnames.LanguageNames;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;

import views.ActionButtonInfo;
import views.LanguageClickListener;
import views.OcrBarClickListener;
import views.OcrHelper;
import views.OcrLanguageBar;
import views.OcrLanguageBarListener;

import viewutils.ProgressUtils;

public class OcrLanguageBarImpl extends ConstraintLayout implements OcrLanguageBar<OcrLanguageBarListener> {

    @Nullable
    public OcrLanguageBarListener listener;
    @Nullable
    public LanguageClickListener languageClickListener;
    @Nullable
    public OcrHelper helper;

    /**
     * The views are nullable because they stay null in edit mode and are cleared by destroy.
     */
    @Nullable
    public View backButton;
    @Nullable
    public MtUiControlView swapButton;
    @Nullable
    public MtUiControlView actionButton;
    @Nullable
    public TextView sourceLangView;
    @Nullable
    public TextView targetLangView;
    @Nullable
    public ProgressBar progressBar;

    /**
     * Decides which swap icon is shown; it is updated through setRtl.
     */
    public boolean isRtl;

    /**
     * The last languages accepted by the setters, compared with Objects.equals to detect a change.
     */
    public Lang sourceLang;
    public Lang targetLang;

    public OcrLanguageBarImpl(Context context) {
        this(context, null);
    }

    public OcrLanguageBarImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, passing null attributes and a defStyleAttr of 0 when
     * none are given.
     */
    public OcrLanguageBarImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
        View view = View.inflate(context, R.layout.mt_ocr_language_bar, this);
        // In a layout preview only the inflated layout is shown; lookups, listeners and the helper
        // are skipped, so every view field stays null.
        if (isInEditMode()) {
            return;
        }

        backButton = view.findViewById(R.id.mt_ocr_language_bar_button_back);
        backButton.setOnClickListener(new OcrBarClickListener(this, 0));

        swapButton = view.findViewById(R.id.mt_ocr_language_bar_button_swap);
        swapButton.setOnClickListener(new OcrBarClickListener(this, 1));
        if (swapButton != null) {
            swapButton.setIcon(isRtl ? R.drawable.mt_ui_icon_swap : R.drawable.mt_ui_icon_swap_ltr);
        }

        progressBar = view.findViewById(R.id.mt_ocr_language_bar_progress_bar);

        actionButton = view.findViewById(R.id.mt_ocr_language_bar_button_action);
        actionButton.setOnClickListener(new OcrBarClickListener(this, 2));

        sourceLangView = view.findViewById(R.id.mt_ocr_language_bar_lang_source);
        sourceLangView.setOnClickListener(new OcrBarClickListener(this, 3));

        targetLangView = view.findViewById(R.id.mt_ocr_language_bar_lang_target);
        targetLangView.setOnClickListener(new OcrBarClickListener(this, 4));

        helper = new OcrHelper(context);
    }

    @Override
    public final void setRtl(boolean rtl) {
        isRtl = rtl;
        if (swapButton != null) {
            // true selects mt_ui_icon_swap and false the ltr variant; when there is no swap
            // button, only the flag is stored.
            swapButton.setIcon(rtl ? R.drawable.mt_ui_icon_swap : R.drawable.mt_ui_icon_swap_ltr);
        }
    }

    @Override
    public final boolean setTargetLanguage(@Nullable Lang lang) {
        // Returns false for an equal language, and null equals null, so callers can skip work when
        // nothing changed.
        if (Objects.equals(lang, targetLang)) {
            return false;
        }
        targetLang = lang;
        // A null language is stored, but the label keeps its previous text.
        if (lang != null && targetLangView != null) {
            targetLangView.setText(LanguageNames.getName(lang.getCode()));
        }
        return true;
    }

    @Override
    public final void destroy() {
        // The listeners are cleared through their setters first; each view then loses its click
        // handler and its reference, so the null checks elsewhere turn later calls into no-ops.
        setListener(null);
        setLanguageClickListener(null);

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

    @Override
    public void setActionButtonInfo(ActionButtonInfo info) {
        // Does nothing after destroy or in edit mode; otherwise it shows the flash icon along with
        // its accessibility description.
        if (actionButton == null) {
            return;
        }
        actionButton.setIcon(R.drawable.mt_ui_svg_ic_flash);
        actionButton.setContentDescription(getContext().getString(R.string.mt_a11y_ocr_flash));
    }

    @Override
    public void setActionButtonState(int state) {
        if (actionButton != null) {
            // The state value is passed unchanged to the control view.
            actionButton.setState(state);
        }
    }

    @Override
    public void setLanguageClickListener(@Nullable LanguageClickListener listener) {
        languageClickListener = listener;
    }

    @Override
    public void setListener(@Nullable OcrLanguageBarListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the value on the bar when one exists, then refreshes the bar through ProgressUtils.
     */
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        ProgressUtils.refresh(progressBar);
    }

    @Override
    public final boolean setSourceLanguage(@Nullable Lang lang) {
        // Same rule as setTargetLanguage: setting en twice returns true and then false, and the
        // second call leaves the label untouched.
        if (Objects.equals(lang, sourceLang)) {
            return false;
        }
        sourceLang = lang;
        if (lang != null && sourceLangView != null) {
            // The label shows the display name looked up from the language code, not the code
            // itself.
            sourceLangView.setText(LanguageNames.getName(lang.getCode()));
        }
        return true;
    }

}
