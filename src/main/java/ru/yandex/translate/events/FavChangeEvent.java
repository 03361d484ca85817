/*
 * Bus event saying whether the favorite state is now on or off.
 */
package ru.yandex.translate.events;

public class FavChangeEvent {
    public final boolean isFavorite;

    public FavChangeEvent(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
