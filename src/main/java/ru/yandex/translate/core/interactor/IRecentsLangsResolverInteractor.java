/*
 * Yields the recent language codes for a selection mode, given a swap flag.
 */
package ru.yandex.translate.core.interactor;

import java.util.List;

import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;

public interface IRecentsLangsResolverInteractor {
    List<String> resolveRecentLangs(boolean swap, SelectLangModeEnum mode);
}
