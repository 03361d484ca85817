/*
 * Describes one selectable language: its code, string resource ids for its localized and native
 * names, and a drawable id for its flag. Two constants supply ready-made items. Equality compares
 * all four fields, and the adapter relies on it to mark the selected row.
 */
package ru.yandex.mt.translate.lang_chooser;

import android.text.TextUtils;

import ru.yandex.mt.translate.lang_chooser.base.R;

public class LangChooserItem {
    public static final LangChooserItem RUSSIAN = new LangChooserItem("ru",
            R.string.mt_lang_chooser_ru_lang,
            R.string.mt_lang_chooser_ru_native_lang,
            R.drawable.mt_lang_chooser_flag_ru);

    public static final LangChooserItem ENGLISH = new LangChooserItem("en",
            R.string.mt_lang_chooser_en_lang,
            R.string.mt_lang_chooser_en_native_lang,
            R.drawable.mt_lang_chooser_flag_en);

    private final String code;
    private final int nameRes;
    private final int nativeNameRes;
    private final int flagRes;

    public LangChooserItem(String code, int nameRes, int nativeNameRes, int flagRes) {
        this.code = code;
        this.nameRes = nameRes;
        this.nativeNameRes = nativeNameRes;
        this.flagRes = flagRes;
    }

    public int getFlagRes() {
        return flagRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getCode() {
        return code;
    }

    public int getNativeNameRes() {
        return nativeNameRes;
    }

    /**
     * Codes are compared with TextUtils.equals, so two null codes count as equal. Any object that
     * is not a LangChooserItem, including null, is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LangChooserItem)) {
            return false;
        }
        LangChooserItem item = (LangChooserItem) obj;

        return nameRes == item.getNameRes() &&
                flagRes == item.getFlagRes() &&
                nativeNameRes == item.getNativeNameRes() &&
                TextUtils.equals(code, item.getCode());
    }
}
