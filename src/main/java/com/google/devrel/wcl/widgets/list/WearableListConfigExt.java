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

    /**
     * Builds a list configuration: the languages shown, and the options kept in its extras under
     * the keys the getters above read.
     */
    public static class Builder {

        private final List<Lang> langs;
        private final Bundle extras = new Bundle();

        public Builder(List<Lang> langs) {
            this.langs = langs;
        }

        /**
         * One drawable resource per row, or null for rows without icons.
         */
        // GUESS: icons are resource ids, one per row, as the Wear list takes them.
        public Builder setIcons(int[] icons) {
            extras.putIntArray("icons", icons);
            return this;
        }

        public Builder setCheckedIndex(int checkedIndex) {
            extras.putInt("checked-index", checkedIndex);
            return this;
        }

        public Builder setCheckable(boolean checkable) {
            extras.putBoolean("checkable", checkable);
            return this;
        }

        public Builder setAmbient(boolean ambient) {
            extras.putBoolean("ambient", ambient);
            return this;
        }

        public Builder setHeader(String header) {
            extras.putString("header", header);
            return this;
        }

        public WearableListConfigExt build() {
            WearableListConfigExt config = new WearableListConfigExt();
            config.langs = langs;
            config.extras = new Bundle(extras);
            return config;
        }
    }
}
