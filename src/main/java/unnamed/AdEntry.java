package unnamed;

/**
 * One named asset of a native ad (title, image, media...) with its parsed value.
 */
public final class AdEntry {
    public final String name;
    public final Object value;

    public AdEntry(String name, Object value) {
        this.name = name;
        this.value = value;
        this.ad = null;
        this.creative = null;
        this.mainMedia = null;
        this.secondaryMedia = null;
        this.socialAdInfo = null;
        this.payload = null;
        this.payloadJson = null;
        this.adTuneInfo = null;
    }

    // The same merged name also holds a VAST ad picked for showing (NativeAdHolder.buildAdItems):
    // the ad, its first creative, the chosen main and secondary media files and the extension data.
    public final Object ad;
    public final Object creative;
    public final MediaFile mainMedia;
    public final MediaFile secondaryMedia;
    public final Object socialAdInfo;
    public final String payload;
    public final Object payloadJson;
    public final AdTuneInfo adTuneInfo;

    public AdEntry(Object ad, Object creative, MediaFile mainMedia, MediaFile secondaryMedia, Object socialAdInfo,
            String payload, Object payloadJson, AdTuneInfo adTuneInfo) {
        this.name = null;
        this.value = null;
        this.ad = ad;
        this.creative = creative;
        this.mainMedia = mainMedia;
        this.secondaryMedia = secondaryMedia;
        this.socialAdInfo = socialAdInfo;
        this.payload = payload;
        this.payloadJson = payloadJson;
        this.adTuneInfo = adTuneInfo;
    }
}
