package ru.yandex.translate.ui.tabs;

/**
 * One tab of the main screen: the resource ids of its icon and its title.
 */
public interface IMainTab {

    int getIcon();

    int getTitle();
}
