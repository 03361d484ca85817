/*
 * A header bar for a page-translation screen, with a title, a settings button and two language
 * tabs for source and target. initViews inflates the layout, requires the context to be an
 * AppCompatActivity, wires each clickable child to onClick and starts with the target tab active.
 * Choosing a tab updates the selected state, indicator and divider of both tabs. When a listener
 * is set, it casts the listener to UrlTrActivity and calls a page script function; clicking the
 * title calls "scrollToTop". The enabled flag gates tab clicks and becomes true on every
 * setActiveLangUi call.
 */
package ru.yandex.translate.ui.widgets;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import java.util.Locale;

import ru.yandex.translate.ui.activities.UrlTrActivity;

import unnamed.ActionParams;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.LanguageBarListener;
import unnamed.LanguageCode;
import unnamed.Metrica;
import unnamed.SwitchAccessibilityDelegate;

public class UrlTrLanguageBar extends RelativeLayout implements View.OnClickListener {

    /**
     * True when the source tab is the active one; it is kept while the bar is disabled so
     * setLBEnabled(true) can restore it.
     */
    public boolean sourceActive = false;
    /**
     * Tab clicks are ignored while this is false; the initial updateActiveLang in initViews
     * already sets it to true.
     */
    public boolean enabled = false;
    public RelativeLayout sourceContainer;
    public RelativeLayout targetContainer;
    public View sourceDivider;
    public View targetDivider;
    public TextView sourceLangText;
    public TextView targetLangText;
    public ImageView sourceIndicator;
    public ImageView targetIndicator;
    /**
     * Must be a UrlTrActivity when set, because the bar casts it before calling scripts.
     */
    public LanguageBarListener listener;

    public ActionParams langPair;
    /**
     * Copy of the title text, passed to the analytics report on tab switches.
     */
    public String title;
    public TextView titleView;
    public AppCompatActivity activity;

    public UrlTrLanguageBar(Context context) {
        super(context);
        initViews(context);
    }

    public UrlTrLanguageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UrlTrLanguageBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * All three constructors call this.
     */
    public final void initViews(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout root = (RelativeLayout) layoutInflater.inflate(2131559933, this);

        // In the layout editor only the inflation runs, and every view field stays null.
        if (isInEditMode()) {
            return;
        }

        try {
            // The context must be an AppCompatActivity. The settings button calls its onBackPressed.
            activity = (AppCompatActivity) context;
        } catch (ClassCastException e) {
            // Rethrows with a message that names the required type.
            throw new ClassCastException("It must be AppCompatActivity class");
        }

        AppCompatImageButton settingsButton = (AppCompatImageButton) root.findViewById(2131362417);
        settingsButton.setOnClickListener(this);

        titleView = (TextView) root.findViewById(2131363339);
        titleView.setOnClickListener(this);

        sourceContainer = (RelativeLayout) root.findViewById(2131363177);
        sourceContainer.setOnClickListener(this);
        setupA11y(sourceContainer);

        targetContainer = (RelativeLayout) root.findViewById(2131363178);
        targetContainer.setOnClickListener(this);
        setupA11y(targetContainer);

        sourceLangText = (TextView) root.findViewById(2131363106);
        targetLangText = (TextView) root.findViewById(2131363199);

        sourceIndicator = (ImageView) root.findViewById(2131362414);
        targetIndicator = (ImageView) root.findViewById(2131362415);

        sourceDivider = root.findViewById(2131363107);
        targetDivider = root.findViewById(2131363200);

        // Starts with the target tab active. The listener is still null at this point, so no
        // script is called.
        updateActiveLang(false);
    }

    public void setListener(LanguageBarListener listener) {
        this.listener = listener;
    }

    private void setupA11y(View container) {
        ViewCompat.setAccessibilityDelegate(container, new SwitchAccessibilityDelegate((byte) 2));
    }

    private void setSourceLang(LanguageCode language) {
        // Codes are uppercased with root locale rules, so "it" shows as "IT" in any locale.
        String code = language.code.toUpperCase(Locale.ROOT);
        sourceLangText.setText(code);
        // The accessibility description is a string resource followed by a space and the
        // upper-cased code.
        sourceContainer.setContentDescription(sourceContainer.getContext().getString(2131952687) + " " + code);
    }

    private void setTargetLang(LanguageCode language) {
        String code = language.code.toUpperCase(Locale.ROOT);
        targetLangText.setText(code);
        targetContainer.setContentDescription(targetContainer.getContext().getString(2131952688) + " " + code);
    }

    /**
     * A null pair is ignored, keeping the previous pair and its labels.
     */
    public final void setLangPair(ActionParams lp) {
        if (lp == null) {
            return;
        }
        langPair = lp;
        setSourceLang(langPair.source);
        setTargetLang(langPair.target);
    }

    /**
     * Updates both tabs first, then asks the page to switch sides; true selects the source side.
     */
    public final void updateActiveLang(boolean active) {
        setActiveLangUi(active);

        if (listener != null) {
            LanguageBarListener lbListener = listener;
            String js = active ? "showSource" : "showTr";
            ((UrlTrActivity)lbListener).callJsFunction(js);
        }
    }

    public ActionParams getLangPair() {
        return langPair;
    }

    @Override
    public final void onClick(View v) {
        // The previous state is read before updateActiveLang so that analytics fire only on an
        // actual change; clicking the tab that is already active reports nothing.
        boolean prevValue = sourceActive;
        switch (v.getId()) {
            case 2131363339:
                if (listener != null) {
                    ((UrlTrActivity)listener).callJsFunction("scrollToTop");
                }
                break;
            case 2131362417:
                activity.onBackPressed();
                break;
            case 2131363177:
                if (!enabled) {
                    return;
                }
                if (!prevValue) {
                    // The report's last argument is true for a switch to the source tab and false
                    // for a switch to the target tab.
                    Metrica.reportLanguageSwitch(title, langPair.getDirection(), true);
                }
                updateActiveLang(true);
                break;
            case 2131363178:
                if (!enabled) {
                    return;
                }
                if (prevValue) {
                    Metrica.reportLanguageSwitch(title, langPair.getDirection(), false);
                }
                updateActiveLang(false);
                break;
        }
    }

    /**
     * Also sets enabled to true, so every tab selection re-enables tab clicks.
     */
    public void setActiveLangUi(boolean active) {
        sourceActive = active;
        enabled = true;
        setActiveSource(active);
        setActiveTarget(!active);
    }

    /**
     * Disabling deselects both tabs and hides their indicators but keeps sourceActive. For
     * example, with the source tab active, calling false then true restores the source tab.
     */
    public void setLBEnabled(boolean enabled) {
        this.enabled = enabled;
        setActiveSource(enabled && sourceActive);
        setActiveTarget(enabled && !sourceActive);
    }

    private void setActiveSource(boolean active) {
        sourceContainer.setSelected(active);
        sourceIndicator.setVisibility(active ? VISIBLE : GONE);
        sourceDivider.setVisibility(active ? VISIBLE : GONE);
    }

    private void setActiveTarget(boolean active) {
        targetContainer.setSelected(active);
        targetIndicator.setVisibility(active ? VISIBLE : GONE);
        targetDivider.setVisibility(active ? VISIBLE : GONE);
    }

    public void setTitle(String s) {
        titleView.setText(s);
        title = s;
    }
}
