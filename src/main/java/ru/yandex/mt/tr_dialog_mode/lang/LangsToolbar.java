/*
 * Toolbar holding the current left and right languages, which side is selected, and back and swap
 * buttons. The selected side lives only in the two buttons' selected state, and setLang writes
 * into that side. Each change to a side notifies the listener that the pair changed and, when that
 * side is selected, that the selected language changed; selecting a side reports its language too.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.tr_dialog_mode.R;

public class LangsToolbar extends ConstraintLayout implements Destroyable {

    private final ImageView backButton;
    private final ImageView swapButton;
    private final TextView leftLangButton;
    private final TextView rightLangButton;

    @Nullable
    private LangsToolbarListener listener;
    @Nullable
    private LangItem leftLang;
    @Nullable
    private LangItem rightLang;

    public LangsToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the layout to this ConstraintLayout, so findViewById returns its child views.
        View root = inflater.inflate(R.layout.mt_dialog_langs_toolbar, this, true);
        backButton = root.findViewById(R.id.back_btn);
        swapButton = root.findViewById(R.id.exchange_arrows);
        leftLangButton = root.findViewById(R.id.left_lang_btn);
        rightLangButton = root.findViewById(R.id.right_lang_btn);
        backButton.setOnClickListener(this::onBackClick);
        swapButton.setOnClickListener(this::onSwapClick);
        leftLangButton.setOnClickListener(this::onLeftClick);
        rightLangButton.setOnClickListener(this::onRightClick);
    }

    private void onBackClick(View view) {
        notifyBack();
    }

    private void onSwapClick(View view) {
        swapLangs();
    }

    private void onLeftClick(View view) {
        selectLeft();
    }

    private void onRightClick(View view) {
        selectRight();
    }

    @Override
    public void destroy() {
        // Drops the listener and click handlers so no callback reaches the host after its view is
        // destroyed.
        listener = null;
        backButton.setOnClickListener(null);
        swapButton.setOnClickListener(null);
        leftLangButton.setOnClickListener(null);
        rightLangButton.setOnClickListener(null);
    }

    public void setLang(@Nullable LangItem lang) {
        boolean isLeftSelected = leftLangButton.isSelected();
        // oldLangCode is the language on the side not being edited. Example: left is selected,
        // with en on the left and ru on the right; choosing ru matches the right side, so the pair
        // becomes ru on the left and en on the right instead of ru on both.
        String oldLangCode = isLeftSelected ? getLangCode(rightLang) : getLangCode(leftLang);
        String newLangCode = getLangCode(lang);
        // Picking the language already set on the other side swaps the pair.
        if (TextUtils.equals(newLangCode, oldLangCode)) {
            swapLangs();
            return;
        }

        if (isLeftSelected) {
            setLeftLang(lang);
        } else {
            setRightLang(lang);
        }
    }

    @Nullable
    public LangItem getLeftLang() {
        return leftLang;
    }

    @Nullable
    public LangItem getRightLang() {
        return rightLang;
    }

    public void setListener(LangsToolbarListener listener) {
        this.listener = listener;
    }

    public void setLeftLang(@Nullable LangItem lang) {
        // Setting an equal language does nothing, while null always passes this check and notifies
        // again even when the side is already null.
        if (leftLang != null && leftLang.equals(lang)) {
            return;
        }
        leftLang = lang;
        if (listener != null) {
            // onLangPairChanged fires before the text is updated; the fragment reads both sides
            // through the getters, which already hold the new value.
            listener.onLangPairChanged();
        }
        int langNameRes = getLangNameRes(lang);
        // Zero stands for no language and clears the text.
        if (langNameRes <= 0) {
            leftLangButton.setText(null);
        } else {
            leftLangButton.setText(langNameRes);
        }
        // A null language never reaches onSelectedLangChanged, so the adapter keeps highlighting
        // the previous language.
        if (listener != null && leftLang != null && leftLangButton.isSelected()) {
            listener.onSelectedLangChanged(leftLang);
        }
    }

    public void setRightLang(@Nullable LangItem lang) {
        if (rightLang != null && rightLang.equals(lang)) {
            return;
        }
        rightLang = lang;
        if (listener != null) {
            listener.onLangPairChanged();
        }
        int langNameRes = getLangNameRes(lang);
        if (langNameRes <= 0) {
            rightLangButton.setText(null);
        } else {
            rightLangButton.setText(langNameRes);
        }
        if (listener != null && rightLang != null && rightLangButton.isSelected()) {
            listener.onSelectedLangChanged(rightLang);
        }
    }

    public void selectLeft() {
        // Choosing the side already selected is ignored, so the listener hears only real switches.
        if (leftLangButton.isSelected()) {
            return;
        }
        leftLangButton.setSelected(true);
        rightLangButton.setSelected(false);
        if (listener != null && leftLang != null) {
            listener.onSelectedLangChanged(leftLang);
        }
    }

    public void selectRight() {
        if (rightLangButton.isSelected()) {
            return;
        }
        leftLangButton.setSelected(false);
        rightLangButton.setSelected(true);
        if (listener != null && rightLang != null) {
            listener.onSelectedLangChanged(rightLang);
        }
    }

    private static int getLangNameRes(@Nullable LangItem lang) {
        return lang == null ? 0 : lang.getLangNameRes();
    }

    @Nullable
    private static String getLangCode(@Nullable LangItem lang) {
        return lang == null ? null : lang.getCode();
    }

    private void swapLangs() {
        LangItem lastLeftLang = leftLang;
        // Each setter fires its own callbacks, so a swap reports onLangPairChanged twice, the
        // first time with both sides holding the same language.
        setLeftLang(rightLang);
        setRightLang(lastLeftLang);

    }

    private void notifyBack() {
        if (listener == null) {
            return;
        }
        listener.onBack();
    }

}
