package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

/**
 * A favorite removed on this device: only its id and status are sent.
 */
@Keep
public class FavItemDeleted extends FavItemRequestBase {
}
