/*
 * Immutable event carrying the position of a selected pager page.
 */
package ru.yandex.translate.events;

public class ViewPagerPageSelectedEvent {

    private final int position;

    public ViewPagerPageSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
