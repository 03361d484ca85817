/*
 * Jackson bean for one entry of the favorites list in JsonFavSyncResponse. The reply identifies a
 * favorite by its server id and, for a favorite added on this device, by the tmpId that was sent
 * in FavItemAdd. tmpId is how a local row with no server id yet is matched to its reply. Both
 * timestamps go through TimestampDeserializer, so this class only ever holds the converted values.
 */
package ru.yandex.common.json.favsync;

import android.support.annotation.Keep;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The server's answer for one favorite: what to do with it locally (the SyncResponseAction value)
 * and its current data. Times come in seconds and are read as milliseconds.
 */
@Keep
public class FavItemResponse {
    /**
     * Compared against the SyncResponseAction values; a missing key leaves 0.
     */
    private int action;
    private String id;
    /**
     * Echoes the tmpId sent in FavItemAdd, linking the reply to the local row that had no server
     * id.
     */
    private String tmpId;
    private String lang;
    private String text;
    private String translation;
    /**
     * Primitive fields: a key absent from the JSON leaves 0, so absent and zero look the same.
     */
    private int score;
    @JsonDeserialize(using = TimestampDeserializer.class)
    private long timestamp;
    @JsonDeserialize(using = TimestampDeserializer.class)
    private long creationTimestamp;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmpId() {
        return tmpId;
    }

    public void setTmpId(String tmpId) {
        this.tmpId = tmpId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }
}
