// Stand-in for the ads SDK's ad request configuration that its loaders, parsers and formatters pass along.
package unnamed;

public class AdConfig {
    /** The product the request is for; ReviewHelper's ad-loading kind sets AD. */
    public ProductType productType;
    /** The ad unit the request is for. */
    public final TextValue adUnitId = new TextValue();
    /** adUnitId under the name the tracking report reads. */
    public final TextValue adUnit = adUnitId;
    /** The ad format's name. */
    public final TextValue adType = new TextValue();
    /** The requested ad size (an AdContext), or null. */
    public final SizeValue adSize = new SizeValue();
    /** The native-ad features of the request; none here. */
    public NativeFeaturesConfig featuresConfig;
    /** 2 for a passback request. */
    public int requestMode;
    public boolean loadImagesAutomatically;
    public final ImageConfig imageConfig = new ImageConfig();
    /** Where requests go; no ad server is set here. */
    /** The SDK environment the reports of this config go to (null in the stand-in). */
    public Object environment;
    /** The ad unit identity (id null when not set), its type info and reporting target. */
    public final Identity identity = new Identity();
    public Object adTypeInfo;
    public final Reporting reporting = new Reporting();

    public static class Identity {
        public String id;
    }

    public static class Reporting {
        public Object target;
    }

    public final Settings settings = new Settings();

    /** A request parameter given as text. */
    public static class TextValue {
        public String value;
        /** The same text where the value is an ad unit (its id); the stand-in sets neither. */
        public String id;
    }

    /** The requested size, or null for none. */
    public static class SizeValue {
        public Object value;
    }

    public static class Settings {
        /** The ad server (a ServerInfo), or null. */
        public Object server;
        /** The ad endpoint (an AdPresenter2 with the base URL), or null. */
        public Object endpoint;
    }

    /** The image sizes the request asks for; none by default. */
    public static class ImageConfig {
        public java.util.List sizes = java.util.Collections.emptyList();
    }

    /** The config's request parameters with the request extras (the stand-in adds none: the extras map, or empty). */
    public Object params(Object extras) {
        return extras instanceof java.util.Map ? extras : java.util.Collections.emptyMap();
    }

    public AdConfig() {
    }

    /** AdComponent's default kinds build a config of a given kind; the stand-in keeps no kind-specific state. */
    public AdConfig(int kind) {
    }
}
