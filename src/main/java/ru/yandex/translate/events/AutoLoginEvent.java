/*
 * Event with no payload; its type alone carries the signal.
 */
package ru.yandex.translate.events;

public class AutoLoginEvent {

    public AutoLoginEvent() {
        super();
    }
}
