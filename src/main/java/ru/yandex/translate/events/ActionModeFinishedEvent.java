package ru.yandex.translate.events;

/**
 * Posted when an action mode finishes; carries no data.
 */
public class ActionModeFinishedEvent {
}
