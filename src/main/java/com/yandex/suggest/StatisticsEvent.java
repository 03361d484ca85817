package com.yandex.suggest;

/**
 * Class that represents underlying event in user activity tracking.
 */
final class StatisticsEvent {

    /**
     * Type of the event: word, del, etc.
     */
    final String type;
    /**
     * Position of the event.
     */
    final int position;
    /**
     * Time of interface change caused by the event.
     */
    final long time;

    /**
     * time is System.currentTimeMillis() from addEvent. position is -1 for events without one and
     * is reported as position + 1.
     */
    StatisticsEvent(String type, int position, long time) {
        this.type = type;
        this.position = position;
        this.time = time;
    }

}
