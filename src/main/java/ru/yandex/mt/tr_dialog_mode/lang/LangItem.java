/*
 * One language: its code plus resource ids for its name, native name and flag, with equality and
 * hashing over all four fields.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.text.TextUtils;

import ru.yandex.mt.tr_dialog_mode.R;

public class LangItem
{

    /**
     * These hold the same values as the "ru" and "en" entries in DialogLangsRepository, so they
     * are equal to those entries even though they are separate instances.
     */
    public static final LangItem RUSSIAN = new LangItem("ru", R.string.mt_dialog_ru_lang, R.string.mt_dialog_ru_native_lang, R.drawable.mt_dialog_flag_ru);
    public static final LangItem ENGLISH = new LangItem("en", R.string.mt_dialog_en_lang, R.string.mt_dialog_en_native_lang, R.drawable.mt_dialog_flag_en);

    private final String code;

    private final int langNameRes;
    private final int nativeNameRes;
    private final int flagRes;

    public LangItem(String code, int langNameRes, int nativeNameRes, int flagRes)
    {
        this.code = code;
        this.langNameRes = langNameRes;
        this.nativeNameRes = nativeNameRes;
        this.flagRes = flagRes;
    }

    public int getFlagRes()
    {
        return flagRes;
    }

    public String getCode()
    {
        return code;
    }

    public int getLangNameRes()
    {
        return langNameRes;
    }

    public int getNativeNameRes()
    {
        return nativeNameRes;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof LangItem)) {
            return false;
        }

        LangItem item = (LangItem) obj;
        // The instanceof test also rejects null. TextUtils.equals treats two null codes as equal.
        return langNameRes == item.getLangNameRes()
                && flagRes == item.getFlagRes()
                && nativeNameRes == item.getNativeNameRes()
                && TextUtils.equals(code, item.getCode());
    }

    @Override
    public int hashCode()
    {
        // The hash uses the same four fields as equals, so equal items hash alike: ((codeHash*31 +
        // langNameRes)*31 + nativeNameRes)*31 + flagRes, with 0 for a null code.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + langNameRes;
        result = 31 * result + nativeNameRes;
        result = 31 * result + flagRes;
        return result;
    }
}
