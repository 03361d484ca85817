/*
 * Abstract base for one downloadable piece of an offline translation package, tied to a language
 * pair and carrying the file-set metadata it inherits (URL, date, uncompressed size). The two
 * factories choose the subclass from the component type. Each subclass supplies its type name,
 * sub-directory and file names, and buildPath joins a storage prefix, "offline/translation/", the
 * type name and the sub-directory into the folder that the internal, external and cache paths and
 * isInstalled all share. Callers set status and ready as the download moves on. Equality and
 * hashing use only type, pair name and date.
 */
package ru.yandex.translate.core.offline.domains;

import android.webkit.URLUtil;

import java.io.File;
import java.util.List;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.OfflineStorageUtils;

public abstract class Component extends JsonYandexConfig.OfflineFileSet {

    private final LangPair langPair;

    private DownloadStatusEnum status;
    private boolean ready;

    public Component(LangPair langPair) {
        this.langPair = langPair;
    }

    /**
     * Only this constructor sets a starting status; a component built from a LangPair alone has a
     * null status until setStatus is called.
     */
    public Component(JsonYandexConfig.OfflineFileSet offlineFileSet, String pair) {
        super(offlineFileSet);
        this.status = DownloadStatusEnum.WAIT_TO_DOWNLOAD;
        this.langPair = resolvePair(pair);
    }

    // A string that is not a language pair is treated as a single source language
    private LangPair resolvePair(String pair) {
        LangPair langPair = LangPair.parse(pair);
        if (langPair != null) {
            return langPair;
        }
        // The target stays null here, and getPairName relies on that to return the source code
        // alone.
        return new LangPair(new Lang(pair), null);
    }

    /**
     * Throws IllegalArgumentException for any type outside the four handled. A null type throws
     * NullPointerException from the switch itself.
     */
    public static Component createComponent(OfflineComponentTypeEnum type, LangPair langPair) {
        switch (type) {
            case DICT:
                return new DictComponent(langPair);
            case LANG_DETECTOR:
                return new LangDetectorComponent(langPair);
            case PDCT:
                return new PdctComponent(langPair);
            case TRNSL:
                return new TrnslComponent(langPair);
            default:
                throw new IllegalArgumentException("Unknown component type: " + type);
        }
    }

    /**
     * Same mapping as the LangPair factory, but the result keeps the file-set metadata and starts
     * as WAIT_TO_DOWNLOAD.
     */
    public static Component createComponent(OfflineComponentTypeEnum type, JsonYandexConfig.OfflineFileSet offlineFileSet, String pair) {
        switch (type) {
            case DICT:
                return new DictComponent(offlineFileSet, pair);
            case LANG_DETECTOR:
                return new LangDetectorComponent(offlineFileSet, pair);
            case PDCT:
                return new PdctComponent(offlineFileSet, pair);
            case TRNSL:
                return new TrnslComponent(offlineFileSet, pair);
            default:
                throw new IllegalArgumentException("Unknown component type: " + type);
        }
    }

    public abstract OfflineComponentTypeEnum getType();

    public String getPairName() {
        // A single-language component, such as a detector built from a plain code, is named by
        // that source code. A full pair is named by its key.
        return langPair.getTo() == null ? langPair.getFromCode() : langPair.getKey();
    }

    public DownloadStatusEnum getStatus() {
        return status;
    }

    public void setStatus(DownloadStatusEnum status) {
        this.status = status;
    }

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public LangPair getLangPair() {
        return langPair;
    }

    public abstract String getDirectory();

    abstract List<String> getFileNames();

    abstract String getSubDir();

    public abstract String getConfigPath();

    abstract String getTypeName();

    private String getFileName() {
        // No content disposition or MIME type is passed, so Android guesses the name from the URL
        // alone.
        return URLUtil.guessFileName(getUrl(), null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Component) {
            Component comp = (Component) obj;
            // Status, ready and the URL are not compared, so one component seen in two download
            // states still counts as equal.
            if (getType() == comp.getType() && getPairName().equals(comp.getPairName()) && getDate().equals(comp.getDate())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal components hash alike.
        int hash = getDate().hashCode() + 17;
        hash = hash * 31 + getPairName().hashCode();
        hash = hash * 13 + getType().hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return String.format("Component %s by direction %s", getType().name(), langPair);
    }

    public String buildPath(String prefix) {
        // A null prefix yields a relative path that starts at "offline/translation/".
        if (prefix == null) prefix = "";
        return IOUtils.joinPath(prefix, "offline/translation/", getTypeName(), getSubDir());
    }

    public String buildPath(String prefix, boolean subdir) {
        if (prefix == null) prefix = "";
        // With subdir false the per-pair folder is dropped, giving the folder shared by every
        // component of this type.
        return IOUtils.joinPath(prefix, "offline/translation/", getTypeName(), subdir ? getSubDir() : "");
    }

    String getInternalDir() {
        String prefix = OfflineStorageUtils.getDefaultStoragePath();
        return buildPath(prefix);
    }

    public String getExternalDir() {
        String prefix = OfflineStorageUtils.getDefaultCachePath();
        return buildPath(prefix);
    }

    public String getLocalFile() {
        // Null when the device has no external cache directory; getFileSize then reports 0.
        String externalCache = IOUtils.getExternalCacheDirPath(TranslateApp.instance);
        if (externalCache == null) {
            return null;
        }
        // The file name is appended with no separator, so this relies on buildPath ending in one.
        // The "%s/" sub-directories of the other types provide it.
        return buildPath(externalCache) + getFileName();
    }

    public long getFileSize() {
        // Stays 0 both when there is no cache path and when the downloaded archive is not there
        // yet.
        long size = 0;
        String fileName = getLocalFile();
        if (fileName != null) {
            File file = new File(fileName);
            if (file.exists()) {
                size = file.length();
            }
        }
        return size;
    }

    public boolean isInstalled(String dirname) {
        // True only if every name from getFileNames exists under buildPath(dirname). An empty list
        // would count as installed.
        for (String filename : getFileNames()) {
            if (!new File(IOUtils.joinPath(buildPath(dirname), filename)).exists()) {
                return false;
            }
        }
        return true;
    }
}
