package ru.yandex.mt.tr_dialog_mode;

import java.util.List;
import java.util.Locale;

/**
 * getLocale and resolveString return null when no Context is available.
 */
public interface LangsView {

    Locale getLocale();

    String resolveString(int resId);

    void showLangs(List<LangItem> items);

}
