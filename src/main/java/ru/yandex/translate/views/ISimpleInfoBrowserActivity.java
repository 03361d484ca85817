/*
 * Declares a title setter that takes a resource id, showing and hiding a loading state, and
 * reload.
 */
package ru.yandex.translate.views;

public interface ISimpleInfoBrowserActivity {
    void showTitle(int titleResId);

    void showLoading();

    void hideLoading();

    void reload();
}
