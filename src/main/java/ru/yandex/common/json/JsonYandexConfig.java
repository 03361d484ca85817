/*
 * Mirrors a nested JSON configuration as plain beans: the top-level object holds one section per
 * area (asr, ocr, tts, tr, offline, proxy, url, predictor, landscape, langs, smart alerts and
 * feature flags), and each section is a static nested class with getters and setters. Jackson,
 * whose JsonIgnore annotation is used here, derives each property name from the accessor, which is
 * why accessors keep the underscores of the JSON keys: getSmart_alerts binds the key
 * "smart_alerts". A missing section leaves its field null, and a missing primitive keeps its Java
 * default or initializer, so callers must check for null before they walk down. Besides plain
 * accessors there is an OfflineFileSet copy constructor and two getComponent switches that pick a
 * per-type section by OfflineComponentTypeEnum.
 */
package ru.yandex.common.json;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;

import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.models.DownloadStatusEnum;

@Keep
public class JsonYandexConfig {
    /**
     * Each section stays null until its setter runs, which does not happen when the JSON lacks
     * that key.
     */
    private Asr asr;
    private Features features;
    private Landscape landscape;
    private Langs langs;
    private Ocr ocr;
    private Offline offline;
    private Predictor predictor;
    private Proxy proxy;
    /**
     * The underscore matches the JSON key; the accessors getSmart_alerts and setSmart_alerts carry
     * the same spelling, so renaming them would change the key they bind.
     */
    private SmartAlerts smart_alerts;
    private Tr tr;
    private Tts tts;
    private Url url;

    public Asr getAsr() {
        return asr;
    }

    public Features getFeatures() {
        return features;
    }

    public Landscape getLandscape() {
        return landscape;
    }

    public Langs getLangs() {
        return langs;
    }

    public Ocr getOcr() {
        return ocr;
    }

    public Offline getOffline() {
        return offline;
    }

    public Predictor getPredictor() {
        return predictor;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public SmartAlerts getSmart_alerts() {
        return smart_alerts;
    }

    public Tr getTr() {
        return tr;
    }

    public Tts getTts() {
        return tts;
    }

    public Url getUrl() {
        return url;
    }

    public void setAsr(Asr asr) {
        this.asr = asr;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public void setLandscape(Landscape landscape) {
        this.landscape = landscape;
    }

    public void setLangs(Langs langs) {
        this.langs = langs;
    }

    public void setOcr(Ocr ocr) {
        this.ocr = ocr;
    }

    public void setOffline(Offline offline) {
        this.offline = offline;
    }

    public void setPredictor(Predictor predictor) {
        this.predictor = predictor;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public void setSmart_alerts(SmartAlerts smart_alerts) {
        this.smart_alerts = smart_alerts;
    }

    public void setTr(Tr tr) {
        this.tr = tr;
    }

    public void setTts(Tts tts) {
        this.tts = tts;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    /**
     * A host plus a boxed port, so an absent port reads as null rather than 0.
     */
    public static class Proxy {
        private String host;
        private Integer port;

        public String getHost() {
            return host;
        }

        public Integer getPort() {
            return port;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setPort(Integer port) {
            this.port = port;
        }
    }

    /**
     * All fields are primitive: a missing key leaves enabled false and every number 0, and
     * repeat_after is the only long among them.
     */
    public static class Swipe {
        private boolean enabled;
        private int rec_length;
        private int rec_reps;
        private long repeat_after;
        private int show_max_times;

        public int getRec_length() {
            return rec_length;
        }

        public int getRec_reps() {
            return rec_reps;
        }

        public long getRepeat_after() {
            return repeat_after;
        }

        public int getShow_max_times() {
            return show_max_times;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setRec_length(int rec_length) {
            this.rec_length = rec_length;
        }

        public void setRec_reps(int rec_reps) {
            this.rec_reps = rec_reps;
        }

        public void setRepeat_after(long repeat_after) {
            this.repeat_after = repeat_after;
        }

        public void setShow_max_times(int show_max_times) {
            this.show_max_times = show_max_times;
        }
    }

    /**
     * training_times stays null, not empty, when its key is missing.
     */
    public static class Training {
        private boolean enabled;
        private List<Integer> training_times;

        public List<Integer> getTraining_times() {
            return training_times;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setTraining_times(List<Integer> training_times) {
            this.training_times = training_times;
        }
    }

    /**
     * Groups the swipe and training alert settings under "smart_alerts"; either part may be null.
     */
    public static class SmartAlerts {
        private Swipe swipe;
        private Training training;

        public Swipe getSwipe() {
            return swipe;
        }

        public Training getTraining() {
            return training;
        }

        public void setSwipe(Swipe swipe) {
            this.swipe = swipe;
        }

        public void setTraining(Training training) {
            this.training = training;
        }
    }

    /**
     * Both values are kept as raw strings, and nothing here parses or checks them.
     */
    public static class Landscape {
        private String density;
        private String size;

        public String getDensity() {
            return density;
        }

        public String getSize() {
            return size;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    /**
     * Describes one downloadable file: its url, md5 and version, its compressed and uncompressed
     * sizes, and a boxed date that stays null when absent, while the two sizes fall back to 0.
     */
    public static class OfflineFileSet {
        private Long date;
        private long size;
        private long uncompressedSize;
        private String md5;
        private String url;
        private String version;

        public Long getDate() {
            return date;
        }

        public String getMd5() {
            return md5;
        }

        public long getSize() {
            return size;
        }

        public long getUncompressedSize() {
            return uncompressedSize;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUncompressedSize(long uncompressedSize) {
            this.uncompressedSize = uncompressedSize;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Declaring the copy constructor removes Java's implicit no-arg constructor, so this one
         * has to be written out for code that needs an empty instance to fill through the setters.
         */
        public OfflineFileSet() {
        }

        /**
         * Copies all six fields through the getters; each one is a String, a Long or a primitive,
         * all immutable, so the copy shares no mutable state with other. A null other throws
         * NullPointerException.
         */
        public OfflineFileSet(OfflineFileSet other) {
            this.date = other.getDate();
            this.size = other.getSize();
            this.uncompressedSize = other.getUncompressedSize();
            this.md5 = other.getMd5();
            this.url = other.getUrl();
            this.version = other.getVersion();
        }
    }

    /**
     * A single string-to-string map under the "ocr" key; its keys and values are not interpreted
     * here.
     */
    public static class Mappings {
        private Map<String, String> ocr;

        public Map<String, String> getOcr() {
            return ocr;
        }

        public void setOcr(Map<String, String> ocr) {
            this.ocr = ocr;
        }
    }

    /**
     * One map per component type, each from a string key to that entry's file set; a map is null
     * when its key is missing from the JSON.
     */
    public static class Components {
        private Map<String, OfflineFileSet> dict;
        private Map<String, OfflineFileSet> dtctr;
        private Map<String, OfflineFileSet> ocr;
        private Map<String, OfflineFileSet> pdct;
        private Map<String, OfflineFileSet> trnsl;

        @JsonIgnore
        public Map<String, OfflineFileSet> getComponent(OfflineComponentTypeEnum type) {
            switch (type) {
                case OCR:
                    return getOcr();
                case PDCT:
                    return getPdct();
                case DICT:
                    return getDict();
                case TRNSL:
                    return getTrnsl();
                case LANG_DETECTOR:
                    return getDtctr();
                default:
                    throw new IllegalArgumentException("Unknown type of component: " + type);
            }
        }

        public Map<String, OfflineFileSet> getDict() {
            return dict;
        }

        public Map<String, OfflineFileSet> getDtctr() {
            return dtctr;
        }

        public Map<String, OfflineFileSet> getOcr() {
            return ocr;
        }

        public Map<String, OfflineFileSet> getPdct() {
            return pdct;
        }

        public Map<String, OfflineFileSet> getTrnsl() {
            return trnsl;
        }

        public void setDict(Map<String, OfflineFileSet> dict) {
            this.dict = dict;
        }

        public void setDtctr(Map<String, OfflineFileSet> dtctr) {
            this.dtctr = dtctr;
        }

        public void setOcr(Map<String, OfflineFileSet> ocr) {
            this.ocr = ocr;
        }

        public void setPdct(Map<String, OfflineFileSet> pdct) {
            this.pdct = pdct;
        }

        public void setTrnsl(Map<String, OfflineFileSet> trnsl) {
            this.trnsl = trnsl;
        }
    }

    /**
     * Ties together the per-type component file sets, the ocr mappings and packages, a map from a
     * string key to a LangsExt that lists strings per component type.
     */
    public static class Offline {
        private Components components;
        private Mappings mappings;
        private Map<String, LangsExt> packages;

        public Components getComponents() {
            return components;
        }

        public Mappings getMappings() {
            return mappings;
        }

        public Map<String, LangsExt> getPackages() {
            return packages;
        }

        public void setComponents(Components components) {
            this.components = components;
        }

        public void setMappings(Mappings mappings) {
            this.mappings = mappings;
        }

        public void setPackages(Map<String, LangsExt> packages) {
            this.packages = packages;
        }
    }

    /**
     * Holds the same five component lists as Components, plus a download status.
     */
    public static class LangsExt {
        private List<String> dict;
        private List<String> dtctr;
        private List<String> ocr;
        private List<String> pdct;
        private List<String> trnsl;
        /**
         * Every new instance starts as WAIT_TO_DOWNLOAD and keeps that unless the JSON or a later
         * setStatus call replaces it.
         */
        private DownloadStatusEnum status = DownloadStatusEnum.WAIT_TO_DOWNLOAD;

        /**
         * Matches Components.getComponent case for case and returns the list for that type, which
         * is null when absent; the same IllegalArgumentException and NullPointerException rules
         * apply.
         */
        @JsonIgnore
        public List<String> getComponent(OfflineComponentTypeEnum type) {
            switch (type) {
                case OCR:
                    return getOcr();
                case PDCT:
                    return getPdct();
                case DICT:
                    return getDict();
                case TRNSL:
                    return getTrnsl();
                case LANG_DETECTOR:
                    return getDtctr();
                default:
                    throw new IllegalArgumentException("Unknown type of component: " + type);
            }
        }

        public List<String> getDict() {
            return dict;
        }

        public List<String> getDtctr() {
            return dtctr;
        }

        public List<String> getOcr() {
            return ocr;
        }

        public List<String> getPdct() {
            return pdct;
        }

        public DownloadStatusEnum getStatus() {
            return status;
        }

        public List<String> getTrnsl() {
            return trnsl;
        }

        public void setDict(List<String> dict) {
            this.dict = dict;
        }

        public void setDtctr(List<String> dtctr) {
            this.dtctr = dtctr;
        }

        public void setOcr(List<String> ocr) {
            this.ocr = ocr;
        }

        public void setPdct(List<String> pdct) {
            this.pdct = pdct;
        }

        public void setStatus(DownloadStatusEnum status) {
            this.status = status;
        }

        public void setTrnsl(List<String> trnsl) {
            this.trnsl = trnsl;
        }
    }

    /**
     * A single int that reads 0 when its key is missing.
     */
    public static class Predictor {
        private int valid_keyboard_height_pct;

        public int getValid_keyboard_height_pct() {
            return valid_keyboard_height_pct;
        }

        public void setValid_keyboard_height_pct(int valid_keyboard_height_pct) {
            this.valid_keyboard_height_pct = valid_keyboard_height_pct;
        }
    }

    /**
     * Holds the proxy string of the "url" section, which is separate from the host and port of the
     * Proxy section.
     */
    public static class Url {
        private String proxy;

        /**
         * Needed alongside Url(String): once any constructor is declared, Java adds no implicit
         * no-arg one, and bean-style creation needs an empty instance.
         */
        public Url() {
        }

        public String getProxy() {
            return proxy;
        }

        public void setProxy(String proxy) {
            this.proxy = proxy;
        }

        public Url(String proxy) {
            this.proxy = proxy;
        }
    }

    public static class Ocr {
        private boolean enabled;
        private String host;
        private List<String> langs;
        /**
         * Starts at -1 so that a missing key can be told apart from an explicit 0; only a setter
         * call changes it.
         */
        private long online_realtime_threshold = -1;

        public String getHost() {
            return host;
        }

        public List<String> getLangs() {
            return langs;
        }

        public long getOnline_realtime_threshold() {
            return online_realtime_threshold;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setLangs(List<String> langs) {
            this.langs = langs;
        }

        public void setOnline_realtime_threshold(long online_realtime_threshold) {
            this.online_realtime_threshold = online_realtime_threshold;
        }
    }

    /**
     * priority is kept as a raw string and ysk_params as a string map that is not interpreted
     * here; enabled is false when absent.
     */
    public static class Asr {
        private boolean enabled;
        private List<String> langs;
        private String priority;
        private Map<String, String> ysk_params;

        public List<String> getLangs() {
            return langs;
        }

        public String getPriority() {
            return priority;
        }

        public Map<String, String> getYsk_params() {
            return ysk_params;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setLangs(List<String> langs) {
            this.langs = langs;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setYsk_params(Map<String, String> ysk_params) {
            this.ysk_params = ysk_params;
        }
    }

    /**
     * langs maps each string key to a list of strings, unlike the plain lists in Asr and Ocr;
     * size_limit reads 0 when absent.
     */
    public static class Tts {
        private boolean enabled;
        private String host;
        private Map<String, List<String>> langs;
        private String priority;
        private int size_limit;

        public String getHost() {
            return host;
        }

        public Map<String, List<String>> getLangs() {
            return langs;
        }

        public String getPriority() {
            return priority;
        }

        public int getSize_limit() {
            return size_limit;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setLangs(Map<String, List<String>> langs) {
            this.langs = langs;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setSize_limit(int size_limit) {
            this.size_limit = size_limit;
        }
    }

    /**
     * max_text_len reads 0 when its key is missing, and nothing here tells that apart from an
     * explicit 0.
     */
    public static class Tr {
        private int max_text_len;

        public int getMax_text_len() {
            return max_text_len;
        }

        public void setMax_text_len(int max_text_len) {
            this.max_text_len = max_text_len;
        }
    }

    /**
     * Five string lists, one per key; exmpls has no counterpart in Components or LangsExt.
     */
    public static class Langs {
        private List<String> dict;
        private List<String> dtctr;
        private List<String> exmpls;
        private List<String> pdct;
        private List<String> trnsl;

        public List<String> getDict() {
            return dict;
        }

        public List<String> getDtctr() {
            return dtctr;
        }

        public List<String> getExmpls() {
            return exmpls;
        }

        public List<String> getPdct() {
            return pdct;
        }

        public List<String> getTrnsl() {
            return trnsl;
        }

        public void setDict(List<String> dict) {
            this.dict = dict;
        }

        public void setDtctr(List<String> dtctr) {
            this.dtctr = dtctr;
        }

        public void setExmpls(List<String> exmpls) {
            this.exmpls = exmpls;
        }

        public void setPdct(List<String> pdct) {
            this.pdct = pdct;
        }

        public void setTrnsl(List<String> trnsl) {
            this.trnsl = trnsl;
        }
    }

    /**
     * Adds three int limits to the inherited enabled flag and experiment; each reads 0 when
     * missing.
     */
    public static class OfflineOfferFeature extends Feature {
        private int repeat_after_days;
        private int space_limit_mb;
        private int usage_timeout_days;

        public int getRepeat_after_days() {
            return repeat_after_days;
        }

        public int getSpace_limit_mb() {
            return space_limit_mb;
        }

        public int getUsage_timeout_days() {
            return usage_timeout_days;
        }

        /**
         * Unlike the other setters in this file, these three also return the value they have just
         * stored.
         */
        public int setRepeat_after_days(int repeat_after_days) {
            this.repeat_after_days = repeat_after_days;
            return repeat_after_days;
        }

        public int setSpace_limit_mb(int space_limit_mb) {
            this.space_limit_mb = space_limit_mb;
            return space_limit_mb;
        }

        public int setUsage_timeout_days(int usage_timeout_days) {
            this.usage_timeout_days = usage_timeout_days;
            return usage_timeout_days;
        }
    }

    /**
     * Jackson's is-prefix rule binds isSplash_new to the "splash_new" key, just as isEnabled binds
     * "enabled"; launch_count reads 0 when absent.
     */
    public static class SearchlibFeature extends Feature {
        private int launch_count;
        private boolean splash_new;

        public int getLaunch_count() {
            return launch_count;
        }

        public boolean isSplash_new() {
            return splash_new;
        }

        public void setLaunch_count(int launch_count) {
            this.launch_count = launch_count;
        }

        public void setSplash_new(boolean splash_new) {
            this.splash_new = splash_new;
        }
    }

    /**
     * Base of OfflineOfferFeature, SearchlibFeature and TeaserFeature; enabled is false when
     * absent, so a feature stays off unless its section turns it on.
     */
    public static class Feature {
        private boolean enabled;
        private String experiment;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Which users take part in the feature's experiment: "false" for everyone, otherwise the
         * characters a user's region hash may end in (PromolibHelper). Null when the key is absent.
         */
        public String getExperiment() {
            return experiment;
        }

        public void setExperiment(String experiment) {
            this.experiment = experiment;
        }
    }

    /**
     * The "promolib" feature section: settings of the promo library's banners.
     */
    public static class PromolibFeature {
        private TeaserFeature teaser;

        /** The in-app teaser's section, or null when absent. */
        public TeaserFeature getTeaser() {
            return teaser;
        }

        public void setTeaser(TeaserFeature teaser) {
            this.teaser = teaser;
        }
    }

    /**
     * The teaser's feature section: the enabled flag and experiment plus its show conditions.
     */
    public static class TeaserFeature extends Feature {
        private ShowConditionsTeaser show_conditions;

        /** Null when the section gives none, and then the app's defaults apply. */
        public ShowConditionsTeaser getShow_conditions() {
            return show_conditions;
        }

        public void setShow_conditions(ShowConditionsTeaser show_conditions) {
            this.show_conditions = show_conditions;
        }
    }

    /**
     * When the teaser may show: after app_launch_th launches, at most teaser_show_th times before
     * the counters start over, pause_time days apart, and only for the UI languages in locales.
     */
    public static class ShowConditionsTeaser {
        /**
         * All three thresholds read 0 when missing, and locales is null rather than empty.
         */
        private int app_launch_th;
        private int teaser_show_th;
        private int pause_time;
        private List<String> locales;

        public int getApp_launch_th() {
            return app_launch_th;
        }

        public void setApp_launch_th(int app_launch_th) {
            this.app_launch_th = app_launch_th;
        }

        public int getTeaser_show_th() {
            return teaser_show_th;
        }

        public void setTeaser_show_th(int teaser_show_th) {
            this.teaser_show_th = teaser_show_th;
        }

        public int getPause_time() {
            return pause_time;
        }

        public void setPause_time(int pause_time) {
            this.pause_time = pause_time;
        }

        public List<String> getLocales() {
            return locales;
        }

        public void setLocales(List<String> locales) {
            this.locales = locales;
        }
    }

    /**
     * Three feature sections, each null when absent; promolib is not itself a Feature and only
     * wraps the teaser.
     */
    public static class Features {
        private OfflineOfferFeature offline_offer;
        private SearchlibFeature searchlib;
        private PromolibFeature promolib;

        public OfflineOfferFeature getOffline_offer() {
            return offline_offer;
        }

        public SearchlibFeature getSearchlib() {
            return searchlib;
        }

        public void setOffline_offer(OfflineOfferFeature offline_offer) {
            this.offline_offer = offline_offer;
        }

        public void setSearchlib(SearchlibFeature searchlib) {
            this.searchlib = searchlib;
        }

        public PromolibFeature getPromolib() {
            return promolib;
        }

        public void setPromolib(PromolibFeature promolib) {
            this.promolib = promolib;
        }
    }
}
