package ru.yandex.translate.core;

import android.content.Context;

/**
 * Clicks on TrControlButtonsCustomView's controls, and its side changing with the text
 * direction.
 */
public interface TrControlListener {

    /**
     * Receives the state last given to the view's setControlState.
     */
    void onStatusClick(ControlState state);

    void onFavoritesClick(Context context);

    void onMicClick();

    void onExtraClick();

    void onRtlChanged(boolean isRtl);
}
