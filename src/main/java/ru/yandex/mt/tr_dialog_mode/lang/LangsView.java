/*
 * Operations the presenter needs from the screen: setting each side and which side is selected,
 * showing the list, and supplying the locale and resource strings used for sorting.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import java.util.List;
import java.util.Locale;

public interface LangsView {

    void setLeftLang(@Nullable LangItem lang);

    void setRightLang(@Nullable LangItem lang);

    void setLeftSelected(boolean isSelected);

    void showLangs(@NonNull List<LangItem> langs);

    @Nullable
    Locale getLocale();

    @Nullable
    String resolveString(@StringRes int langNameRes);

}
