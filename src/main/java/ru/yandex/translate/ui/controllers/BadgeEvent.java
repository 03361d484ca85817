package ru.yandex.translate.ui.controllers;

/** A listener of the toolbar badges' events, registered with ToolbarBadgesEventsHandler. */
public interface BadgeEvent {
}
