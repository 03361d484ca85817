package ru.yandex.translate.ui.controllers;

/** Keeps the listeners of the toolbar badges' events. */
public interface ToolbarBadgesEventsHandler {
    void addListener(BadgeEvent listener);

    void removeListener(BadgeEvent listener);
}
