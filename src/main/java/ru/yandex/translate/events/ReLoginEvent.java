/*
 * Event with no payload; only its type matters to receivers.
 */
package ru.yandex.translate.events;

public class ReLoginEvent {

    public ReLoginEvent() {
        super();
    }

}
