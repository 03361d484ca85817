package com.yandex.promolib.app;

/**
 * One promoted application as the server lists it. The id is its package name. The direct URL
 * opens the app (type 0, installed) or its store page (type 1); the tracking URL, when set, is
 * requested on each click. Features are the active badges: 1 new, 0 update.
 */
public class PromoApp {

    private String id;
    private String name;
    private String iconUrl;
    private String trackingUrl;
    private String directUrl;
    private int directUrlType;
    private int[] features;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    /** The type of the direct URL: 0 opens the installed app, 1 the store page. */
    public int getUrlType() {
        return directUrlType;
    }

    public void setDirectUrlType(int directUrlType) {
        this.directUrlType = directUrlType;
    }

    public int[] getFeatures() {
        return features;
    }

    public void setFeatures(int[] features) {
        this.features = features;
    }
}
