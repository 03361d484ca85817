package ru.yandex.translate.ui.controllers;

/** A controller that can apply its views' state again on request. */
public interface RefreshableController {
    void refresh();
}
