package ru.yandex.translate.ui.controllers.collections;

/** The collections screen's state: whether it opens with the toolbar shown rather than the header. */
public interface CollectionsScreenState {
    boolean isToolbarVisible();
}
