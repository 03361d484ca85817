/*
 * A toolbar view with two language slots. The user can make either slot the active one, swap the
 * two languages, or go back. Changes are reported to a listener, which is cast to
 * LangChooserController. Each setter stores its language, calls onLanguagesReset, redraws the slot
 * text, and calls onLanguageSelected again when that slot is the selected one. The selected flag
 * on the two TextViews is the shared state that setLang and the select methods read to decide
 * which side they act on. destroy drops the listener and every click handler.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fk.LangChooserController;
import fk.LangChooserListener;

import fk.Language;

import ru.yandex.translate.R;

import ru.yandex.mt.core.Destroyable;

public class LangChooserToolbar extends ConstraintLayout implements Destroyable {

    /**
     * Used as the resource id when a slot has no language. The setters treat any id of zero or
     * less as no text and clear the view.
     */
    public static final int NO_LANG = 0;

    public final ImageView backButton;
    public final ImageView swapButton;
    public final TextView leftLangView;
    public final TextView rightLangView;

    public Language leftLang;
    public Language rightLang;

    public LangChooserListener listener;

    public LangChooserToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.mt_lang_chooser_toolbar, this, true);

        backButton = (ImageView) view.findViewById(R.id.mt_lang_chooser_toolbar_back);
        swapButton = (ImageView) view.findViewById(R.id.mt_lang_chooser_toolbar_swap);
        leftLangView = (TextView) view.findViewById(R.id.mt_lang_chooser_toolbar_left_lang);
        rightLangView = (TextView) view.findViewById(R.id.mt_lang_chooser_toolbar_right_lang);

        // The context is cast to Activity, so a click throws ClassCastException if the view was
        // inflated with a context that is not an Activity.
        backButton.setOnClickListener(v -> ((Activity) context).onBackPressed());
        swapButton.setOnClickListener(v -> {
            // The old left value is kept because setLeftLang overwrites leftLang. Each setter
            // fires its own callbacks, so one swap calls onLanguagesReset twice.
            Language tmp = leftLang;
            setLeftLang(rightLang);
            setRightLang(tmp);
        });
        leftLangView.setOnClickListener(v -> selectLeftLang());
        rightLangView.setOnClickListener(v -> selectRightLang());
    }

    public final void selectLeftLang() {
        // Returning when the slot is already selected keeps repeated taps from firing
        // onLanguageSelected again.
        if (leftLangView.isSelected()) {
            return;
        }
        leftLangView.setSelected(true);
        rightLangView.setSelected(false);

        // Before any language is set, only the selection flags change and no callback is made.
        if (listener != null && leftLang != null) {
            ((LangChooserController) listener).onLanguageSelected(leftLang);
        }
    }

    public final void selectRightLang() {
        if (rightLangView.isSelected()) {
            return;
        }
        leftLangView.setSelected(false);
        rightLangView.setSelected(true);

        if (listener != null && rightLang != null) {
            ((LangChooserController) listener).onLanguageSelected(rightLang);
        }
    }

    @Override
    public final void destroy() {
        listener = null;

        backButton.setOnClickListener(null);
        swapButton.setOnClickListener(null);
        leftLangView.setOnClickListener(null);
        rightLangView.setOnClickListener(null);
    }

    public static String getLangName(Language language) {
        return (language == null ? null : language.name);
    }

    public void setLang(Language lang) {
        // If neither slot is selected, isLeft is false and the right slot is changed.
        boolean isLeft = leftLangView.isSelected();
        String oppositeLangName = getLangName(isLeft ? rightLang : leftLang);
        String thisLangName = getLangName(lang);

        // Names are compared rather than objects, and two null names count as equal. Picking the
        // language already shown on the other side swaps the slots instead, so both never show it.
        // Example: left is en, right is ru and left is selected; setLang(ru) leaves left as ru and
        // right as en.
        if (TextUtils.equals(thisLangName, oppositeLangName)) {
            Language tempLang = leftLang;
            setLeftLang(rightLang);
            setRightLang(tempLang);
        } else {
            if (isLeft) {
                setLeftLang(lang);
            } else {
                setRightLang(lang);
            }
        }
    }

    public void setLeftLang(Language lang) {
        // An equal language skips all callbacks. A null current value always goes through, so
        // setting null over null still calls onLanguagesReset.
        if (leftLang != null && leftLang.equals(lang)) {
            return;
        }
        leftLang = lang;

        if (listener != null) {
            ((LangChooserController) listener).onLanguagesReset();
        }

        int leftLangResId = (leftLang == null ? NO_LANG : leftLang.nameResId);
        if (leftLangResId <= 0) {
            leftLangView.setText(null);
        } else {
            leftLangView.setText(leftLangResId);
        }

        // The selection callback runs after the text is redrawn and only for the active slot, so
        // changing the inactive side only resets.
        if (listener != null && leftLang != null && leftLangView.isSelected()) {
            ((LangChooserController) listener).onLanguageSelected(leftLang);
        }
    }

    public void setRightLang(Language lang) {
        // Same rules as setLeftLang, applied to the right slot and its view.
        if (rightLang != null && rightLang.equals(lang)) {
            return;
        }
        rightLang = lang;

        if (listener != null) {
            ((LangChooserController) listener).onLanguagesReset();
        }

        int rightLangResId = (rightLang == null ? NO_LANG : rightLang.nameResId);
        if (rightLangResId <= 0) {
            rightLangView.setText(null);
        } else {
            rightLangView.setText(rightLangResId);
        }

        if (listener != null && rightLang != null && rightLangView.isSelected()) {
            ((LangChooserController) listener).onLanguageSelected(rightLang);
        }
    }

    public Language getLeftLang() {
        return leftLang;
    }

    public Language getRightLang() {
        return rightLang;
    }

    public void setListener(LangChooserListener listener) {
        this.listener = listener;
    }
}
