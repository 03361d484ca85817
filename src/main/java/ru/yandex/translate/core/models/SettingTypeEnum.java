/*
 * Names six app settings, each holding a fixed key string that toString returns instead of the
 * constant name, e.g. FAST_TR gives fast_tr.
 */
package ru.yandex.translate.core.models;

public enum SettingTypeEnum {
    DETECT_LANG("langdetect"),
    TR_ENTER("enter"),
    SHOW_PREDICT("predictor"),
    IMAGE_AUTOROTATE("image_autorotate"),
    FAST_TR("fast_tr"),
    TR_OFFLINE("offline");

    private final String key;

    SettingTypeEnum(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
