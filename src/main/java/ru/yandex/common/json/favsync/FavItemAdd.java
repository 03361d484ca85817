package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

/**
 * A favorite added on this device. It has no server id yet, so it carries the local row id as a
 * temporary id, which the server answers with.
 */
@Keep
public class FavItemAdd extends FavItemRequestBase {
    private String tmpId;
    private String text;
    private String translation;
    private String lang;
    private Double creationTimestamp;

    public String getTmpId() {
        return tmpId;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Double getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(double creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }
}
