/*
 * A custom toolbar with a back button, a swap button and two language buttons. It stores the left
 * and right LangItems. The selected state of the two language buttons marks which side is active,
 * and at most one is selected at a time. It notifies its listener through onLangSelected whenever
 * the active side's language changes or the active side switches, and through onBackClicked for
 * the back button. Call release() when the owning view is torn down.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LangsToolbar extends ConstraintLayout {

    private LangsToolbarListener listener;

    private final ImageView backButton;
    private final ImageView exchangeButton;
    private final TextView leftLangButton;
    private final TextView rightLangButton;

    private LangItem leftLang;
    private LangItem rightLang;

    public LangsToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true, so the returned view is this layout. The four lookups
        // below must find their ids in langs_toolbar.
        View view = LayoutInflater.from(context).inflate(R.layout.langs_toolbar, this, true);

        backButton = view.findViewById(R.id.back_btn);
        exchangeButton = view.findViewById(R.id.exchange_arrows);
        leftLangButton = view.findViewById(R.id.left_lang_btn);
        rightLangButton = view.findViewById(R.id.right_lang_btn);

        backButton.setOnClickListener((checkView) -> onBackButtonClick(checkView));
        exchangeButton.setOnClickListener((checkView) -> onExchangeClick(checkView));
        leftLangButton.setOnClickListener((checkView) -> onLeftLangClick(checkView));
        rightLangButton.setOnClickListener(checkView -> onRightLangClick(checkView));
    }

    private void onBackButtonClick(View view) {
        notifyBackClicked();
    }

    private void onExchangeClick(View view) {
        swapLangs();
    }

    private void onLeftLangClick(View view) {
        selectLeft();
    }

    private void onRightLangClick(View view) {
        selectRight();
    }

    /**
     * After this, clicks do nothing and no events are reported. The stored languages and selection
     * stay as they are.
     */
    public void release() {
        this.listener = null;

        backButton.setOnClickListener(null);
        exchangeButton.setOnClickListener(null);
        leftLangButton.setOnClickListener(null);
        rightLangButton.setOnClickListener(null);
    }

    /**
     * Example: left is en, right is de, and left is active. Calling setLang with de matches the
     * other side's code, so the two sides swap, giving left de and right en. Calling setLang with
     * fr just sets left to fr. When neither button is selected, the right side is treated as
     * active. Codes are compared with TextUtils.equals, so a null code matches a null other side
     * and triggers a swap.
     */
    public void setLang(LangItem lang) {
        boolean isLeftSelected = leftLangButton.isSelected();
        String itemCode = isLeftSelected ? getLangCode(rightLang) : getLangCode(leftLang);
        // Picking the language already set on the other side swaps the two
        if (TextUtils.equals(getLangCode(lang), itemCode)) {
            swapLangs();
        } else {
            if (isLeftSelected) {
                setLeftLang(lang);
            } else {
                setRightLang(lang);
            }
        }
    }

    public LangItem getLeftLang() {
        return leftLang;
    }

    public LangItem getRightLang() {
        return rightLang;
    }

    public void setListener(LangsToolbarListener listener) {
        this.listener = listener;
    }

    public void setLeftLang(LangItem lang) {
        // Setting an equal language is a no-op and sends no notification.
        if (leftLang != null && leftLang.equals(lang)) {
            return;
        }

        leftLang = lang;
        int langName = getLangNameRes(leftLang);
        // A null language gives resource 0, which clears the button text instead of calling
        // setText with an invalid id.
        if (langName <= 0) {
            leftLangButton.setText(null);
        } else {
            leftLangButton.setText(langName);
        }

        // Only the active side reports a change, so the list highlight follows whichever language
        // is currently being picked.
        if (listener != null && leftLang != null && leftLangButton.isSelected()) {
            listener.onLangSelected(leftLang);
        }
    }

    public void setRightLang(LangItem lang) {
        if (rightLang != null && rightLang.equals(lang)) {
            return;
        }

        rightLang = lang;
        int langName = getLangNameRes(rightLang);
        if (langName <= 0) {
            rightLangButton.setText(null);
        } else {
            rightLangButton.setText(langName);
        }

        if (listener != null && rightLang != null && rightLangButton.isSelected()) {
            listener.onLangSelected(rightLang);
        }
    }

    public void selectLeft() {
        // Already active means no change and no duplicate notification.
        if (leftLangButton.isSelected()) {
            return;
        }

        leftLangButton.setSelected(true);
        rightLangButton.setSelected(false);
        // Switching sides reports that side's current language, so the list highlight moves with
        // the selection.
        if (listener != null && leftLang != null) {
            listener.onLangSelected(leftLang);
        }
    }

    public void selectRight() {
        if (rightLangButton.isSelected()) {
            return;
        }

        leftLangButton.setSelected(false);
        rightLangButton.setSelected(true);
        if (listener != null && rightLang != null) {
            listener.onLangSelected(rightLang);
        }
    }

    public boolean isLeftSelected() {
        return leftLangButton.isSelected();
    }

    private void swapLangs() {
        // The temporary copy is needed because setLeftLang overwrites leftLang before setRightLang
        // runs. Each setter notifies only for the active side, so the listener hears about the
        // language that has just moved onto it.
        LangItem tmp = leftLang;
        setLeftLang(rightLang);
        setRightLang(tmp);
    }

    private void notifyBackClicked() {
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    private static int getLangNameRes(LangItem item) {
        return item == null ? 0 : item.getLangName();
    }

    private static String getLangCode(LangItem item) {
        return item == null ? null : item.getCode();
    }
}
