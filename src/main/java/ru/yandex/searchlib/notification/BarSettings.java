package ru.yandex.searchlib.notification;

import androidx.annotation.NonNull;

/**
 * Settings of the search bar: whether it is shown and which informers it shows.
 */
public interface BarSettings {

    boolean isBarEnabled();

    boolean isInformerEnabled(@NonNull String informerId);
}
