package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One favorite in a sync request: its server id and its sync status (the SyncRequestStatus
 * value). The subclasses add what each status sends.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
public class FavItemRequestBase {
    private String id;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
