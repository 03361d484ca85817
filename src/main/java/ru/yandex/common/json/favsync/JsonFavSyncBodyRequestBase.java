/*
 * Generic request body holding a list of favorite items; Jackson leaves out any null field when
 * serializing, so an unset favorites list is omitted.
 */
package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
public class JsonFavSyncBodyRequestBase<T extends FavItemRequestBase> {
    private List<T> favorites;

    public List<T> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<T> favorites) {
        this.favorites = favorites;
    }
}
