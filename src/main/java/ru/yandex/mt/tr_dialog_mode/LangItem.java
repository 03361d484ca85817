/*
 * Describes one selectable language: its code plus string resources for its name and native name
 * and a drawable for its flag. It can be written to a Bundle and rebuilt from one, and two items
 * are equal only when all four fields match.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class LangItem {
    /**
     * Ready-made entries for Russian and English.
     */
    public final static LangItem RUSSIAN =
            new LangItem("ru", R.string.ru_lang, R.string.ru_native_lang, R.drawable.flag_ru);

    public final static LangItem ENGLISH =
            new LangItem("en", R.string.en_lang, R.string.en_native_lang, R.drawable.flag_en);

    @NonNull
    private final String code;

    private final int iconId;

    private final int langName;

    private final int nativeLangName;

    public LangItem(@NonNull final String code,
                    final int langName,
                    final int nativeLangName,
                    final int iconId) {
        this.code = code;
        this.langName = langName;
        this.nativeLangName = nativeLangName;
        this.iconId = iconId;
    }

    public int getIconId() {
        return iconId;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public int getLangName() {
        return langName;
    }

    public int getNativeLangName() {
        return nativeLangName;
    }

    /**
     * These keys must match the ones read in fromBundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        bundle.putInt("ICON_ID", iconId);
        bundle.putString("LANG_CODE", code);
        bundle.putInt("LANG", langName);
        bundle.putInt("NATIVE_LANG", nativeLangName);

        return bundle;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof LangItem)) {
            return false;
        }

        LangItem other = (LangItem) object;
        // All four fields take part, matching hashCode below.
        return langName == other.getLangName()
                && iconId == other.getIconId()
                && nativeLangName == other.getNativeLangName()
                && TextUtils.equals(code, other.getCode());
    }

    @Override
    public int hashCode() {
        // Combines the same four fields with the usual 31 multiplier, so equal items hash alike.
        int result = code.hashCode();
        result = 31 * result + iconId;
        result = 31 * result + langName;
        result = 31 * result + nativeLangName;
        return result;
    }

    @Nullable
    public static LangItem fromBundle(@Nullable final Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        final String langCode = bundle.getString("LANG_CODE");
        // Without a code there is nothing to rebuild; missing int keys read as 0.
        if (langCode == null) {
            return null;
        }

        return new LangItem(
                langCode,
                bundle.getInt("LANG"),
                bundle.getInt("NATIVE_LANG"),
                bundle.getInt("ICON_ID"));
    }
}
