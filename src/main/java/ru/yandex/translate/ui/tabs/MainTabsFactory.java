/*
 * Maps a tab position to a new IMainTab instance: 0 gives TranslateTab, 1 HistoryTab, 2
 * SettingsTab, with a fresh object on every call.
 */
package ru.yandex.translate.ui.tabs;

public class MainTabsFactory {

    public static IMainTab create(int position) {
        // Only positions above 3 throw; 3 and negative values pass this check, match no case and
        // return null, so create(3) and create(-1) both yield null.
        if (position > 3) {
            throw new IllegalArgumentException();
        }

        IMainTab tab = null;
        switch (position) {
            case 0:
                tab = new TranslateTab();
                break;
            case 1:
                tab = new HistoryTab();
                break;
            case 2:
                tab = new SettingsTab();
                break;
        }

        return tab;
    }

}
