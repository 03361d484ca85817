/*
 * Carries one final boolean flag, isFav, set once through the constructor.
 */
package ru.yandex.common.event;

public class FavChangeEvent {

    final public boolean isFav;

    public FavChangeEvent(boolean isFav) {
        this.isFav = isFav;
    }
}
