package com.google.devrel.wcl.widgets.list;

import android.os.Bundle;

import java.util.List;

import ru.yandex.common.models.Lang;

public class WearableListConfigExt {

    private Bundle extras;

    private List<Lang> langs;

    public List<Lang> getLangs() {
        return langs;
    }

    public int getCheckedIndex() {
        // Returns -1 when no index was stored, which matches no row.
        return extras.getInt("checked-index", -1);
    }

    public int getRequestCode() {
        // Returns 0 when no request code was stored.
        return extras.getInt("request-code");
    }

    public boolean isCheckable() {
        return extras.getBoolean("checkable", false);
    }

    public boolean isAmbient() {
        return extras.getBoolean("ambient", false);
    }

    public String getHeader() {
        return extras.getString("header");
    }
}
