package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The server's answer to a sync request: the new favorites version and one entry per favorite.
 */
@Keep
public class JsonFavSyncResponse {
    private int version;
    private List<FavItemResponse> favorites;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<FavItemResponse> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<FavItemResponse> favorites) {
        this.favorites = favorites;
    }
}
