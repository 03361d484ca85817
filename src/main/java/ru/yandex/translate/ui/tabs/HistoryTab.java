/*
 * Supplies fixed drawable and string resource ids as the icon and title of the tab that
 * MainTabsFactory creates for position 1.
 */
package ru.yandex.translate.ui.tabs;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

class HistoryTab implements IMainTab {

    @DrawableRes
    @Override
    public int getIcon() {
        return 2130837791;
    }

    @StringRes
    @Override
    public int getTitle() {
        return 2131427467;
    }

}
