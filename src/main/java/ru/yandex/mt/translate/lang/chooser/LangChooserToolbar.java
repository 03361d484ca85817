/*
 * Toolbar for picking a pair of languages, with left and right language labels, a swap button and
 * a back button; at most one side is selected at a time. The constructor gives each control a
 * click listener built from this view and an index from 0 to 3. setLang puts a chosen language on
 * the selected side, or swaps the two sides when that choice equals the language already on the
 * other side. setLeftLang and setRightLang store a language, notify the listener of the change,
 * update the label and report the selection when that side is selected. destroy drops the listener
 * and every click handler.
 */
package ru.yandex.mt.translate.lang.chooser;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import langchooser.LangChooserCallback;
import langchooser.LangChooserListener;
import langchooser.LangItem;
import langchooser.LangToolbarClickListener;

import ru.yandex.mt.core.Destroyable;

import ru.yandex.translate.R;

public class LangChooserToolbar extends ConstraintLayout implements Destroyable {

    public final ImageView backButton;
    public final ImageView swapButton;
    public final TextView leftLangView;
    public final TextView rightLangView;

    /**
     * Languages shown on each side; either may be null until it is set.
     */
    public LangItem leftLang;
    public LangItem rightLang;

    /**
     * Every notification casts this to LangChooserCallback, so a listener that does not implement
     * that interface causes a ClassCastException on the first callback.
     */
    @Nullable
    public LangChooserListener listener;

    public LangChooserToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context)
                .inflate(R.layout.mt_lang_chooser_toolbar, this, true);

        backButton = view.findViewById(R.id.mt_lang_chooser_toolbar_back);
        swapButton = view.findViewById(R.id.mt_lang_chooser_toolbar_swap);
        leftLangView = view.findViewById(R.id.mt_lang_chooser_toolbar_left_lang);
        rightLangView = view.findViewById(R.id.mt_lang_chooser_toolbar_right_lang);

        backButton.setOnClickListener(new LangToolbarClickListener(this, 0));
        swapButton.setOnClickListener(new LangToolbarClickListener(this, 1));
        leftLangView.setOnClickListener(new LangToolbarClickListener(this, 2));
        rightLangView.setOnClickListener(new LangToolbarClickListener(this, 3));
    }

    /**
     * Returns early when the left side is already selected, so repeated calls never notify twice;
     * otherwise it moves the selection and reports the left language if both it and a listener
     * exist.
     */
    public final void selectLeftLang() {
        if (leftLangView.isSelected()) {
            return;
        }
        leftLangView.setSelected(true);
        rightLangView.setSelected(false);
        if (listener != null && leftLang != null) {
            ((LangChooserCallback) listener).onLangSelected(leftLang);
        }
    }

    /**
     * Mirror of selectLeftLang for the right side.
     */
    public final void selectRightLang() {
        if (rightLangView.isSelected()) {
            return;
        }
        leftLangView.setSelected(false);
        rightLangView.setSelected(true);
        if (listener != null && rightLang != null) {
            ((LangChooserCallback) listener).onLangSelected(rightLang);
        }
    }

    @Override
    public final void destroy() {
        // The listener is cleared first, so no callback fires during teardown, and then every
        // control loses the click handler that references this toolbar.
        listener = null;
        backButton.setOnClickListener(null);
        swapButton.setOnClickListener(null);
        leftLangView.setOnClickListener(null);
        rightLangView.setOnClickListener(null);
    }

    @Nullable
    public LangItem getLeftLang() {
        return leftLang;
    }

    @Nullable
    public LangItem getRightLang() {
        return rightLang;
    }

    public void setLang(LangItem lang) {
        // The selected side receives the new language, and the code on the other side is kept to
        // catch a choice that would show the same language twice.
        boolean isLeft = leftLangView.isSelected();

        String selectedLang = null;
        if (isLeft) {
            if (rightLang != null) {
                selectedLang = rightLang.code;
            }
        } else {
            if (leftLang != null) {
                selectedLang = leftLang.code;
            }
        }

        // Example: left is selected with en and right shows fr; choosing fr matches the other
        // side, so the sides swap to fr and en. A null choice while the other side is also null
        // counts as equal under TextUtils.equals and swaps as well.
        if (TextUtils.equals(lang != null ? lang.code : null, selectedLang)) {
            // The old left language is saved because setLeftLang overwrites leftLang before
            // setRightLang reads it.
            var previousLeftLang = leftLang;
            setLeftLang(rightLang);
            setRightLang(previousLeftLang);
            return;
        }
        if (isLeft) {
            setLeftLang(lang);
        } else {
            setRightLang(lang);
        }
    }

    public void setLeftLang(LangItem lang) {
        // Skips an unchanged language; a null leftLang always passes, so setting null over null
        // still runs the body and fires onLangsChanged.
        if (leftLang == null || !leftLang.equals(lang)) {
            leftLang = lang;

            // onLangsChanged fires before the label text changes and before any onLangSelected.
            if (listener != null) {
                ((LangChooserCallback) listener).onLangsChanged();
            }

            int res;
            if (lang == null) {
                res = 0;
            } else {
                res = lang.titleResId;
            }
            // A null language or a resource id of 0 or below clears the text rather than passing
            // an invalid id to setText.
            if (res > 0) {
                leftLangView.setText(res);
            } else {
                leftLangView.setText(null);
            }

            // Reports the new language as selected only when the left side is the one currently
            // selected.
            if (listener != null && leftLang != null && leftLangView.isSelected()) {
                ((LangChooserCallback) listener).onLangSelected(leftLang);
            }
        }
    }

    public void setListener(LangChooserListener listener) {
        this.listener = listener;
    }

    /**
     * Same steps as setLeftLang, applied to the right side.
     */
    public void setRightLang(LangItem lang) {
        if (rightLang == null || !rightLang.equals(lang)) {
            rightLang = lang;

            if (listener != null) {
                ((LangChooserCallback) listener).onLangsChanged();
            }

            int res;
            if (lang == null) {
                res = 0;
            } else {
                res = lang.titleResId;
            }
            if (res > 0) {
                rightLangView.setText(res);
            } else {
                rightLangView.setText(null);
            }

            if (listener != null && rightLang != null && rightLangView.isSelected()) {
                ((LangChooserCallback) listener).onLangSelected(rightLang);
            }
        }
    }

}
